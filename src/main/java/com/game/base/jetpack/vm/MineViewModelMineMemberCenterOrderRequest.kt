/*
 * Carries id, money and pay_type for one member order. It passes all three, unchanged and in that
 * order, to userMemberCreateOrder and returns its String-typed response.
 */
package com.game.base.jetpack.vm

import com.game.base.http.HttpResponseDataT
import com.game.base.jetpack.api.userMemberCreateOrder
import kotlinx.coroutines.CoroutineScope

internal class MineViewModelMineMemberCenterOrderRequest(
    private val id: String,
    private val money: String,
    private val pay_type: String
) : suspend (CoroutineScope) -> HttpResponseDataT<String> {

    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataT<String> {
        return userMemberCreateOrder(id, money, pay_type)
    }
}
