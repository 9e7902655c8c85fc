package com.game.base.entity

/**
 * 赚金币 任务
 */
data class MoneyTask(
    val name: String,
    val icon: String,
    val points: String,
    val title: String,
    val type: String,
    val verify_rs: Int,
    val url: String
)
