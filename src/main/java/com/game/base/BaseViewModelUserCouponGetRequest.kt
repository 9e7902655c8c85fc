/*
 * The coupon id given at construction is sent to userAddCoupon, and the WelfareCoupon response is
 * returned unchanged to the subscriber.
 */
package com.game.base

import com.game.base.entity.WelfareCoupon
import com.game.base.http.HttpResponseDataT
import com.game.base.jetpack.api.userAddCoupon

import kotlinx.coroutines.CoroutineScope

class BaseViewModelUserCouponGetRequest(
    private val cid: String
) : suspend (CoroutineScope) -> HttpResponseDataT<WelfareCoupon> {
    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataT<WelfareCoupon> {
        return userAddCoupon(cid)
    }
}
