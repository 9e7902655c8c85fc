/*
 * Stateless wrapper that returns newGetQuickServer(), typed as HttpResponseDataM with String and
 * List<ServiceTitle> type arguments.
 */
package com.game.base.jetpack.vm

import com.game.base.entity.ServiceTitle
import com.game.base.http.HttpResponseDataM
import com.game.base.jetpack.api.newGetQuickServer
import kotlinx.coroutines.CoroutineScope

internal class HomeViewModelHomeServiceQuickRequest :
    suspend (CoroutineScope) -> HttpResponseDataM<String, List<ServiceTitle>> {
    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataM<String, List<ServiceTitle>> =
        newGetQuickServer()
}
