/*
 * Wraps one info lookup: invoke passes the stored gameId to personalGetTurnInfo and returns its
 * HttpResponseDataT<TransferInfo> unchanged.
 */
package com.game.base.jetpack.vm

import com.game.base.entity.TransferInfo
import com.game.base.http.HttpResponseDataT
import com.game.base.jetpack.api.personalGetTurnInfo
import kotlinx.coroutines.CoroutineScope

internal class MineViewModelMineTransferInfoRequest(
    private val gameId: String
) : suspend (CoroutineScope) -> HttpResponseDataT<TransferInfo> {
    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataT<TransferInfo>{
        return  personalGetTurnInfo(gameId)
    }
}
