/*
 * Stateless wrapper: invoke returns productMall() as HttpResponseDataE<MoneyTaskMall>, with no
 * inputs or paging.
 */
package com.game.base.jetpack.vm

import com.game.base.entity.MoneyTaskMall
import com.game.base.http.HttpResponseDataE
import com.game.base.jetpack.api.productMall
import kotlinx.coroutines.CoroutineScope

internal class MoneyViewModelMoneyTaskMallRequest : suspend (CoroutineScope) -> HttpResponseDataE<MoneyTaskMall> {
    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataE<MoneyTaskMall> = productMall()
}
