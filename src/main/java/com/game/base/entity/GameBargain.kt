package com.game.base.entity

/**
 * 游戏砍价实体类
 */
data class GameBargain(
    val gameName: String,
    val sname: String,
    val gid: String,
    val icon: String,
    val id: String,
    val money: String,
    val name: String,
    val images: String,
    val create_time: String
)
