/*
 * Stateless wrapper: invoking it returns the result of newIndex(), with no parameters and no
 * view-model state touched.
 */
package com.game.base.jetpack.vm

import com.game.base.entity.HomeIndex
import com.game.base.http.HttpResponseDataE
import com.game.base.jetpack.api.newIndex
import kotlinx.coroutines.CoroutineScope

internal class HomeViewModelHomeIndexRequest : suspend (CoroutineScope) -> HttpResponseDataE<HomeIndex> {
    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataE<HomeIndex> = newIndex()
}
