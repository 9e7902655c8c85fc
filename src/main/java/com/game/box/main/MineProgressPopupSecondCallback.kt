/*
 * A singleton no-argument callback whose invoke body is empty, returning immediately.
 */
package com.game.box.main

object MineProgressPopupSecondCallback : () -> Unit {
    override fun invoke() {

    }
}
