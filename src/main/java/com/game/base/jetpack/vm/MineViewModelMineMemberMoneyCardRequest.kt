/*
 * Stateless wrapper whose invoke returns userGetSavingInfo() as HttpResponseDataT<MemberMoney>;
 * nothing is stored or read besides that call.
 */
package com.game.base.jetpack.vm

import com.game.base.entity.MemberMoney
import com.game.base.http.HttpResponseDataT
import com.game.base.jetpack.api.userGetSavingInfo
import kotlinx.coroutines.CoroutineScope

/**
 *  用户存取款卡号
 */
internal class MineViewModelMineMemberMoneyCardRequest :
    suspend (CoroutineScope) -> HttpResponseDataT<MemberMoney> {

    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataT<MemberMoney> = userGetSavingInfo()
}
