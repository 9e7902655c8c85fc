/*
 * Wraps a single call: invoking it hands the id to newRemindServer and returns its
 * ServiceRemindResponse unchanged, with no paging or view-model state.
 */
package com.game.base.jetpack.vm

import com.game.base.entity.ServiceRemindResponse
import com.game.base.jetpack.api.newRemindServer
import kotlinx.coroutines.CoroutineScope

internal class GameViewModelGameServiceRemindRequest(
    private val id: String
) : suspend (CoroutineScope) -> ServiceRemindResponse {
    override suspend fun invoke(scope: CoroutineScope): ServiceRemindResponse = newRemindServer(id)
}
