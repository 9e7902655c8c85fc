/*
 * Stateless wrapper: invoke returns personalSignIn() as HttpResponseData with no type argument.
 */
package com.game.base.jetpack.vm

import com.game.base.http.HttpResponseData
import com.game.base.jetpack.api.personalSignIn
import kotlinx.coroutines.CoroutineScope

internal class MoneyViewModelMoneySignSubmitRequest : suspend (CoroutineScope) -> HttpResponseData {
    override suspend fun invoke(scope: CoroutineScope): HttpResponseData = personalSignIn()
}
