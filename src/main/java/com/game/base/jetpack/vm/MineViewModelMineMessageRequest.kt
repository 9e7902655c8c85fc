/*
 * Fetches one page of notices. The MineViewModel field is named model here, but it plays the same
 * shared page-and-limit role as in the other Mine requests.
 */
package com.game.base.jetpack.vm

import com.game.base.entity.UserMessage
import com.game.base.http.HttpResponseDataE
import com.game.base.jetpack.api.newMessage
import kotlinx.coroutines.CoroutineScope

/**
 *  公告
 */
internal class MineViewModelMineMessageRequest(
    private val isLoadMore: Boolean,
    private val model: MineViewModel
) : suspend (CoroutineScope) -> HttpResponseDataE<UserMessage> {

    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataE<UserMessage> {
        // 非加载更多时从第一页开始
        if (!isLoadMore) {
            model.page = 1
        }
        // page is read after any reset, e.g. a load-more at page 5 sends "5".
        return newMessage(model.page.toString(), model.limit.toString())
    }
}
