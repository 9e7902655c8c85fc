/*
 * Pairs server_id with server_name, and both are non-null Strings.
 */
package com.game.base.entity

data class Server(
    val server_id: String,
    val server_name: String
)
