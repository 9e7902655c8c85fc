/*
 * Stateless wrapper: invoke returns userMyGame() with no paging, so it never touches any view
 * model's page.
 */
package com.game.base.jetpack.vm

import com.game.base.entity.GameBean
import com.game.base.http.HttpResponseDataE
import com.game.base.jetpack.api.userMyGame
import kotlinx.coroutines.CoroutineScope

/**
 *  我的游戏
 */
internal class MineViewModelMineMyGameRequest :
    suspend (CoroutineScope) -> HttpResponseDataE<GameBean> {

    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataE<GameBean> = userMyGame()
}
