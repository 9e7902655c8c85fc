/*
 * Builds one discussion-list fetch for a gid. It reads page and limit from the shared
 * GameViewModel at the moment invoke runs, then passes them to newGetDiscuss as strings.
 */
package com.game.base.jetpack.vm

import com.game.base.entity.GameDiscuss
import com.game.base.http.HttpResponseDataE
import com.game.base.jetpack.api.newGetDiscuss
import kotlinx.coroutines.CoroutineScope

internal class GameViewModelGameDiscussRequest(
    private val isLoadMore: Boolean,
    private val viewModel: GameViewModel,
    private val gid: String
) : suspend (CoroutineScope) -> HttpResponseDataE<GameDiscuss> {
    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataE<GameDiscuss> {
        // A fresh load forces page back to 1. A load-more sends the current page unchanged, e.g.
        // page 3 goes out as "3".
        if (!isLoadMore) viewModel.page = 1
        return newGetDiscuss(
            gid,
            viewModel.page.toString(),
            viewModel.limit.toString()
        )
    }
}
