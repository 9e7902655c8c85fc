/*
 * Fetches the current user's profile by calling userGetUserInfo with no arguments and returns the
 * UserInfo response unchanged.
 */
package com.game.base

import com.game.base.entity.UserInfo
import com.game.base.http.HttpResponseDataT
import com.game.base.jetpack.api.userGetUserInfo

import kotlinx.coroutines.CoroutineScope

class BaseViewModelUserInfoRequest : suspend (CoroutineScope) -> HttpResponseDataT<UserInfo> {
    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataT<UserInfo> {
        return userGetUserInfo()
    }
}
