/*
 * Groups GameBean items under an id and title; the list starts empty for each instance.
 */
package com.game.base.entity

data class GameGroup(
    val id: String,
    val title: String,
    val list: MutableList<GameBean> = arrayListOf()
)
