/*
 * Loads the invite data by calling appInviteFriend with no arguments and returns the UserInvite
 * response unchanged.
 */
package com.game.base

import com.game.base.entity.UserInvite
import com.game.base.http.HttpResponseDataT
import com.game.base.jetpack.api.appInviteFriend

import kotlinx.coroutines.CoroutineScope

class BaseViewModelUserInviteRequest : suspend (CoroutineScope) -> HttpResponseDataT<UserInvite> {
    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataT<UserInvite> {
        return appInviteFriend()
    }
}
