/*
 * Implements Serializable, and every field is a String except the Int regday.
 */
package com.game.base.entity

import java.io.Serializable

data class Sellerinfo(
    val petname: String,
    val phone: String,
    val regday: Int,
    val selling: String,
    val shiming: String,
    val soldout: String
) : Serializable
