/*
 * Holds one id and, when invoked, passes it unchanged to appMallInfo, returning
 * HttpResponseDataT<MallDetails>.
 */
package com.game.base.jetpack.vm

import com.game.base.entity.MallDetails
import com.game.base.http.HttpResponseDataT
import com.game.base.jetpack.api.appMallInfo
import kotlinx.coroutines.CoroutineScope

internal class MoneyViewModelMoneyTaskMallDetailsRequest(private val id: String) : suspend (CoroutineScope) -> HttpResponseDataT<MallDetails> {
    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataT<MallDetails> = appMallInfo(id)
}
