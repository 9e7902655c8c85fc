/*
 * Holds one id and, when invoked, passes it unchanged to productMallQuery, returning
 * HttpResponseData with no type argument.
 */
package com.game.base.jetpack.vm

import com.game.base.http.HttpResponseData
import com.game.base.jetpack.api.productMallQuery
import kotlinx.coroutines.CoroutineScope

internal class MoneyViewModelMoneyTaskMallQueryRequest(private val id: String) : suspend (CoroutineScope) -> HttpResponseData {
    override suspend fun invoke(scope: CoroutineScope): HttpResponseData = productMallQuery(id)
}
