/*
 * Confirm-click handler for the logout warning, which asks the given activity's view model to log
 * out.
 */
package com.game.box.main.mine

import android.view.View
import com.game.box.R

/**
 *  @description 统一警告
 *  @param activity 提供注销请求的用户信息页面
 */
internal class MineUserActivityLogoutSureClick(private val activity: MineUserActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        // Clicks on any id other than tvSystemTipsSure fall through and do nothing.
        when (v.id) {
            R.id.tvSystemTipsSure -> {
                activity.mViewModel.userLogout1()
            }
        }
    }
}
