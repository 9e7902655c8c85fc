/*
 * Stateless wrapper: invoke returns newMessageRead() with no arguments, as HttpResponseData with
 * no type argument.
 */
package com.game.base.jetpack.vm

import com.game.base.http.HttpResponseData
import com.game.base.jetpack.api.newMessageRead
import kotlinx.coroutines.CoroutineScope

/**
 *  公告已读
 */
internal class MineViewModelMineMessageReadRequest :
    suspend (CoroutineScope) -> HttpResponseData {

    override suspend fun invoke(scope: CoroutineScope): HttpResponseData = newMessageRead()
}
