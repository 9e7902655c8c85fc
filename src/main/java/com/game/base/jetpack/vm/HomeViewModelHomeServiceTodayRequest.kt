/*
 * Stateless wrapper: invoke returns newGetTodayServer() as a ServiceTitleResponse, with no inputs
 * and no shared state.
 */
package com.game.base.jetpack.vm

import com.game.base.entity.ServiceTitleResponse
import com.game.base.jetpack.api.newGetTodayServer
import kotlinx.coroutines.CoroutineScope

internal class HomeViewModelHomeServiceTodayRequest : suspend (CoroutineScope) -> ServiceTitleResponse {
    override suspend fun invoke(scope: CoroutineScope): ServiceTitleResponse = newGetTodayServer()
}
