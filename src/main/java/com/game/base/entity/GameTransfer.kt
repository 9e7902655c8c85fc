/*
 * Extends GameBean with three required strings; generated equals and hashCode compare only these
 * three fields.
 */
package com.game.base.entity

data class GameTransfer(
    val is_turn: String,
    val turn_remarks: String,
    val turn_rule: String
):GameBean()
