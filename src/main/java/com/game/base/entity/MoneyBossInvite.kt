/*
 * Immutable record pairing an integer coin amount with icon, invite_name and user_name strings.
 */
package com.game.base.entity

data class MoneyBossInvite (
    val coin: Int,
    val icon: String,
    val invite_name: String,
    val user_name: String
)
