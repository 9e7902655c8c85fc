/*
 * Serializable generic holder for a list, a start value and a DoingsTop; the list defaults to
 * empty.
 */
package com.game.base.entity

import java.io.Serializable

data class Doings<T>(
    val list: List<T> = mutableListOf(),
    val start: Long,
    val top: DoingsTop
) : Serializable
