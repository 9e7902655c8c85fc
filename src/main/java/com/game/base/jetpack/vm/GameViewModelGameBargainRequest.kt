/*
 * Fetches the trading list. Game id, page and limit come from the shared GameViewModel, keyword,
 * sort and system are fixed at construction, and all numbers are sent as decimal strings.
 */
package com.game.base.jetpack.vm

import com.game.base.entity.GameBargain
import com.game.base.http.HttpResponseDataE
import com.game.base.jetpack.api.personalTrade
import kotlinx.coroutines.CoroutineScope

internal class GameViewModelGameBargainRequest(
    private val isLoadMore: Boolean,
    private val viewModel: GameViewModel,
    private val keyword: String,
    private val sort: Int,
    private val system: Int
) : suspend (CoroutineScope) -> HttpResponseDataE<GameBargain> {
    /**
     * A load-more call sends whatever page the view model already holds; this block does not
     * change it.
     */
    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataE<GameBargain> {
        // A fresh (non load-more) request starts again from the first page
        if (!isLoadMore) viewModel.page = 1
        return personalTrade(
            viewModel.mGameId,
            keyword,
            sort.toString(),
            system.toString(),
            viewModel.page.toString(),
            viewModel.limit.toString()
        )
    }
}
