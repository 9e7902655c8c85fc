/*
 * Holds a banner image, an is_login flag and a url that may be null.
 */
package com.game.base.entity

data class SignBanner(
    val img: String,
    val is_login: Int,
    val url: String?
)
