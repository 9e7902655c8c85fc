/*
 * Immutable value grouping a list of MoneySaving entries, one MoneyCoupon and an integer
 * first_charge; saving defaults to an empty list.
 */
package com.game.base.entity

data class MemberMoney (
    val saving : List<MoneySaving> = ArrayList(),
    val coupon : MoneyCoupon,
    val first_charge : Int
)
