/*
 * Stateless wrapper: invoke returns userGetTodayTask() as HttpResponseDataE<MoneyTask>, with no
 * inputs or paging.
 */
package com.game.base.jetpack.vm

import com.game.base.entity.MoneyTask
import com.game.base.http.HttpResponseDataE
import com.game.base.jetpack.api.userGetTodayTask
import kotlinx.coroutines.CoroutineScope

internal class MoneyViewModelMoneyTaskDayRequest : suspend (CoroutineScope) -> HttpResponseDataE<MoneyTask> {
    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataE<MoneyTask> = userGetTodayTask()
}
