/*
 * Carries the gid and type of one reservation change. When invoked, it passes both unchanged to
 * newStarterReserveChange and returns that response.
 */
package com.game.base.jetpack.vm

import com.game.base.entity.ReserveChangeResponse
import com.game.base.jetpack.api.newStarterReserveChange
import kotlinx.coroutines.CoroutineScope

// 预约状态变更
internal class HomeViewModelReserveChangeRequest(
    private val gid: String,
    private val type: String
) : suspend (CoroutineScope) -> ReserveChangeResponse {
    override suspend fun invoke(scope: CoroutineScope): ReserveChangeResponse {
        return newStarterReserveChange(gid, type)
    }
}
