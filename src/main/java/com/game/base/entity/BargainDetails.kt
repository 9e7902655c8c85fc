/*
 * Holds one listing's details as a data class; implementing Serializable lets the whole record,
 * with its nested Sellerinfo, be passed through Java serialization as one object.
 */
package com.game.base.entity

import java.io.Serializable

/**
 * Only images has a default, an empty mutable list, so callers may omit it; equals and hashCode
 * cover every field, so changing shoucang also changes equality.
 */
data class BargainDetails(
    val address: String,
    val buy_huishou: String,
    val buy_uid: String,
    val content: String,
    val create_time: String,
    val gid: String,
    val gname: String,
    val huishou: String,
    val icon: String,
    val id: String,
    val images: MutableList<String> = mutableListOf(),
    val introduction: String,
    val jx: String,
    val money: String,
    val name: String,
    val number: String,
    val pay_money: String,
    val regday: Int,
    val role_name: String,
    val sellerinfo: Sellerinfo,
    val shop_ok: String,
    var shoucang: Int,
    val shoucang_id: String,
    val size: String,
    val small_id: String,
    val sname: String,
    val status: String,
    val system: String,
    val type: String,
    val recall: Int//是否可以召回
):Serializable
