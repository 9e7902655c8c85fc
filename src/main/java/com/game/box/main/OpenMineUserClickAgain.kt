package com.game.box.main

import android.view.View

object OpenMineUserClickAgain: (View) -> Unit {
    override fun invoke(view: View) {
        toMineUserActivity()
    }
}
