/*
 * Immutable value holder for one record of money amounts, pay_time and share texts; as a data
 * class it gets equality and copy.
 */
package com.game.base.entity

data class MoneyBossShared(val icon: String, val id: String, val money: Int, val name: String, val pay_time: Int, val payment: String,
                           val send_money: Int, val share: String, val share_content: String, val share_title: String,
                           val show_time: String
)
