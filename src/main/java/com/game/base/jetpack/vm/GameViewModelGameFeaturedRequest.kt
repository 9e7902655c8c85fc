/*
 * Wraps a featured-list fetch as a suspend function object: invoking it passes systemType and ios,
 * unchanged, to newGetSelectedList and returns that result.
 */
package com.game.base.jetpack.vm

import com.game.base.entity.GameFeatured
import com.game.base.http.HttpResponseDataT
import com.game.base.jetpack.api.newGetSelectedList
import kotlinx.coroutines.CoroutineScope

internal class GameViewModelGameFeaturedRequest(
    private val systemType: String,
    private val ios: String
) : suspend (CoroutineScope) -> HttpResponseDataT<GameFeatured> {
    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataT<GameFeatured> {
        return newGetSelectedList(systemType, ios)
    }
}
