/*
 * Holds an app id, game name and user name, with game and server lists that default to empty.
 */
package com.game.base.entity

data class TransferInfo(
        val appid: String,
        val game_name: String,
        val games: MutableList<Game> = mutableListOf(),
        val servers: MutableList<Server> = mutableListOf(),
        val user_name: String)
