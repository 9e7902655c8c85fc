/*
 * Fetches one page of past servers. Apart from the load-more flag it takes no input, and it sends
 * only the shared HomeViewModel's page and limit.
 */
package com.game.base.jetpack.vm

import com.game.base.entity.GameService
import com.game.base.http.HttpResponseDataE
import com.game.base.jetpack.api.newGetHistoryService
import kotlinx.coroutines.CoroutineScope

internal class HomeViewModelHomeServiceHistoryRequest(
    private val isLoadMore: Boolean,
    private val viewModel: HomeViewModel
) : suspend (CoroutineScope) -> HttpResponseDataE<GameService> {
    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataE<GameService> {
        // page lives on the view model, so this reset is also seen by any other request given the
        // same HomeViewModel instance.
        if (!isLoadMore) {
            viewModel.page = 1
        }
        return newGetHistoryService(viewModel.page.toString(), viewModel.limit.toString())
    }
}
