/*
 * Fetches one page of the user's coupons for an Int type, sending type, page and limit as strings.
 * page and limit come from the shared MineViewModel.
 */
package com.game.base.jetpack.vm

import com.game.base.entity.WelfareCoupon
import com.game.base.http.HttpResponseDataE
import com.game.base.jetpack.api.userMyCoupon
import kotlinx.coroutines.CoroutineScope

internal class MineViewModelMineCouponPriceRequest(
    private val isLoadMore: Boolean,
    private val viewModel: MineViewModel,
    private val type: Int
) : suspend (CoroutineScope) -> HttpResponseDataE<WelfareCoupon> {

    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataE<WelfareCoupon> {
        // A fresh load starts again from the first page
        if (!isLoadMore) viewModel.page = 1
        // For example, type 1 on a fresh load with limit 10 sends "1", "1" and "10".
        return userMyCoupon(type.toString(), viewModel.page.toString(), viewModel.limit.toString())
    }
}
