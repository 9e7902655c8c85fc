package com.game.base.entity

/**
 * 用户游戏中的菜单数数据集合
 *
 * @property coin String?  金币
 * @property coupon_count Int?   优惠卷
 * @property huiyuan_name String?  会员等级名称
 * @property is_huiyuan Int?  是否是会员
 * @property mobile String?  手机号
 * @property pet_name String?  宠物名称
 * @property points String?  积分
 * @property user_id String?   用户id
 * @property user_name String?  用户名字
 * @constructor
 */
data class UserMine(
    val coin: String? = null,
    val coupon_count: Int? = null,
    val huiyuan_name: String? = null,
    val is_huiyuan: Int? = null,
    val mobile: String? = null,
    val pet_name: String? = null,
    val points: String? = null,
    val user_id: String? = null,
    val user_name: String? = null
)
