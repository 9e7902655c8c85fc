package com.game.base.entity

/**
 * 游戏反馈
 */
data class GameFeedback(val id: String, val is_bt: String, val name: String, val zhekou: String)
