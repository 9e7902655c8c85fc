/*
 * Sends the nine profile strings fixed at construction to userChangeInfo in declared order.
 * BaseViewModel fills them by position, so its nickname, realname and id_card arrive here as
 * pet_name, name and idcard.
 */
package com.game.base

import com.game.base.entity.UserInfo
import com.game.base.http.HttpResponseDataT
import com.game.base.jetpack.api.userChangeInfo

import kotlinx.coroutines.CoroutineScope

internal class BaseViewModelUserChangeRequest(
    val face: String,
    val address: String,
    val pet_name: String,
    val gender: String,
    val qq: String,
    val name: String,
    val idcard: String,
    val userName: String,
    val password: String
) : suspend (CoroutineScope) -> HttpResponseDataT<UserInfo> {

    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataT<UserInfo> {
        return userChangeInfo(face, address, pet_name, gender, qq, name, idcard, userName, password)
    }
}
