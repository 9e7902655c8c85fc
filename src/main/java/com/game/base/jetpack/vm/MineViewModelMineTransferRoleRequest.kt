/*
 * Wraps one role-list lookup: invoke passes appid and the nullable serversId, as given, to
 * personalGetRoleList and returns its result. No paging is involved.
 */
package com.game.base.jetpack.vm

import com.game.base.entity.TransferRole
import com.game.base.http.HttpResponseDataE
import com.game.base.jetpack.api.personalGetRoleList
import kotlinx.coroutines.CoroutineScope

internal class MineViewModelMineTransferRoleRequest(
    private val appid: String,
    private val serversId: String?
) : suspend (CoroutineScope) -> HttpResponseDataE<TransferRole> {
    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataE<TransferRole>{
        return personalGetRoleList(appid, serversId)
    }
}
