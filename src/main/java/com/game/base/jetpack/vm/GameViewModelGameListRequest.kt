/*
 * Fetches one page of games for a type. The page number comes from the GameViewModel shared with
 * other requests, so the page sent is whatever the model holds when invoke runs.
 */
package com.game.base.jetpack.vm

import com.game.base.entity.GameBean
import com.game.base.http.HttpResponseDataE
import com.game.base.jetpack.api.appClassifyGame
import kotlinx.coroutines.CoroutineScope

internal class GameViewModelGameListRequest(
    private val isLoadMore: Boolean,
    private val viewModel: GameViewModel,
    private val type: String
) : suspend (CoroutineScope) -> HttpResponseDataE<GameBean> {
    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataE<GameBean> {
        if (!isLoadMore) viewModel.page = 1
        // Only type and page are sent here; no limit is passed on.
        return appClassifyGame(type, viewModel.page.toString())
    }
}
