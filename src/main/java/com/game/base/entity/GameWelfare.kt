/*
 * Three read-only references to lists that are still mutable in place, each defaulting to empty,
 * plus two nullable strings.
 */
package com.game.base.entity

data class GameWelfare (
   val activity: MutableList<WelfareDoing> = mutableListOf(),
   val fuli: MutableList<WelfareCoupon> = mutableListOf(),
   val lb: MutableList<WelfareGift> = mutableListOf(),
   val rebate: String? = null,
   val rebate_str: String? = null
)
