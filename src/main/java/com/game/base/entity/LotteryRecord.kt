/*
 * Read-only record of one lottery result, every field a non-null String.
 */
package com.game.base.entity

import java.io.Serializable

data class LotteryRecord(
    val id: String,
    val awards_name: String,
    val user_name: String,
    val create_at: String
) : Serializable {
}
