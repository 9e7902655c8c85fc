/*
 * Wraps one login flag, false when constructed without arguments.
 */
package com.game.base.entity

data class IsLogin(
    val isLogin: Boolean = false
)
