/*
 * Fetches the coupon gift pack listing by calling userGetCouponLb with no arguments and returns
 * its HttpResponseDataE response unchanged.
 */
package com.game.base

import com.game.base.entity.UserCouponGift
import com.game.base.http.HttpResponseDataE
import com.game.base.jetpack.api.userGetCouponLb

import kotlinx.coroutines.CoroutineScope

class BaseViewModelUserGetCouponGiftRequest : suspend (CoroutineScope) -> HttpResponseDataE<UserCouponGift> {
    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataE<UserCouponGift> {
        return userGetCouponLb()
    }
}
