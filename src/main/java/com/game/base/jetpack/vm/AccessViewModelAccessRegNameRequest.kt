/*
 * Registers by name: user name, password and code go to userNameRegister, and type is sent as a
 * string, so 1 becomes "1".
 */
package com.game.base.jetpack.vm

import com.game.base.entity.AccessUser
import com.game.base.http.HttpResponseDataT
import com.game.base.jetpack.api.userNameRegister
import kotlinx.coroutines.CoroutineScope

internal class AccessViewModelAccessRegNameRequest(
    private val type: Int,
    private val viewModel: AccessViewModel,
    private val userName: String,
    private val passwd: String,
    private val code: String?
) : suspend (CoroutineScope) -> HttpResponseDataT<AccessUser> {

    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataT<AccessUser> {
        // type 1 also sends the value returned by the earlier code request
        val key = if (type == 1) {
            // This is null when the code request has not yet produced data, and any type other
            // than 1 always sends null.
            viewModel.accessGetCodeLiveData.value?.data?.data
        } else null
        return userNameRegister(
            userName,
            passwd,
            type.toString(),
            code = code,
            sessionid = key
        )
    }
}
