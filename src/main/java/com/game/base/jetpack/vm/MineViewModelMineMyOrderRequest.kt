/*
 * Fetches one page of the user's orders of an Int type, with page and limit taken from the shared
 * MineViewModel.
 */
package com.game.base.jetpack.vm

import com.game.base.entity.MineOrder
import com.game.base.http.HttpResponseDataE
import com.game.base.jetpack.api.personalGetMyOrder
import kotlinx.coroutines.CoroutineScope

/**
 *  我的订单
 */
internal class MineViewModelMineMyOrderRequest(
    private val isLoadMore: Boolean,
    private val model: MineViewModel,
    private val type: Int
) : suspend (CoroutineScope) -> HttpResponseDataE<MineOrder> {

    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataE<MineOrder> {
        // 非加载更多时从第一页开始
        if (!isLoadMore) {
            model.page = 1
        }
        // type is passed as an Int, while page and limit are converted to strings.
        return personalGetMyOrder(type, model.page.toString(), model.limit.toString())
    }
}
