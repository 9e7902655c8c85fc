package com.game.base.entity

/**
 * 任务列表
 */
data class MoneyTaskList(
    val icon: String,
    val login: Int,
    val name: String,
    val title: String,
    val type: String,
    val url: String?
)
