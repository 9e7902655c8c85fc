/*
 * Fetches the game category tabs by calling appClassify with no arguments and returns the
 * ClassifyTab response unchanged.
 */
package com.game.base.jetpack.vm

import com.game.base.entity.ClassifyTab
import com.game.base.http.HttpResponseDataE
import com.game.base.jetpack.api.appClassify
import kotlinx.coroutines.CoroutineScope

internal class GameViewModelGameClassifyRequest :
    suspend (CoroutineScope) -> HttpResponseDataE<ClassifyTab> {
    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataE<ClassifyTab> = appClassify()
}
