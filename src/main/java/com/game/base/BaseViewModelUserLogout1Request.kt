/*
 * Sends the cancellation request by calling userLogout and returns its response unchanged.
 */
package com.game.base

import com.game.base.http.HttpResponseData
import com.game.base.jetpack.api.userLogout

import kotlinx.coroutines.CoroutineScope

class BaseViewModelUserLogout1Request : suspend (CoroutineScope) -> HttpResponseData {
    override suspend fun invoke(scope: CoroutineScope): HttpResponseData {
        return userLogout()
    }
}
