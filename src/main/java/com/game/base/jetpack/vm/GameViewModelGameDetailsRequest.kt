/*
 * Sends the game id fixed at construction to appGameInfo and returns the GameDetails response
 * unchanged.
 */
package com.game.base.jetpack.vm

import com.game.base.entity.GameDetails
import com.game.base.http.HttpResponseDataT
import com.game.base.jetpack.api.appGameInfo
import kotlinx.coroutines.CoroutineScope

internal class GameViewModelGameDetailsRequest(
    private val gid: String
) : suspend (CoroutineScope) -> HttpResponseDataT<GameDetails> {
    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataT<GameDetails> = appGameInfo(gid)
}
