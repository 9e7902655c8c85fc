package com.game.base.entity

/**
 * 会员服务
 *
 * @property content String  内容
 * @property create_at String  创建时间
 * @property id String  id
 * @property image String  图片路径
 * @property name String  名称
 * @property qq Int  qq
 * @property type String  type
 * @property update_at String  修改时间
 * @property url String  关联的url
 * @property weixi String  微信
 * @property qy_wx_img String?  二维码
 * @property gzh_img String?  公众号二维码
 * @constructor
 */
data class UserService(
    val content: String,
    val create_at: String,
    val id: String,
    val image: String?,
    val name: String,
    val qq: Int,
    val type: String,
    val update_at: String,
    val url: String,
    val weixi: String,
    val qy_wx_img: String? = null,
    val gzh_img: String? = null
)
