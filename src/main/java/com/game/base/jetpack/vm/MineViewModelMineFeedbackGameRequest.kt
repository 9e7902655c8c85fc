/*
 * Fetches one page of games for feedback, reading page and limit from the shared MineViewModel. On
 * a fresh load it resets page first.
 */
package com.game.base.jetpack.vm

import com.game.base.entity.GameFeedback
import com.game.base.http.HttpResponseDataE
import com.game.base.jetpack.api.newGetGameList
import kotlinx.coroutines.CoroutineScope

internal class MineViewModelMineFeedbackGameRequest(
    private val isLoadMore: Boolean,
    private val viewModel: MineViewModel
) : suspend (CoroutineScope) -> HttpResponseDataE<GameFeedback> {

    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataE<GameFeedback> {
        // A fresh load starts again from the first page
        if (!isLoadMore) viewModel.page = 1
        // Because page is read here rather than captured in the constructor, any change to the
        // model between creation and invoke is seen.
        return newGetGameList(viewModel.page.toString(), viewModel.limit.toString())
    }
}
