/*
 * Suspending request for one page of MoneyTaskPlay items, reading page and limit from the shared
 * MoneyViewModel and sending both to personalTaskList as strings.
 */
package com.game.base.jetpack.vm

import com.game.base.entity.MoneyTaskPlay
import com.game.base.http.HttpResponseDataE
import com.game.base.jetpack.api.personalTaskList
import kotlinx.coroutines.CoroutineScope

internal class MoneyViewModelMoneyTaskPlayRequest(
    private val isLoadMore: Boolean,
    private val model: MoneyViewModel
) : suspend (CoroutineScope) -> HttpResponseDataE<MoneyTaskPlay> {

    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataE<MoneyTaskPlay> {
        // A fresh load starts again from the first page
        if (!isLoadMore) {
            model.page = 1
        }
        // On load-more the model's current page is sent unchanged: with page 3 and limit 10 the
        // call receives "3" and "10".
        return personalTaskList(model.page.toString(), model.limit.toString())
    }
}
