/*
 * A singleton no-argument callback that does nothing when invoked.
 */
package com.game.box.main

object MineProgressPopupFirstCallback : () -> Unit {
    override fun invoke() {

    }
}
