/*
 * A data class of three Ints, so equality compares coin, id and money.
 */
package com.game.base.entity

data class PlatformMoney(
    val coin: Int,
    val id: Int,
    val money: Int
)
