/*
 * Fetches one page of discounted games, using only the shared LegendViewModel's page and limit.
 */
package com.game.base.jetpack.vm

import com.game.base.entity.GameBean
import com.game.base.http.HttpResponseDataE
import com.game.base.jetpack.api.sonZheKouList
import kotlinx.coroutines.CoroutineScope

//分页获取折扣游戏列表
internal class LegendViewModelRebateListRequest(
    private val isLoadMore: Boolean,
    private val viewModel: LegendViewModel
) : suspend (CoroutineScope) -> HttpResponseDataE<GameBean> {

    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataE<GameBean> {
        if (!isLoadMore)
            // The reset writes to the model, so any later request on the same LegendViewModel
            // reads 1 until something else changes it.
            viewModel.page = 1
        return sonZheKouList(viewModel.page.toString(), viewModel.limit.toString())
    }
}
