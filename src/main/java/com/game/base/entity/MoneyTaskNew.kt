package com.game.base.entity

/**
 * 赚金币 任务
 */
data class MoneyTaskNew(
    val list: MutableList<MoneyTask> = mutableListOf(),
    val bind_coin: Int,
    val bind_status: Int
)
