/*
 * Pairs an oid with a url as one immutable value.
 */
package com.game.base.entity

data class BargainPayment(
    val oid: String,
    val url: String
)
