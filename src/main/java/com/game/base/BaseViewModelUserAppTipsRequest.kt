/*
 * The delay fixed at construction, 0 unless the caller passes one, is forwarded to newGetTips, and
 * its response is returned.
 */
package com.game.base

import com.game.base.entity.AppTips
import com.game.base.http.HttpResponseDataT
import com.game.base.jetpack.api.newGetTips

import kotlinx.coroutines.CoroutineScope

internal class BaseViewModelUserAppTipsRequest(
    val delay: Long
) : suspend (CoroutineScope) -> HttpResponseDataT<AppTips> {

    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataT<AppTips> {
        return newGetTips(delay)
    }
}
