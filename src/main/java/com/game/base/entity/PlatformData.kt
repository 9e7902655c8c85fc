/*
 * Groups ratio, count and is_have with a PlatformMoney list that is empty by default.
 */
package com.game.base.entity

data class PlatformData(
    val ratio: Int,
    val count: Int,
    val is_have: Int,
    val data: MutableList<PlatformMoney> = mutableListOf()
)
