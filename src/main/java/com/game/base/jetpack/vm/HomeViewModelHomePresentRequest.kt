/*
 * Fetches one page of gifts for a keyword, using page and limit from the shared HomeViewModel.
 * Unlike the coupon request, keyword here is non-null.
 */
package com.game.base.jetpack.vm

import com.game.base.entity.GamePresent
import com.game.base.http.HttpResponseDataE
import com.game.base.jetpack.api.newGift
import kotlinx.coroutines.CoroutineScope

internal class HomeViewModelHomePresentRequest(
    private val isLoadMore: Boolean,
    private val viewModel: HomeViewModel,
    private val keyword: String
) : suspend (CoroutineScope) -> HttpResponseDataE<GamePresent> {
    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataE<GamePresent> {
        if (!isLoadMore) {
            viewModel.page = 1
        }
        // The second argument is always the literal "0". On load-more the page is sent unchanged.
        return newGift(keyword, "0", viewModel.page.toString(), viewModel.limit.toString())
    }
}
