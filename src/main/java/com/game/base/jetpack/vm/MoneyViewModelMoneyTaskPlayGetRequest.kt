/*
 * Suspending request that sends its stored id to personalTaskChange and returns the plain
 * response; it does not use the scope argument.
 */
package com.game.base.jetpack.vm

import com.game.base.http.HttpResponseData
import com.game.base.jetpack.api.personalTaskChange
import kotlinx.coroutines.CoroutineScope

internal class MoneyViewModelMoneyTaskPlayGetRequest(
    private val id: String
) : suspend (CoroutineScope) -> HttpResponseData {

    override suspend fun invoke(scope: CoroutineScope): HttpResponseData {
        return personalTaskChange(id)
    }
}
