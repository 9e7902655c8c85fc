/*
 * Holds one coupon record as immutable, non-null values; only count and status are Int and is_draw
 * Boolean.
 */
package com.game.base.entity

data class WelfareCoupon(
    val id: String,
    val count: Int,
    val end_str: String,
    val end_time: String,
    val game_name: String,
    val gid: String,
    val is_draw: Boolean,
    val jian: String,
    val limit: String,
    val money: String,
    val name: String,
    val num: String,
    val start_time: String,
    val status: Int,
    val statusStr: String
)
