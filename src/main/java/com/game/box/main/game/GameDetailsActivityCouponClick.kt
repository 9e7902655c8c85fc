/*
 * Opens the user's coupon screen when a view is clicked.
 */
package com.game.box.main.game

import android.view.View
import com.game.box.main.toMineCouponActivity

internal object GameDetailsActivityCouponClick : (View) -> Unit {
    override fun invoke(
        it: View,
    ) {
        toMineCouponActivity()
    }

}
