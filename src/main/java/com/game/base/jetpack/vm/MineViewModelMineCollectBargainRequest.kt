/*
 * Fetches one page of collected trade items. page and limit are read from the shared MineViewModel
 * when invoke runs, not when the object is constructed.
 */
package com.game.base.jetpack.vm

import com.game.base.entity.GameBargain
import com.game.base.http.HttpResponseDataE
import com.game.base.jetpack.api.personalTradeCollect
import kotlinx.coroutines.CoroutineScope

internal class MineViewModelMineCollectBargainRequest(
    private val isLoadMore: Boolean,
    private val viewModel: MineViewModel
) : suspend (CoroutineScope) -> HttpResponseDataE<GameBargain> {

    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataE<GameBargain> {
        // A fresh load starts again from the first page
        if (!isLoadMore) viewModel.page = 1
        // On load-more the stored page is sent as is, e.g. page 2 with limit 10 gives "2" and
        // "10".
        return personalTradeCollect(viewModel.page.toString(), viewModel.limit.toString())
    }
}
