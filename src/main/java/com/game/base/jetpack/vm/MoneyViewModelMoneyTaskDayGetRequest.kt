/*
 * Holds one type string and, when invoked, passes it unchanged to userTodayReceive, returning
 * HttpResponseData with no type argument.
 */
package com.game.base.jetpack.vm

import com.game.base.http.HttpResponseData
import com.game.base.jetpack.api.userTodayReceive
import kotlinx.coroutines.CoroutineScope

internal class MoneyViewModelMoneyTaskDayGetRequest(private val type: String) : suspend (CoroutineScope) -> HttpResponseData {
    override suspend fun invoke(scope: CoroutineScope): HttpResponseData = userTodayReceive(type)
}
