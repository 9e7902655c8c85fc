/*
 * Serializable address record; every field is nullable and defaults to null, except moren, which
 * is a non-null String that defaults to "0".
 */
package com.game.base.entity

import java.io.Serializable

data class UserAddress(
        var area: Any? = null,
        var city: String? = null,
        var consignee: String? = null,
        var id: String? = null,
        var mobile: String? = null,
        var moren: String = "0",
        var province: String? = null,
        var uaddress: String? = null,
        var uid: String? = null
) : Serializable
