/*
 * Holds a list of time strings and a map from String keys to GameService lists, and both are empty
 * by default.
 */
package com.game.base.entity

data class ServiceTime(val times: MutableList<String> = mutableListOf(), val list: Map<String, MutableList<GameService>> = mutableMapOf())
