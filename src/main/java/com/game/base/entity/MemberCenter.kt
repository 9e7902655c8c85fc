/*
 * Pairs a CenterConfig list with an is_huiyuan Int.
 */
package com.game.base.entity

data class MemberCenter(
    val config: MutableList<CenterConfig> = mutableListOf(),
    val is_huiyuan: Int
)
