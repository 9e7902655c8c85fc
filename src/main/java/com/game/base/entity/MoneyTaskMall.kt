package com.game.base.entity

/**
 * 金币商城
 */
data class MoneyTaskMall(
    val cat_id: String,
    val goods_id: String,
    val goods_name: String,
    val goods_thumb: String,
    val market_price: String
)
