/*
 * Data holder where only page and game_layout may be null; only game_layout has a default.
 */
package com.game.base.entity

data class HomeNav(
    val icon: String,
    val login: Int,
    val name: String,
    val page: String?,
    val type: Int,
    val id : Int,
    val game_layout: String? = null
)
