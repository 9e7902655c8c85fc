/*
 * Builds the home floating-activity request: it calls newGetIndexActivity with no arguments and
 * returns its response unchanged; the scope is unused.
 */
package com.game.base

import com.game.base.entity.HomeFab
import com.game.base.http.HttpResponseDataE
import com.game.base.jetpack.api.newGetIndexActivity

import kotlinx.coroutines.CoroutineScope

internal class BaseViewModelUserAppFabRequest : suspend (CoroutineScope) -> HttpResponseDataE<HomeFab> {

    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataE<HomeFab> {
        return newGetIndexActivity()
    }
}
