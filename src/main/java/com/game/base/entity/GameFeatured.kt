package com.game.base.entity

/**
 * 精品推荐
 */
data class GameFeatured(
    val slide: MutableList<GameBean> = mutableListOf(),
    val game: MutableList<GameGroup> = mutableListOf()
)
