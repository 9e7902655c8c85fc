/*
 * Every field has a default, so calling the constructor with no arguments is allowed.
 */
package com.game.base.entity

/**
 * remind_rs is the only var, so changing it changes equality and the hash code.
 */
data class GameService1(
        val create_time: String = "",
        val game_id: String = "",
        val id: String = "",
        var remind_rs: Int = 0,
        val server_name: String = "动态开服",
        val time1: String = "",
        val type: Int = 0
)
