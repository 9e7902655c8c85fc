/*
 * Opens the user's gift screen when a view is clicked.
 */
package com.game.box.main.game

import android.view.View
import com.game.box.main.toMineGiftActivity

internal object GameDetailsActivityGiftClick : (View) -> Unit {
    override fun invoke(
        it: View,
    ) {
        toMineGiftActivity()
    }

}
