/*
 * Failure callback for token login that stops the loading state and toasts the error text.
 */
package com.game.box.main.access

import com.game.base.http.getMsg

/**
 * 使用 Token 登录失败
 * @param activity 数据活动
 */
internal class AccessActivityOneKeyLoginFailure(private val activity: AccessActivity) :
    (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // Skipped when the helper is null.
        activity.mPhoneNumberAuthHelper?.hideLoginLoading()
        activity.toast(throwable.getMsg())
    }
}
