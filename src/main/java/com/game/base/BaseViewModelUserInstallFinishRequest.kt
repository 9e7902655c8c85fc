/*
 * Sends the first-install report by calling appInstallFinish with no arguments and returns its
 * response unchanged.
 */
package com.game.base

import com.game.base.http.HttpResponseData
import com.game.base.jetpack.api.appInstallFinish

import kotlinx.coroutines.CoroutineScope

class BaseViewModelUserInstallFinishRequest : suspend (CoroutineScope) -> HttpResponseData {
    override suspend fun invoke(scope: CoroutineScope): HttpResponseData {
        return appInstallFinish()
    }
}
