/*
 * Sends the token fixed at construction to appLoginOneKey and returns the AccessUser response
 * unchanged to the login subscriber.
 */
package com.game.base.jetpack.vm

import com.game.base.entity.AccessUser
import com.game.base.http.HttpResponseDataT
import com.game.base.jetpack.api.appLoginOneKey
import kotlinx.coroutines.CoroutineScope

/**
 *获取登录信息
 */
internal class AccessViewModelAccessLoginOneKeyRequest(
    private val token: String
) : suspend (CoroutineScope) -> HttpResponseDataT<AccessUser> {

    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataT<AccessUser> {
        return appLoginOneKey(token)
    }
}
