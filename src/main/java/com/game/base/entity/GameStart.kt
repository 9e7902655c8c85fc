/*
 * Extends GameBean with two nullable strings defaulting to null; generated equals covers only
 * these two, not inherited state.
 */
package com.game.base.entity

data class GameStart(
    val image1: String? = null,
    val shoufa_time:String? = null
):GameBean()
