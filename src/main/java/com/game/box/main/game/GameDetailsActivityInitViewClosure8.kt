package com.game.box.main.game

import android.view.View
import com.game.box.main.toMineCouponActivity

internal object GameDetailsActivityInitViewClosure8 : (View) -> Unit {
    override fun invoke(
        it: View,
    ) {
        toMineCouponActivity()
    }

}
