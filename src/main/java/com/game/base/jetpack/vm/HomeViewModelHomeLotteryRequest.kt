/*
 * Stateless wrapper whose invoke returns personalLotteryData() directly; it takes no constructor
 * arguments and reads no view model.
 */
package com.game.base.jetpack.vm

import com.game.base.entity.GameLottery
import com.game.base.http.HttpResponseDataT
import com.game.base.jetpack.api.personalLotteryData
import kotlinx.coroutines.CoroutineScope

internal class HomeViewModelHomeLotteryRequest : suspend (CoroutineScope) -> HttpResponseDataT<GameLottery> {
    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataT<GameLottery>
        = personalLotteryData()
}
