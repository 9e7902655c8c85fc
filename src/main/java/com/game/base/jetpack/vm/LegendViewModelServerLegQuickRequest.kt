/*
 * Stateless wrapper: invoke returns sonGetQuickServer() as HttpResponseDataM with String and
 * List<ServiceTitle> type arguments, taking no input.
 */
package com.game.base.jetpack.vm

import com.game.base.entity.ServiceTitle
import com.game.base.http.HttpResponseDataM
import com.game.base.jetpack.api.sonGetQuickServer
import kotlinx.coroutines.CoroutineScope

internal class LegendViewModelServerLegQuickRequest
    : suspend (CoroutineScope) -> HttpResponseDataM<String, List<ServiceTitle>> {

    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataM<String, List<ServiceTitle>>
            = sonGetQuickServer()
}
