package com.game.base.entity

import java.io.Serializable

/**
 * 游戏动态
 */
data class GameDoing(val content: String? = null) : GameBean(), Serializable
