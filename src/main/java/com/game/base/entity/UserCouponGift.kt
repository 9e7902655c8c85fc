/*
 * Holds one coupon gift package: three fixed coupon slots that share the same four fields, then
 * package-wide fields such as money, image and name.
 */
package com.game.base.entity

import java.io.Serializable

/**
 * Implementing Serializable works here because every property is a String or an Int.
 */
data class UserCouponGift(
    val coupon1: String,
    val coupon1_name: String,
    val coupon1_num: String,
    val coupon1_show_money: String,
    val coupon2: String,
    val coupon2_name: String,
    val coupon2_num: String,
    val coupon2_show_money: String,
    val coupon3: String,
    val coupon3_name: String,
    val coupon3_num: String,
    val coupon3_show_money: String,
    val coupon_money: String,
    val create_at: String,
    val delete_at: String,
    val id: String,
    val image: String,
    val money: String,
    val name: String,
    val pay_rs: Int
): Serializable
