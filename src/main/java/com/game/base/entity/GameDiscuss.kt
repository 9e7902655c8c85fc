/*
 * Holds one discussion post with its author display fields, like count and nested replies, and is
 * Serializable so it can be written whole through Java serialization.
 */
package com.game.base.entity

import java.io.Serializable

/**
 * Only zan and is_zan are var, so like state can change in place; pinglunlist defaults to an empty
 * mutable list when omitted.
 */
data class GameDiscuss(
    val cai: String,
    val content: String,
    val face: String,
    val fujian: String,
    val huiyuan_img: String,
    val id: String,
    val is_video: Int,
    val jiajing: String,
    val pid: String,
    val pinglun: String,
    val pinglunlist: MutableList<DiscussChild> = mutableListOf(),
    val sign: String,
    val status: String,
    val time: String,
    val user_name: String,
    val vip_img: String,
    var zan: String,
    var is_zan:Int, //0=非赞，1=赞
    val comment_num: Int,
    val image: String?,
    val uid: String
) : Serializable
