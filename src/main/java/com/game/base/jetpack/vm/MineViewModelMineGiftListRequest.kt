/*
 * Fetches one page of the user's gifts filtered by an optional keyword, with page and limit taken
 * from the shared MineViewModel.
 */
package com.game.base.jetpack.vm

import com.game.base.entity.GameGift
import com.game.base.http.HttpResponseDataE
import com.game.base.jetpack.api.personalMyGift
import kotlinx.coroutines.CoroutineScope

internal class MineViewModelMineGiftListRequest(
    private val isLoadMore: Boolean,
    private val viewModel: MineViewModel,
    private val keyword: String?
) : suspend (CoroutineScope) -> HttpResponseDataE<GameGift> {

    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataE<GameGift> {
        // A fresh load starts again from the first page
        if (!isLoadMore) viewModel.page = 1
        // keyword may be null and is forwarded unchanged.
        return personalMyGift(keyword, viewModel.page.toString(), viewModel.limit.toString())
    }
}
