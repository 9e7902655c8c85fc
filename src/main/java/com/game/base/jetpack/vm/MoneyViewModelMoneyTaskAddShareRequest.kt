/*
 * Stateless wrapper: invoke returns userAddShare() as HttpResponseData with no type argument.
 */
package com.game.base.jetpack.vm

import com.game.base.http.HttpResponseData
import com.game.base.jetpack.api.userAddShare
import kotlinx.coroutines.CoroutineScope

internal class MoneyViewModelMoneyTaskAddShareRequest : suspend (CoroutineScope) -> HttpResponseData {
    override suspend fun invoke(scope: CoroutineScope): HttpResponseData = userAddShare()
}
