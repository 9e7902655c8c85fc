package com.game.base.entity

/**
 * 任务轮播
 */
data class MoneyTaskPlay(
    val content: String,
    val end_time: String,
    val gid: String,
    val gname: String,
    val icon: Any,
    val id: String,
    val jiangli: String,
    val jiangli_num: String,
    val jiangli_type: String,
    val name: String,
    val num: String,
    val ok: String,
    val start_time: String,
    val status: Int,
    val tiaojian: String,
    val type: String
)
