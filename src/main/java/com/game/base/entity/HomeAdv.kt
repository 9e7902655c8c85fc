/*
 * Two required strings, img and page; the trailing comma after page is valid Kotlin syntax.
 */
package com.game.base.entity

data class HomeAdv(
    val img: String,
    val page: String,
)
