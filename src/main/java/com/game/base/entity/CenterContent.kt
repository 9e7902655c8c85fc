/*
 * Holds one content entry: a title, its text and an image.
 */
package com.game.base.entity

data class CenterContent(
    val content: String,
    val img: String,
    val title: String
)
