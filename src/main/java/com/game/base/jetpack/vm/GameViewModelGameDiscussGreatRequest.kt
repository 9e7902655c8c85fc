/*
 * Sends the comment id to personalDiscussGreat and returns the DiscussGreatResponse unchanged to
 * its subscriber.
 */
package com.game.base.jetpack.vm

import com.game.base.entity.DiscussGreatResponse
import com.game.base.jetpack.api.personalDiscussGreat
import kotlinx.coroutines.CoroutineScope

internal class GameViewModelGameDiscussGreatRequest(
    private val id: String
) : suspend (CoroutineScope) -> DiscussGreatResponse {
    override suspend fun invoke(scope: CoroutineScope): DiscussGreatResponse = personalDiscussGreat(id)
}
