package com.game.base.entity

import java.io.Serializable

/**
 * 用户消息列表
 *
 * @property content String  消息内容
 * @property id String   消息id
 * @property name String  消息名称
 * @property read String   消息是否已读
 * @property time String  时间
 * @property type String   消息类型
 * @constructor
 */
data class UserMessage(
    val content: String,
    val id: String,
    val name: String,
    val read: String,
    val time: String,
    val type: String
) : Serializable
