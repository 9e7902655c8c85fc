/*
 * Plain data holder: equals, hashCode and copy use all seven fields, and only first_charge can be
 * reassigned.
 */
package com.game.base.entity

data class MoneySaving(val day: Int,
                       val money: String,
                       val name: String,
                       val pay_money: Double,
                       val type: Int,
                       var first_charge: Int,
                       val first_money: Double)
