/*
 * Pairs a mutable name with a GameBean list that starts empty.
 */
package com.game.base.entity

data class SearchDefault(
    var name: String,
    var list: MutableList<GameBean> = mutableListOf()
)
