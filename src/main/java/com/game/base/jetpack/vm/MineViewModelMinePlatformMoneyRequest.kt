/*
 * Stateless wrapper whose invoke returns userGetCoinInfo() as HttpResponseDataT<PlatformData>,
 * with no inputs or shared state.
 */
package com.game.base.jetpack.vm

import com.game.base.entity.PlatformData
import com.game.base.http.HttpResponseDataT
import com.game.base.jetpack.api.userGetCoinInfo
import kotlinx.coroutines.CoroutineScope

/**
 *  平台币
 */
internal class MineViewModelMinePlatformMoneyRequest :
    suspend (CoroutineScope) -> HttpResponseDataT<PlatformData> {

    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataT<PlatformData> = userGetCoinInfo()
}
