/*
 * The gift id fixed at construction, passed in by BaseViewModel as id, goes to appGetGift, and its
 * response is returned unchanged.
 */
package com.game.base

import com.game.base.entity.WelfareGiftGetResponse
import com.game.base.jetpack.api.appGetGift

import kotlinx.coroutines.CoroutineScope

class BaseViewModelUserGiftGetRequest(
    private val lid: String
) : suspend (CoroutineScope) -> WelfareGiftGetResponse {
    override suspend fun invoke(scope: CoroutineScope): WelfareGiftGetResponse {
        return appGetGift(lid)
    }
}
