package com.game.base.entity

/**
 * 热门搜索
 */
data class SearchHot(val id: String, val name: String)
