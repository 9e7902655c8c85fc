/*
 * Holds four string fields as a data class, so instances compare by value.
 */
package com.game.base.entity

data class Game(val appid: String,
                val id: String,
                val is_turn: String,
                val name: String
)
