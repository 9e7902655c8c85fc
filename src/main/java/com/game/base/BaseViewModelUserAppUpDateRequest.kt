/*
 * The delay fixed at construction, 0 unless the caller passes one, is forwarded to appIsUpDate,
 * and its response is returned as the update check.
 */
package com.game.base

import com.game.base.entity.AppUpdate
import com.game.base.http.HttpResponseDataT
import com.game.base.jetpack.api.appIsUpDate

import kotlinx.coroutines.CoroutineScope

internal class BaseViewModelUserAppUpDateRequest(
    val delay: Long
) : suspend (CoroutineScope) -> HttpResponseDataT<AppUpdate> {

    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataT<AppUpdate> {
        return appIsUpDate(delay)
    }
}
