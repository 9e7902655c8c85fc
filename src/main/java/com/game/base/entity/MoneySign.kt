/*
 * Bundles a SignBanner, a config list defaulting to a new empty list per instance, and three Int
 * fields.
 */
package com.game.base.entity

data class MoneySign(val banner: SignBanner, val config: MutableList<SignConfig> = arrayListOf(),
                     val dom_sign_in: Int, val sign_in: Int,
                     val points: Int)
