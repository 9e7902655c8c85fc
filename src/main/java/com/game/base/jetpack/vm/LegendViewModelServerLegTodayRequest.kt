/*
 * Stateless wrapper whose invoke returns sonGetTodayServer() directly; no constructor arguments
 * and no view model are involved.
 */
package com.game.base.jetpack.vm

import com.game.base.entity.ServiceTitle
import com.game.base.http.HttpResponseDataE
import com.game.base.jetpack.api.sonGetTodayServer
import kotlinx.coroutines.CoroutineScope

//获取今日区服数据
internal class LegendViewModelServerLegTodayRequest
    : suspend (CoroutineScope) -> HttpResponseDataE<ServiceTitle> {

    override suspend fun invoke(
        scope: CoroutineScope
    ): HttpResponseDataE<ServiceTitle> = sonGetTodayServer()
}
