/*
 * Immutable record of four required strings, with data-class equality, hashCode and copy.
 */
package com.game.base.entity

data class GameSmall(
    val server_name:String,
    val small_id: String,
    val uid:String,
    val user_name: String
)
