/*
 * Pairs gid and lb_num as strings and extends GameBean.
 */
package com.game.base.entity

/**
 * Generated equals and hashCode use only gid and lb_num, not inherited GameBean state.
 */
data class GamePresent(
        val gid: String,
        val lb_num: String
):GameBean()
