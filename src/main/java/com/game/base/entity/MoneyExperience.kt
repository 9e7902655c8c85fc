/*
 * Holds five String fields; bind_coin is text too, so arithmetic on it needs parsing first.
 */
package com.game.base.entity

data class MoneyExperience(val bind_coin: String, val gameName: String, val game_id: String, val id: String,
                           val user_id: String)
