/*
 * Suspending request that passes its stored type string to userNewbieReceive and returns that
 * response; it does not use the scope argument.
 */
package com.game.base.jetpack.vm

import com.game.base.http.HttpResponseData
import com.game.base.jetpack.api.userNewbieReceive
import kotlinx.coroutines.CoroutineScope

internal class MoneyViewModelMoneyTaskNewGetRequest(private val type: String) : suspend (CoroutineScope) -> HttpResponseData {
    override suspend fun invoke(scope: CoroutineScope): HttpResponseData = userNewbieReceive(type)
}
