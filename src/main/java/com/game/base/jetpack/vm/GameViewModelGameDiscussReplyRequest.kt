/*
 * Fetches replies under one comment. A fresh call resets the shared GameViewModel page to 1, then
 * id, page and limit are sent, with the numbers as decimal strings.
 */
package com.game.base.jetpack.vm

import com.game.base.entity.GameDiscuss
import com.game.base.http.HttpResponseDataE
import com.game.base.jetpack.api.newSonDiscussList
import kotlinx.coroutines.CoroutineScope

internal class GameViewModelGameDiscussReplyRequest(
    private val isLoadMore: Boolean,
    private val viewModel: GameViewModel,
    private val id: String
) : suspend (CoroutineScope) -> HttpResponseDataE<GameDiscuss> {
    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataE<GameDiscuss> {
        if (!isLoadMore) viewModel.page = 1
        return newSonDiscussList(id, viewModel.page.toString(), viewModel.limit.toString())
    }
}
