package com.game.base.entity

import java.io.Serializable

/**
 * 活动的 类型
 *   "content": "活动后台编辑
 *           ",
 *       "color": "",
 *       "image": "",
 *       "title": "一日游"
 */

data class DoingsTop(val color: String,
                     val content: String,
                     val image: String,
                     val title: String) : Serializable
