/*
 * Fetches one page of games matching a non-null keyword. page and limit are read from the shared
 * MineViewModel when invoke runs.
 */
package com.game.base.jetpack.vm

import com.game.base.entity.GameBean
import com.game.base.http.HttpResponseDataE
import com.game.base.jetpack.api.newGetTurnList
import kotlinx.coroutines.CoroutineScope

internal class MineViewModelMineTransferListRequest(
    private val isLoadMore: Boolean,
    private val viewModel: MineViewModel,
    private val keyword: String
) : suspend (CoroutineScope) -> HttpResponseDataE<GameBean> {
    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataE<GameBean> {
        // A fresh load starts again from the first page
        if (!isLoadMore) {
            viewModel.page = 1
        }
        // keyword is sent before the paging values. On load-more, the page held on the model, e.g.
        // 2, is sent as "2".
        return newGetTurnList(keyword, viewModel.page.toString(), viewModel.limit.toString())
    }
}
