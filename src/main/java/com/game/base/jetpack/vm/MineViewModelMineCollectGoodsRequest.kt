/*
 * Fetches one page of collected goods. The paging state is kept on the shared MineViewModel rather
 * than in this object.
 */
package com.game.base.jetpack.vm

import com.game.base.entity.MallGoods
import com.game.base.http.HttpResponseDataE
import com.game.base.jetpack.api.personalGoodsCollect
import kotlinx.coroutines.CoroutineScope

internal class MineViewModelMineCollectGoodsRequest(
    private val isLoadMore: Boolean,
    private val viewModel: MineViewModel
) : suspend (CoroutineScope) -> HttpResponseDataE<MallGoods> {

    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataE<MallGoods> {
        // A fresh load starts again from the first page
        if (!isLoadMore) viewModel.page = 1
        // Both numbers are sent as decimal strings; limit is never changed here.
        return personalGoodsCollect(viewModel.page.toString(), viewModel.limit.toString())
    }
}
