/*
 * Click handler that ignores the clicked view and opens the access page in PHONE_VERIFY mode.
 */
package com.game.box.main.mine

import android.view.View
import com.game.base.app.AccessAction
import com.game.box.main.toAccessActivity

/**
 *  @description 手机验证
 */
internal object MineUserActivityPhoneVerifyClick : (View) -> Unit {
    override fun invoke(v: View) {
        toAccessActivity(AccessAction.PHONE_VERIFY)
    }
}
