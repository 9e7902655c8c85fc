/*
 * Loads one page of a game layout from a start value. On an early request the page may jump to a
 * caller-given page1, but not once paging is past the first page. The page is both read and
 * written on the shared HomeViewModel.
 */
package com.game.base.jetpack.vm

import com.game.base.entity.Doings
import com.game.base.entity.GameDoing
import com.game.base.http.HttpResponseDataT
import com.game.base.jetpack.api.newGameLayout1
import kotlinx.coroutines.CoroutineScope

internal class HomeViewModelHomeDoingsRequest(
    private val isLoadMore: Boolean,
    private val viewModel: HomeViewModel,
    private val page1: Int,
    private val gameLayout: String,
    private val start: Long
) : suspend (CoroutineScope) -> HttpResponseDataT<Doings<GameDoing>> {
    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataT<Doings<GameDoing>> {
        // The reset must run before the page1 check: a fresh load with page1 = 4 sets page to 1,
        // then to 4, and sends "4".
        if (!isLoadMore) {
            viewModel.page = 1
        }
        // A given start page only applies while paging has not gone past the first page
        if (page1 > 0) {
            // A load-more at page 3 keeps 3. A page1 of 0 or below skips this step entirely.
            viewModel.page = if (viewModel.page >= 2) viewModel.page else page1
        }
        // start is a Long and is sent as its decimal text.
        return newGameLayout1(
            gameLayout,
            start.toString(),
            viewModel.page.toString(),
            viewModel.limit.toString()
        )
    }
}
