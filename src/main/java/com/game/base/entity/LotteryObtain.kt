/*
 * Holds one lottery prize entry as read-only String fields; only icon may be null, and
 * Serializable lets instances be written whole.
 */
package com.game.base.entity

import java.io.Serializable

data class LotteryObtain(
    val chance: String,
    val create_at: String,
    val delete_at: String,
    val icon: String?,
    val id: String,
    val name: String,
    val rank: String,
    val relation_id: String,
    val send: String,
    val status: String,
    val type: String,
    val update_at: String
) : Serializable {
}
