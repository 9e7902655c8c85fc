/*
 * Holds seven string fields and extends GameBean, so instances are usable as GameBean.
 */
package com.game.base.entity

/**
 * Generated equals and hashCode compare these seven fields only.
 */
data class GameService(
        val create_time: String,
        val game_id: String,
        val image1: String,
        val new: String,
        val server_id: String,
        val server_name: String,
        val status: String
):GameBean()
