/*
 * Suspending request with no inputs that returns userGetNewbieTask's response, typed with
 * MoneyTaskNew data; it does not use the scope argument.
 */
package com.game.base.jetpack.vm

import com.game.base.entity.MoneyTaskNew
import com.game.base.http.HttpResponseDataT
import com.game.base.jetpack.api.userGetNewbieTask
import kotlinx.coroutines.CoroutineScope

internal class MoneyViewModelMoneyTaskNewRequest : suspend (CoroutineScope) -> HttpResponseDataT<MoneyTaskNew> {
    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataT<MoneyTaskNew> = userGetNewbieTask()
}
