package com.game.base.entity

/**
 * 反馈类型
 */
data class FeedbackType(val id: String, val name: String)
