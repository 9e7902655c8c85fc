/*
 * Requests one page of game servers for a gid, an optional day and a caller-chosen limit. The page
 * comes from the shared GameViewModel, but the limit comes from the constructor, not from the
 * model.
 */
package com.game.base.jetpack.vm

import com.game.base.entity.GameService1
import com.game.base.http.HttpResponseDataE
import com.game.base.jetpack.api.newGameServer
import kotlinx.coroutines.CoroutineScope

internal class GameViewModelGameServiceRequest(
    private val isLoadMore: Boolean,
    private val viewModel: GameViewModel,
    private val gid: String,
    private val day: String?,
    private val limit: Int
  ) : suspend (CoroutineScope) -> HttpResponseDataE<GameService1> {
    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataE<GameService1> = run {
        // A fresh load starts again from the first page
        if (!isLoadMore) viewModel.page = 1
        // day may be null and is passed as is. The templates give the same text as toString, e.g.
        // page 2 and limit 20 become "2" and "20".
        newGameServer(gid, day, "${viewModel.page}", "$limit")
    }
}
