/*
 * Sends the password item to the access page, choosing between setting and changing a password
 * from the stored user's is_pwd flag.
 */
package com.game.box.main.mine

import android.view.View
import com.game.base.app.AccessAction
import com.game.base.app.SpsConstance
import com.game.box.main.toAccessActivity

/**
 *  @description 修改密码 设置密码
 */
internal object MineUserActivityPasswordClick : (View) -> Unit {
    override fun invoke(v: View) {
        // Only is_pwd equal to 0 picks PWD_SETTING; a null user or any other value goes to
        // PWD_CHANGE.
        if (SpsConstance.userInfo?.is_pwd == 0) {
            toAccessActivity(AccessAction.PWD_SETTING)
        } else {
            toAccessActivity(AccessAction.PWD_CHANGE)
        }
    }
}
