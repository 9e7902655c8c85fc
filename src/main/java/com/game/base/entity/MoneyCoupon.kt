/*
 * Holds two strings, day and name; day stays text, so nothing here parses it.
 */
package com.game.base.entity

data class MoneyCoupon(val day: String, val name: String)
