/*
 * Fetches one page of games for an Int type, converting type, page and limit to strings. page and
 * limit are read from the shared LegendViewModel at invoke time.
 */
package com.game.base.jetpack.vm

import com.game.base.entity.GameBean
import com.game.base.http.HttpResponseDataE
import com.game.base.jetpack.api.sonGetList
import kotlinx.coroutines.CoroutineScope

//根据类型分页获取游戏列表
internal class LegendViewModelHomeLegListRequest(
    private val isLoadMore: Boolean,
    private val viewModel: LegendViewModel,
    private val type: Int
) : suspend (CoroutineScope) -> HttpResponseDataE<GameBean> {

    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataE<GameBean> {
        if (!isLoadMore)
            // Without braces, only this assignment depends on the condition; the return below runs
            // for both fresh and load-more calls.
            viewModel.page = 1
        return sonGetList(type.toString(), viewModel.page.toString(), viewModel.limit.toString())
    }
}
