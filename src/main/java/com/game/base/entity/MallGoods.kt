/*
 * Lighter goods entry with four read-only Strings, not Serializable.
 */
package com.game.base.entity

data class MallGoods(
    val goods_id: String,
    val goods_name: String,
    val goods_thumb: String,
    val market_price: String
)
