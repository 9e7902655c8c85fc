/*
 * Groups GameService entries under one title, with the list starting empty.
 */
package com.game.base.entity

data class ServiceTitle(val title: String, val list: MutableList<GameService> = mutableListOf())
