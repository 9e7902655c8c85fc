/*
 * Wraps one detail lookup: invoke passes the stored gameId to newGetTurnDetail and returns its
 * HttpResponseDataT<GameTransfer> unchanged.
 */
package com.game.base.jetpack.vm

import com.game.base.entity.GameTransfer
import com.game.base.http.HttpResponseDataT
import com.game.base.jetpack.api.newGetTurnDetail
import kotlinx.coroutines.CoroutineScope

internal class MineViewModelMineTransferDetailsRequest(
    private val gameId: String
) : suspend (CoroutineScope) -> HttpResponseDataT<GameTransfer> {
    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataT<GameTransfer> {
        return  newGetTurnDetail(gameId)
    }
}
