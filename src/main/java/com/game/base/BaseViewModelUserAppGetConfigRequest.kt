/*
 * Returns the appGetConfig response unchanged; BaseViewModel stores it where userWriteApk can
 * reuse it.
 */
package com.game.base

import com.game.base.entity.ApkInfo
import com.game.base.http.HttpResponseDataT
import com.game.base.jetpack.api.appGetConfig

import kotlinx.coroutines.CoroutineScope

internal class BaseViewModelUserAppGetConfigRequest : suspend (CoroutineScope) -> HttpResponseDataT<ApkInfo> {

    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataT<ApkInfo> {
        return appGetConfig()
    }
}
