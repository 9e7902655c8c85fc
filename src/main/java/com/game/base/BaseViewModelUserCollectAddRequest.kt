/*
 * Adds a favourite: gid goes through as is, and type is sent as its decimal string, so 1 becomes
 * "1".
 */
package com.game.base

import com.game.base.http.HttpResponseData
import com.game.base.jetpack.api.appCollectAdd

import kotlinx.coroutines.CoroutineScope

internal class BaseViewModelUserCollectAddRequest(
    val gid: String,
    val type: Int
) : suspend (CoroutineScope) -> HttpResponseData {

    override suspend fun invoke(scope: CoroutineScope): HttpResponseData {
        return appCollectAdd(gid, type.toString())
    }
}
