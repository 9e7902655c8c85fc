/*
 * Suspending login step that awaits the one-key token response, caches its uid and user data in
 * SpsConstance, then finishes on the UI thread.
 */
package com.game.box.main.access

import com.game.base.app.SpsConstance
import com.game.base.jetpack.api.appLoginOneKey
import kotlinx.coroutines.CoroutineScope

/**
 * 使用 Token 登录
 * @param token 给与用户的标识码
 * @param activity 数据活动
 */
internal class AccessActivityOneKeyLogin(
    private val token: String,
    private val activity: AccessActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the server answers, and any exception thrown here propagates to the
        // caller.
        val response = appLoginOneKey(token)
        SpsConstance.uid = response.data.uid
        SpsConstance.userInfo = response.data.userInfo
        SpsConstance.userMine = response.data.userMine
        // The session fields are set before this point, and the page and login calls must run on
        // the main thread.
        activity.runOnUiThread {
            activity.mPhoneNumberAuthHelper?.quitLoginPage()
            activity.loginSuccess(response.data, true)
        }
    }
}
