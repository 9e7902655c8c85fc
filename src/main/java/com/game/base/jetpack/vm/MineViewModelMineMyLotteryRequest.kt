/*
 * Fetches one page of lottery records, using page and limit on the shared MineViewModel.
 */
package com.game.base.jetpack.vm

import com.game.base.entity.MineLottery
import com.game.base.http.HttpResponseDataE
import com.game.base.jetpack.api.appLotteryLog
import kotlinx.coroutines.CoroutineScope

/**
 *  我的抽奖
 */
internal class MineViewModelMineMyLotteryRequest(
    private val isLoadMore: Boolean,
    private val model: MineViewModel
) : suspend (CoroutineScope) -> HttpResponseDataE<MineLottery> {

    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataE<MineLottery> {
        // 非加载更多时从第一页开始
        if (!isLoadMore) {
            model.page = 1
        }
        // A fresh load always sends "1". A load-more sends the stored page unchanged, e.g. "3".
        return appLotteryLog(model.page.toString(), model.limit.toString())
    }
}
