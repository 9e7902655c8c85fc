package com.game.base.entity

/**
 * 游戏分类标签
 */
data class ClassifyTab(val id: String, val name: String)
