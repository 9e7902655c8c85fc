/*
 * Fetches one page of coupon games matching an optional keyword, using page and limit from the
 * shared HomeViewModel at invoke time.
 */
package com.game.base.jetpack.vm

import com.game.base.entity.GameCoupon
import com.game.base.http.HttpResponseDataE
import com.game.base.jetpack.api.newVoucherGame
import kotlinx.coroutines.CoroutineScope

internal class HomeViewModelHomeCouponAreaRequest(
    private val isLoadMore: Boolean,
    private val viewModel: HomeViewModel,
    private val keyword: String?
) : suspend (CoroutineScope) -> HttpResponseDataE<GameCoupon> {
    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataE<GameCoupon> {
        if (!isLoadMore) {
            viewModel.page = 1
        }
        // keyword may be null and is forwarded as is. The second argument is always the literal
        // "0", whatever the keyword.
        return newVoucherGame(keyword, "0", viewModel.page.toString(), viewModel.limit.toString())
    }
}
