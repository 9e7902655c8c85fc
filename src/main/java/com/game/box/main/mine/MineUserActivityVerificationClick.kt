/*
 * Opens real-name verification only while the stored user's verification looks incomplete;
 * otherwise the click does nothing.
 */
package com.game.box.main.mine

import android.view.View
import com.game.base.app.AccessAction
import com.game.base.app.SpsConstance
import com.game.box.main.toAccessActivity

/**
 *  @description 设置-实名认证
 */
internal object MineUserActivityVerificationClick : (View) -> Unit {
    override fun invoke(v: View) {
        // Any one of the three conditions is enough; a null userInfo makes all three true.
        if (SpsConstance.userInfo?.idcard.isNullOrEmpty() ||
            SpsConstance.userInfo?.name.isNullOrEmpty() ||
            SpsConstance.userInfo?.verify_info != 1
        ) {
            toAccessActivity(AccessAction.VERIFICATION)
        }
    }
}
