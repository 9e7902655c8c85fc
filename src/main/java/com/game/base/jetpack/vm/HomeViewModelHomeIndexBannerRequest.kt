/*
 * Stateless wrapper whose invoke simply returns newGetBanner() with no arguments, so one instance
 * can be reused for every banner load.
 */
package com.game.base.jetpack.vm

import com.game.base.entity.GameBanner
import com.game.base.http.HttpResponseDataE
import com.game.base.jetpack.api.newGetBanner
import kotlinx.coroutines.CoroutineScope

internal class HomeViewModelHomeIndexBannerRequest : suspend (CoroutineScope) -> HttpResponseDataE<GameBanner> {
    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataE<GameBanner> = newGetBanner()
}
