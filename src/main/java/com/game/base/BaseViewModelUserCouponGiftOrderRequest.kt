/*
 * Orders a coupon gift pack: type, money and payType are all strings and go to userCouponLbOrder
 * in that order, with the response returned unchanged.
 */
package com.game.base

import com.game.base.http.HttpResponseDataT
import com.game.base.jetpack.api.userCouponLbOrder

import kotlinx.coroutines.CoroutineScope

class BaseViewModelUserCouponGiftOrderRequest(
    private val type: String,
    private val money: String,
    private val payType: String
) : suspend (CoroutineScope) -> HttpResponseDataT<String> {
    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataT<String> {
        return userCouponLbOrder(type, money, payType)
    }
}
