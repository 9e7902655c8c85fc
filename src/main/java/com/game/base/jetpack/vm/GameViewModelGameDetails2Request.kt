/*
 * Sends the game id fixed at construction to appGameInfo2 and returns the GameDetails2 response
 * unchanged.
 */
package com.game.base.jetpack.vm

import com.game.base.entity.GameDetails2
import com.game.base.http.HttpResponseDataT
import com.game.base.jetpack.api.appGameInfo2
import kotlinx.coroutines.CoroutineScope

internal class GameViewModelGameDetails2Request(
    private val gid: String
) : suspend (CoroutineScope) -> HttpResponseDataT<GameDetails2> {
    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataT<GameDetails2> = appGameInfo2(gid)
}
