/*
 * Sends passwd and repasswd to appSettingPasswd in that order and returns its response unchanged
 * to the caller's subscriber.
 */
package com.game.base.jetpack.vm

import com.game.base.http.HttpResponseData
import com.game.base.jetpack.api.appSettingPasswd
import kotlinx.coroutines.CoroutineScope

internal class AccessViewModelAccessSettingPwdRequest(
    private val passwd: String,
    private val repasswd: String
) : suspend (CoroutineScope) -> HttpResponseData {

    override suspend fun invoke(scope: CoroutineScope): HttpResponseData {
        return appSettingPasswd(passwd, repasswd)
    }
}
