/*
 * Requests one page of ranked games for a type and cid, reading page from the shared
 * GameViewModel. The run block only groups the reset and the call into one expression body.
 */
package com.game.base.jetpack.vm

import com.game.base.entity.GameBean
import com.game.base.http.HttpResponseDataE
import com.game.base.jetpack.api.appRanking
import kotlinx.coroutines.CoroutineScope

internal class GameViewModelGameRankingRequest(
    private val isLoadMore: Boolean,
    private val viewModel: GameViewModel,
    private val type: String,
    private val cid: String
) : suspend (CoroutineScope) -> HttpResponseDataE<GameBean> {
    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataE<GameBean> = run {
        // A fresh load starts again from the first page
        if (!isLoadMore) viewModel.page = 1
        // On load-more the page is sent as stored, e.g. 4 becomes "4"; nothing here advances it.
        appRanking(type, cid, viewModel.page.toString())
    }
}
