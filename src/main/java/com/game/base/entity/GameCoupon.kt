/*
 * Read-only string record: only icon may be null, and only biaoqian may be omitted, defaulting to
 * an empty list.
 */
package com.game.base.entity

data class GameCoupon(
    val all_money: String,
    val biaoqian: List<String> = ArrayList(),
    val count: String,
    val icon: String?,
    val id: String,
    val name: String,
    val number: String,
    val size: String,
    val summary: String,
    val system_type: String,
    val type: String
)
