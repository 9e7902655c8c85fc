/*
 * Holds one mall item's details, Serializable, with bfb as Int and most other values as Strings.
 */
package com.game.base.entity

import java.io.Serializable

data class MallDetails(
    val bfb: Int,
    val cat_id: String,
    val goods_desc: String,
    val goods_id: String,
    val goods_img: String,
    val goods_name: String,
    val goods_number: String,
    val goods_thumb: String,
    var is_shoucang: Int,
    val market_price: String,
    val number: String,
    val sort_order: String
) : Serializable {
}
