package com.game.base.entity

data class BargainRecord(
    val buy_uid: String,			//接受者ID
    val create_time: String,//创建时间
    val gid: String,//商品ID
    val id: String,
    val image: String, //显示图片
    val images: String, //商品轮播图片（json 数组）
    val introduction: String,
    val money: String,
    val name: String,
    val shop_ok: String,
    val status: String,//0 待付款  1待发货  2待收货  3已收货  4申请退款  5退款中 6退款关闭  7已退款
    val style: String,
    val time: String,
    val type: String,
    val uid: String,			// 发布者ID
    val gname: String,
)
