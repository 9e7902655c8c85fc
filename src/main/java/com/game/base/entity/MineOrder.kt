/*
 * Immutable record of an order's id, points, time and type_name, all stored as strings.
 */
package com.game.base.entity

data class MineOrder(
    val id: String,
    val points: String,
    val time: String ,
    val type_name:String
)
