/*
 * Carries id, money, pay_type and is_have for one platform coin order. invoke forwards them
 * unchanged and in that order to userCoinCreateOrder, with is_have kept as an Int.
 */
package com.game.base.jetpack.vm

import com.game.base.http.HttpResponseDataT
import com.game.base.jetpack.api.userCoinCreateOrder
import kotlinx.coroutines.CoroutineScope

/**
 *  平台币充值
 */
internal class MineViewModelMinePlatformOrderRequest(
    private val id: String,
    private val money: String,
    private val pay_type: String,
    private val is_have: Int
) : suspend (CoroutineScope) -> HttpResponseDataT<String> {

    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataT<String> =
        userCoinCreateOrder(id, money, pay_type, is_have)
}
