/*
 * Groups one MoneySign and one MoneyTaskNew with a taskDay list that defaults to empty.
 */
package com.game.base.entity

data class MoneyData (val sign: MoneySign, val taskNew: MoneyTaskNew,
                      val taskDay: MutableList<MoneyTaskList> = arrayListOf())
