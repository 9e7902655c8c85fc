/*
 * Generic item list paired with a Long start; the list defaults to empty.
 */
package com.game.base.entity

data class Travel<T>(val list: MutableList<T> = mutableListOf(), val start: Long)
