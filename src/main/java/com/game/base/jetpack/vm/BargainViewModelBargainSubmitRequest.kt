package com.game.base.jetpack.vm

import com.game.base.http.HttpResponseData
import com.game.base.jetpack.api.personalTradeAdd
import kotlinx.coroutines.CoroutineScope

/**
 * @param name 角色名
 * @param introduction 备注
 * @param sname 梧桐账号
 * @param smallId 小号ID
 * @param twoPasswd 小号密码
 * @param gameId 游戏
 * @param system 平台
 * @param images 截图
 */
internal class BargainViewModelBargainSubmitRequest(
    private val name: String,
    private val gameId: String,
    private val introduction: String,
    private val sname: String,
    private val smallId: String,
    private val twoPasswd: String?,
    private val money: String,
    private val system: String,
    private val images: String,
) : suspend (CoroutineScope) -> HttpResponseData {

    /**
     * The call order differs from the list above: gameId follows name, and money sits between
     * twoPasswd and system. twoPasswd may be null.
     */
    override suspend fun invoke(scope: CoroutineScope): HttpResponseData =
        personalTradeAdd(name, gameId, introduction, sname, smallId, twoPasswd, money, system, images)
}
