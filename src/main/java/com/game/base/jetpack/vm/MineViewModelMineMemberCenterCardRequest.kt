/*
 * Stateless wrapper: invoke returns userGetMemberInfo() directly as
 * HttpResponseDataT<MemberCenter>, taking no input.
 */
package com.game.base.jetpack.vm

import com.game.base.entity.MemberCenter
import com.game.base.http.HttpResponseDataT
import com.game.base.jetpack.api.userGetMemberInfo
import kotlinx.coroutines.CoroutineScope

internal class MineViewModelMineMemberCenterCardRequest : suspend (CoroutineScope) -> HttpResponseDataT<MemberCenter> {

    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataT<MemberCenter> {
        return userGetMemberInfo()
    }
}
