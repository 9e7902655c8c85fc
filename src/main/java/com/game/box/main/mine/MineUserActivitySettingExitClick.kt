/*
 * Handles the user-settings exit dialog: one button signs out, the other opens account switching,
 * and in every case the user page is then closed.
 */
package com.game.box.main.mine

import android.view.View
import com.game.base.app.AccessAction
import com.game.base.app.AfbConstance
import com.game.base.app.SpsConstance
import com.game.base.entity.IsLogin
import com.game.box.R
import com.game.box.main.toAccessActivity

/**
 *  @description 用户信息设置-退出登录 切换账号
 *  @param activity 点击后需要关闭的用户信息页面
 */
internal class MineUserActivitySettingExitClick(private val activity: MineUserActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        when (v.id) {
            R.id.tvSettingExitClose->{
                // Clears the stored user first, then posts IsLogin(false) to listeners of that
                // type.
                SpsConstance.clearUser()
                AfbConstance.post(IsLogin::class.java,IsLogin(false))
            }
            R.id.tvSettingExitSwitch->{
                toAccessActivity(AccessAction.LOGIN_CUT)
            }
        }
        // Runs after every click, including ids that match neither branch.
        activity.finish()
    }
}
