/*
 * Removes a favourite: cid goes through as is, and type is sent as its decimal string, so 3
 * becomes "3".
 */
package com.game.base

import com.game.base.http.HttpResponseData
import com.game.base.jetpack.api.appCollectDel

import kotlinx.coroutines.CoroutineScope

internal class BaseViewModelUserCollectDelRequest(
    val cid: String,
    val type: Int
) : suspend (CoroutineScope) -> HttpResponseData {

    override suspend fun invoke(scope: CoroutineScope): HttpResponseData {
        return appCollectDel(cid, type.toString())
    }
}
