/*
 * A singleton click handler that ignores its view argument and calls toMineUserActivity.
 */
package com.game.box.main

import android.view.View

object OpenMineUserClick: (View) -> Unit {
    override fun invoke(view: View) {
        toMineUserActivity()
    }
}
