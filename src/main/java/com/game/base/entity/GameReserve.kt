/*
 * Holds text, an image list, a boolean flag and a Long, extending GameBean.
 */
package com.game.base.entity

/**
 * imgs defaults to a new empty mutable list for each instance.
 */
data class GameReserve(
        val content: String,
        val imgs: MutableList<String> = mutableListOf(),
        val is_yuyue: Boolean,
        val shangjia: Long
):GameBean()
