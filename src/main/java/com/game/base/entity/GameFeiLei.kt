package com.game.base.entity

/**
 * 游戏分类
 */
data class GameFeiLei(val id: String, val name: String, val list: MutableList<GameBean> = mutableListOf())
