/*
 * Data holder; every field has a default, so construction needs no arguments.
 */
package com.game.base.entity

data class HomeFab(
    val id: Int = 0,
    val end_time: Int = 0,
    val img: Any? = null,
    val is_login: Int = 0,
    val url: String? = null,
    val title: String? = null
)
