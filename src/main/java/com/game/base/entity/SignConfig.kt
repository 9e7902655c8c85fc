/*
 * Holds three Int values for each entry: day, status and points.
 */
package com.game.base.entity

data class SignConfig(
    val day: Int,
    val status: Int,
    val points: Int
)
