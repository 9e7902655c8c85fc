/*
 * Read-only value of two Int and three String fields, compared field by field.
 */
package com.game.base.entity

data class AppTips(val coupon_unread: Int,
                   val msg_rs: Int,
                   val msg_title: String,
                   val msg_name: String,
                   val icon: String)
