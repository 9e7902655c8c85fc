/*
 * Wraps one lottery-obtain call. The Int type is converted to its decimal string before being
 * passed on, e.g. 2 becomes "2".
 */
package com.game.base.jetpack.vm

import com.game.base.entity.LotteryObtain
import com.game.base.http.HttpResponseDataE
import com.game.base.jetpack.api.personalLotteryObtain
import kotlinx.coroutines.CoroutineScope

internal class HomeViewModelHomeLotteryObtainRequest(
    private val type: Int
) : suspend (CoroutineScope) -> HttpResponseDataE<LotteryObtain> {
    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataE<LotteryObtain>
        = personalLotteryObtain(type.toString())
}
