package com.game.base.entity

/**
 * 反馈
 * content      string      反馈内容
 * complaint    string      投诉的原因
 * complaint_way string     投诉渠道
 * type         string
 */
data class Feedback(
    var content: String? = null,
    var qq: String? = null,
    var imgs: String? = null,
    var type: String? = null,
    var game_id: String? = null,
    var mobile_model: String? = null,
    var classify: String? = null,
    var mobile: String? = null,
    var complaint: String? = null,
    var complaint_way: String? = null
)
