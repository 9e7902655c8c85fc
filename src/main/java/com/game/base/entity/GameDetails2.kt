/*
 * Bundles a game's details with activity, coupon and gift lists, each defaulting to empty, and
 * optional rebate strings.
 */
package com.game.base.entity

data class GameDetails2(var details: GameDetails,
                        val activity: List<WelfareDoing> = ArrayList(),
                        val fuli: List<WelfareCoupon> = ArrayList(),
                        val lb: MutableList<WelfareGift> = ArrayList(),
                        val rebate: String? = null,
                        val rebate_str: String? = null)
