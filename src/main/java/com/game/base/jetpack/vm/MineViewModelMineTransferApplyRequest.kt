/*
 * Holds gid, roleid, turnGid and turnRoleid. On invoke it passes all four, in that order, to
 * personalSetTurn and returns its HttpResponseData, which has no type argument.
 */
package com.game.base.jetpack.vm

import com.game.base.http.HttpResponseData
import com.game.base.jetpack.api.personalSetTurn
import kotlinx.coroutines.CoroutineScope

internal class MineViewModelMineTransferApplyRequest(
    private val gid: String,
    private val roleid: String,
    private val turnGid: String,
    private val turnRoleid: String
) : suspend (CoroutineScope) -> HttpResponseData {
    override suspend fun invoke(scope: CoroutineScope): HttpResponseData{
        return personalSetTurn(gid, roleid, turnGid, turnRoleid)
    }
}
