/*
 * Holds one serializable entry with text, id, time, author id and name.
 */
package com.game.base.entity

import java.io.Serializable

data class DiscussChild(
    val content: String,
    val id: String,
    val time: String,
    val uid: String,
    val user_name: String
) : Serializable
