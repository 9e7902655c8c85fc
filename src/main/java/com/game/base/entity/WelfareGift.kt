/*
 * Holds one gift record; every field is a String except is_draw, an Int and the only property that
 * can be changed.
 */
package com.game.base.entity

data class WelfareGift(
    val bgimg: String,
    val cardname: String,
    val cate: String,
    val content: String,
    val end_time: String,
    val gid: String,
    val gname: String,
    val id: String,
    val is_huiyuan: String,
    val meth: String,
    val num: String,
    val start_time: String,
    val tj_icon: String,
    val tuijian: String,
    var is_draw: Int,
    val type: String,
    val card_no: String
)
