/*
 * Fetches one page of the user's comments, reading page and limit from the shared MineViewModel.
 * On a fresh load it resets page on the model.
 */
package com.game.base.jetpack.vm

import com.game.base.entity.MineDiscuss
import com.game.base.http.HttpResponseDataE
import com.game.base.jetpack.api.newMyDiscuss
import kotlinx.coroutines.CoroutineScope

/**
 *  我的评论
 */
internal class MineViewModelMineMyDiscussRequest(
    private val isLoadMore: Boolean,
    private val model: MineViewModel
) : suspend (CoroutineScope) -> HttpResponseDataE<MineDiscuss> {

    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataE<MineDiscuss> {
        // 非加载更多时从第一页开始
        if (!isLoadMore) {
            model.page = 1
        }
        // The values are read at invoke time, so the request sees whatever page the model holds at
        // that moment.
        return newMyDiscuss(model.page.toString(), model.limit.toString())
    }
}
