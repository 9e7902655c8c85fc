/*
 * Stateless click handler that calls toMineUserActivity, ignoring the clicked view.
 */
package com.game.box.main

import android.view.View

object OpenMineUserCenterClick: (View) -> Unit {
    override fun invoke(view: View) {
        toMineUserActivity()
    }
}
