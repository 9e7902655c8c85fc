/*
 * Adapts the save-address call to the suspend block that setRxLifeScope takes; id, consignee,
 * mobile, uaddress and moren pass through unchanged and in that order.
 */
package com.game.base

import com.game.base.http.HttpResponseData
import com.game.base.jetpack.api.userChangeAddress

import kotlinx.coroutines.CoroutineScope

internal class BaseViewModelUserAddressKeepRequest(
    val id: String,
    val consignee: String,
    val mobile: String,
    val uaddress: String,
    val moren: String
) : suspend (CoroutineScope) -> HttpResponseData {

    override suspend fun invoke(scope: CoroutineScope): HttpResponseData {
        return userChangeAddress(id, consignee, mobile, uaddress, moren)
    }
}
