/*
 * Holds one record of fourteen fields as plain strings, with equality, hashing and copy generated
 * by the data class.
 */
package com.game.base.entity

/**
 * Only name may be null; every other field must be a non-null String.
 */
data class GameMove(
        val create_at: String,
        val edition: String,
        val game_layout: String,
        val h5_page: String,
        val icon: String,
        val id: String,
        val login: String,
        val name: String?,
        val page: String,
        val sort: String,
        val status: String,
        val system_type: String,
        val type: String,
        val update_at: String
)
