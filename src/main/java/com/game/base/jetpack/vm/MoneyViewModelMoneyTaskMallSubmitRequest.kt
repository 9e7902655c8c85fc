/*
 * Carries goodId, addressId and an Int num for one purchase. invoke forwards them in that order to
 * appMallBuy, with num turned into its decimal text, e.g. 3 becomes "3".
 */
package com.game.base.jetpack.vm

import com.game.base.http.HttpResponseDataT
import com.game.base.jetpack.api.appMallBuy
import kotlinx.coroutines.CoroutineScope

internal class MoneyViewModelMoneyTaskMallSubmitRequest(
    private val goodId: String,
    private val addressId: String,
    private val num: Int
) : suspend (CoroutineScope) -> HttpResponseDataT<String> {
    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataT<String> = appMallBuy(goodId, addressId, num.toString())
}
