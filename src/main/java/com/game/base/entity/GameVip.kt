/*
 * Serializable name/value pair; backticks let the keyword val serve as a property name.
 */
package com.game.base.entity

import java.io.Serializable

data class GameVip(
    val name: String,
    val `val`: String) : Serializable
