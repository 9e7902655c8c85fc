/*
 * Serializable data holder; every field but login is a String, only page is nullable, and none has
 * a default.
 */
package com.game.base.entity

import java.io.Serializable

data class LotteryConfig (
    val create_at: String,
    val id: String,
    val name : String,
    val num: String,
    val page: String?,
    val login: Int,
    val showNum : String,
    val type : String,
    val update_at : String,
    val title : String,
):Serializable
