/*
 * Carries one gift record, mostly as strings, plus an int draw_num and a nested GiftList
 * collection.
 */
package com.game.base.entity

data class GameGift(
    val card_no: String,
    val content: String,
    val create_time: String,
    val end_time: String,
    val game_id: String,
    val lb_id: String,
    val meth: String,
    val server_id: String,
    val state: String,
    val user_id: String,
    val draw_num: Int,
    val list: MutableList<GiftList> = arrayListOf()
) : GameBean()
