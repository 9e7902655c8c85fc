/*
 * Carries type, money and pay_type for one saving request. It forwards them unchanged, in that
 * order, to userSavingApply and returns its String-typed response.
 */
package com.game.base.jetpack.vm

import com.game.base.http.HttpResponseDataT
import com.game.base.jetpack.api.userSavingApply
import kotlinx.coroutines.CoroutineScope

/**
 *  会员账户存取款
 */
internal class MineViewModelMineMemberMoneyOrderRequest(
    private val type: String,
    private val money: String,
    private val pay_type: String
) : suspend (CoroutineScope) -> HttpResponseDataT<String> {

    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataT<String> =
        userSavingApply(type, money, pay_type)
}
