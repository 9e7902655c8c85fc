package com.game.base.entity

/**
 * 邀请好友信息
 *
 * @property num Int
 * @property points String
 * @property text String
 * @property my_points String
 * @property share_title String  邀请好友标题
 * @property share_content String  邀请好友内容
 * @property share_img String  邀请好友图片
 * @property friend_url String  好友邀请地址
 * @property qrcode String  好友邀请地址生成的二维码
 * @constructor
 */
data class UserInvite(
    var friend_url: String,
    var num: Int,
    var points: String,
    var text: String,
    var my_points: String,
    var qrcode: String,
    var share_img: String,
    var share_title: String,
    var share_content: String
)
