/*
 * Holds two GameBean lists, hot and guess, and each defaults to a new empty list.
 */
package com.game.base.entity

data class SearchHotGuess(
    val hot: MutableList<GameBean> = mutableListOf(),
    val guess: MutableList<GameBean> = mutableListOf()
)
