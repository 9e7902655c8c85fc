/*
 * Suspend functions that POST forms to "son" endpoints through RxHttp and parse each reply into
 * the project's response wrappers. Most of them return the parsed reply unchanged. Both sonHome
 * overloads call several of these in sequence, throw CustomException at the first reply whose code
 * is not 1, and merge the lists into one GameSonHome. The open-server functions instead reshape
 * map-shaped replies into ServiceTitle lists and copy code and message onto a new wrapper.
 */
package com.game.base.jetpack.api

import com.game.base.entity.GameBean
import com.game.base.entity.GameFeiLei
import com.game.base.entity.GameGift
import com.game.base.entity.GameSonHome
import com.game.base.entity.HomeServiceTodayResponse
import com.game.base.entity.ServiceTime
import com.game.base.entity.ServiceTitle
import com.game.base.http.CustomException
import com.game.base.http.HttpResponseDataE
import com.game.base.http.HttpResponseDataM
import com.game.base.http.HttpResponseDataT
import rxhttp.RxHttp
import rxhttp.toParser

/** 轮播 */
suspend fun sonBanner(): HttpResponseDataE<GameBean> = RxHttp.postForm("/?ct=son&ac=banner")
    .toParser<HttpResponseDataE<GameBean>>().await()

/** 热门游戏 */
suspend fun sonHotGame(): HttpResponseDataE<GameBean> = RxHttp.postForm("/?ct=son&ac=hotGame")
    .toParser<HttpResponseDataE<GameBean>>().await()

/** 分类 */
suspend fun sonFeiLei(): HttpResponseDataE<GameFeiLei> = RxHttp.postForm("/?ct=son&ac=syFeiLei")
    .toParser<HttpResponseDataE<GameFeiLei>>().await()

/**
 * 独代盒子游戏列表
 * */
suspend fun sonDdFeiLei(
    type: String,
    page: String,
    limit: String,
): HttpResponseDataE<GameBean> = RxHttp.postForm("/?ct=son&ac=ddFeiLei")
    .add("type", type)
    .add("p", page)
    .add("limit", limit)
    .toParser<HttpResponseDataE<GameBean>>().await()


/**
 * The requests run one after another, not in parallel: banner, then hot games, then categories. A
 * failure stops the sequence, so later requests are never sent. The second list of GameSonHome is
 * left empty here.
 */
suspend fun sonHome(): HttpResponseDataT<GameSonHome> {
    val mBanner = sonBanner()
    if (mBanner.code != 1) {
        // Code 1 marks success. Any other code, such as 0, becomes a CustomException that carries
        // the code as text and the server message.
        throw CustomException(mBanner.code.toString(), mBanner.message)
    }

    val sonHotGame = sonHotGame()
    if (sonHotGame.code != 1) {
        throw CustomException(sonHotGame.code.toString(), sonHotGame.message)
    }
    val mNewGame = sonFeiLei()
    if (mNewGame.code != 1) {
        throw CustomException(mNewGame.code.toString(), mNewGame.message)
    }
    val bean = GameSonHome(
        mBanner.data.toMutableList(),
        mutableListOf(),
        sonHotGame.data.toMutableList(),
        mNewGame.data.toMutableList()
    )
    // The wrapper takes the code and message of the last call, so code is always 1 here because
    // all three checks passed.
    val data = HttpResponseDataT(bean)
    data.code = mNewGame.code
    data.message = mNewGame.message
    return data
}

suspend fun sonGetList(
    type: String,
    page: String,
    limit: String,
): HttpResponseDataE<GameBean> = RxHttp.postForm("/?ct=son&ac=get_list")
    .add("t", type)
    .add("p", page)
    .add("limit", limit)
    .toParser<HttpResponseDataE<GameBean>>().await()

/**
 * Follows the no-argument overload with only two requests, banner and then the paged list. The
 * list's items become GameSonHome's second argument.
 */
suspend fun sonHome(
    type: String,
    page: String,
    limit: String,
): HttpResponseDataT<GameSonHome> {
    val sonBanner = sonBanner()
    if (sonBanner.code != 1) {
        throw CustomException(sonBanner.code.toString(), sonBanner.message)
    }

    // The type is sent as the form field "t", while sonDdFeiLei sends it as "type".
    val sonGetList = sonGetList(type, page, limit)
    if (sonGetList.code != 1) {
        throw CustomException(sonGetList.code.toString(), sonGetList.message)
    }
    val bean = GameSonHome(
        sonBanner.data.toMutableList(),
        sonGetList.data.toMutableList(),
    )
    val data = HttpResponseDataT(bean)
    data.code = sonGetList.code
    data.message = sonGetList.message
    return data
}

/**
 * 今日开服列表
 */
suspend fun sonGetTodayServer(): HttpResponseDataE<ServiceTitle> {
    // Unlike sonHome, this function does not check the reply code. Code and message are copied
    // through for the caller to check.
    val serviceTime = RxHttp.postForm("/?ct=son&ac=get_today_kf")
        .toParser<HomeServiceTodayResponse>().await()
    val data = serviceTime.data
    val list = mutableListOf<ServiceTitle>()
    // Each map entry becomes one ServiceTitle built from its key and value, in the map's iteration
    // order.
    for (map in data.list) {
        list.add(ServiceTitle(map.key, map.value))
    }
    val homeService = HttpResponseDataE(list)
    homeService.code = serviceTime.code
    homeService.message = serviceTime.message
    return homeService
}

/**
 * /?ct=son&ac=all_kf_list
 * 全部开服列表
 */
suspend fun sonGetQuickServer(): HttpResponseDataM<String, List<ServiceTitle>> {
    // The reply's data is a map from a string key to a ServiceTime, and each ServiceTime holds its
    // own key/value list.
    val timeResponse =
        RxHttp.postForm("/?ct=son&ac=all_kf_list")
            .toParser<HttpResponseDataM<String, ServiceTime>>().await()
    val mutableMapOfTime = timeResponse.data
    val mutableMapOfService = mutableMapOf<String, List<ServiceTitle>>()

    // Reshapes two levels. For each outer key, the inner entries become ServiceTitle items, so a
    // key with two inner entries yields a list of two titles under that same key.
    for (map in mutableMapOfTime) {
        val serviceKey = map.key
        val serviceValue = map.value
        val listString = mutableListOf<ServiceTitle>()
        for (map in serviceValue.list) {
            listString.add(ServiceTitle(map.key, map.value))
        }
        mutableMapOfService[serviceKey] = listString
    }
    // As in sonGetTodayServer, code and message are passed through without a check.
    val response = HttpResponseDataM(mutableMapOfService)
    response.code = timeResponse.code
    response.message = timeResponse.message
    return response
}

/**
 * 礼包列表
 */
suspend fun sonGetGift(
    page: String,
    limit: String,
): HttpResponseDataE<GameGift> = RxHttp.postForm("/?ct=son&ac=lb")
    .add("p", page)
    .add("limit", limit)
    .toParser<HttpResponseDataE<GameGift>>().await()

/**
 * Takes no paging parameters, unlike sonGetGift.
 */
suspend fun sonGetOnlineGift(): HttpResponseDataE<GameGift> = RxHttp.postForm("/?ct=son&ac=online_lb")
    .toParser<HttpResponseDataE<GameGift>>().await()
/**
 * 一键领取礼包
 */
suspend fun sonGiftOneKey(
    gameId: String,
): HttpResponseDataT<String> = RxHttp.postForm("/?ct=son&ac=yjlqlb")
    .add("id", gameId)
    .toParser<HttpResponseDataT<String>>().await()

/*
 * 折扣游戏列表
 * */
suspend fun sonZheKouList(
    page: String,
    limit: String
    ): HttpResponseDataE<GameBean> = RxHttp.postForm("/?ct=son&ac=zhekouList")
        .add("p", page)
        .add("limit", limit)
        .toParser<HttpResponseDataE<GameBean>>().await()
