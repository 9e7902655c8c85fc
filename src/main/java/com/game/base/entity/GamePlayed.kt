/*
 * Holds three string fields, compared and hashed by value.
 */
package com.game.base.entity

data class GamePlayed(
        val appid: String,
        val id: String,
        val name: String
)
