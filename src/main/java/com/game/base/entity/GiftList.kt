/*
 * Record of five required strings and one Int, is_draw, all set at construction.
 */
package com.game.base.entity

data class GiftList(
    val cardname: String,
    val card_no: String,
    val content: String,
    val id: String,
    val type: String,
    val is_draw:Int
)
