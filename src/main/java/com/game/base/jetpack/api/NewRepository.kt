/*
 * Wraps the ct=new endpoints the same way: one form post per call, fields added under the server's
 * names, and the reply parsed into the declared type. List endpoints page with p and limit. Some
 * feeds also take a start cursor, which newStarterList begins at 0 and then takes from the
 * previous reply. Optional fields differ: newGameServer leaves day out when it is null or empty,
 * while keyword and type are handed to add even when null. Several response classes carry
 * client-side fields that the caller fills in after the call returns.
 */
package com.game.base.jetpack.api

import com.game.base.entity.AppTips
import com.game.base.entity.BargainDetails
import com.game.base.entity.Doings
import com.game.base.entity.GameBanner
import com.game.base.entity.GameBean
import com.game.base.entity.GameCoupon
import com.game.base.entity.GameDiscuss
import com.game.base.entity.GameDoing
import com.game.base.entity.GameFeatured
import com.game.base.entity.GameFeedback
import com.game.base.entity.GameGroup
import com.game.base.entity.GamePresent
import com.game.base.entity.GameReserve
import com.game.base.entity.GameService
import com.game.base.entity.GameService1
import com.game.base.entity.GameTransfer
import com.game.base.entity.GameWelfare
import com.game.base.entity.HomeFab
import com.game.base.entity.HomeIndex
import com.game.base.entity.MineDiscuss
import com.game.base.entity.ReserveChangeResponse
import com.game.base.entity.SearchClickResponse
import com.game.base.entity.SearchDefault
import com.game.base.entity.ServiceRemindResponse
import com.game.base.entity.ServiceTitle
import com.game.base.entity.ServiceTitleResponse
import com.game.base.entity.Travel
import com.game.base.entity.UserAgree
import com.game.base.entity.UserMessage
import com.game.base.http.HttpResponseData
import com.game.base.http.HttpResponseDataE
import com.game.base.http.HttpResponseDataM
import com.game.base.http.HttpResponseDataT
import rxhttp.RxHttp
import rxhttp.toParser

/**
 * 未读消息、优惠券提示
 * @param delay 请求前等待的毫秒数
 */
suspend fun newGetTips(delay: Long): HttpResponseDataT<AppTips> {
    // The wait comes before the request, so cancelling during it sends nothing, and a delay of 0
    // posts immediately.
    kotlinx.coroutines.delay(delay)
    return RxHttp.postForm("/?ct=new&ac=getTips")
        .toParser<HttpResponseDataT<AppTips>>().await()
}

/**
 * 首页悬浮活动
 */
suspend fun newGetIndexActivity(): HttpResponseDataE<HomeFab> = RxHttp.postForm("/?ct=new&ac=getIndexActivity")
    .toParser<HttpResponseDataE<HomeFab>>().await()

/**
 * 协议内容
 * @param type 协议类型（RichTextApi.type）
 */
suspend fun newGetAgreement(type: String): HttpResponseDataT<UserAgree> = RxHttp.postForm("/?ct=new&ac=getAgreement")
    .add("type", type)
    .toParser<HttpResponseDataT<UserAgree>>().await()

/**
 * 游戏详情 - 猜你喜欢
 */
suspend fun newGetDetailList(page: String, gid: String): HttpResponseDataE<GameBean> =
    RxHttp.postForm("/?ct=new&ac=getDetailList")
        .add("p", page)
        .add("gid", gid)
        .toParser<HttpResponseDataE<GameBean>>().await()

/**
 * 游戏福利（活动、代金券、礼包）
 */
suspend fun newWelfare(gid: String): HttpResponseDataT<GameWelfare> = RxHttp.postForm("/?ct=new&ac=welfare")
    .add("gid", gid)
    .toParser<HttpResponseDataT<GameWelfare>>().await()

/**
 * 游戏开服表
 * @param day 日期 yyyy-MM-dd，为空时为当天
 */
suspend fun newGameServer(gid: String, day: String?, page: String, limit: String): HttpResponseDataE<GameService1> =
    RxHttp.postForm("/?ct=new&ac=gameServer")
        .add("gid", gid)
        .apply { if (!day.isNullOrEmpty()) add("day", day) }
        .add("p", page)
        .add("limit", limit)
        .toParser<HttpResponseDataE<GameService1>>().await()

/**
 * 开服预约/取消预约
 * @param id 开服id
 */
suspend fun newRemindServer(id: String): ServiceRemindResponse = RxHttp.postForm("/?ct=new&ac=remindServer")
    .add("id", id)
    .toParser<ServiceRemindResponse>().await()

/**
 * 精选（轮播和推荐分组）
 * @param systemType 1-分类首页轮播 2-精选首页轮播
 * @param ios 是否为苹果版
 */
suspend fun newGetSelectedList(systemType: String, ios: String): HttpResponseDataT<GameFeatured> =
    RxHttp.postForm("/?ct=new&ac=getSelectedList")
        .add("system_type", systemType)
        .add("ios", ios)
        .toParser<HttpResponseDataT<GameFeatured>>().await()

/**
 * 点击搜索结果
 */
suspend fun newSearchDetailClick(gameId: String): SearchClickResponse = RxHttp.postForm("/?ct=new&ac=searchDetailClick")
    .add("game_id", gameId)
    .toParser<SearchClickResponse>().await()

/**
 * 搜索页推荐列表
 */
suspend fun newSearchList(type: String? = null): HttpResponseDataE<SearchDefault> = RxHttp.postForm("/?ct=new&ac=searchList")
    .add("type", type)
    .toParser<HttpResponseDataE<SearchDefault>>().await()

/**
 * 游戏评论
 */
suspend fun newGetDiscuss(gid: String, page: String, limit: String): HttpResponseDataE<GameDiscuss> =
    RxHttp.postForm("/?ct=new&ac=getDiscuss")
        .add("gid", gid)
        .add("p", page)
        .add("limit", limit)
        .toParser<HttpResponseDataE<GameDiscuss>>().await()

/**
 * 评论的回复
 * @param id 评论id
 */
suspend fun newSonDiscussList(id: String, page: String, limit: String): HttpResponseDataE<GameDiscuss> =
    RxHttp.postForm("/?ct=new&ac=sonDiscussList")
        .add("id", id)
        .add("p", page)
        .add("limit", limit)
        .toParser<HttpResponseDataE<GameDiscuss>>().await()

/**
 * 我的评论
 */
suspend fun newMyDiscuss(page: String, limit: String): HttpResponseDataE<MineDiscuss> =
    RxHttp.postForm("/?ct=new&ac=myDiscuss")
        .add("p", page)
        .add("limit", limit)
        .toParser<HttpResponseDataE<MineDiscuss>>().await()

/**
 * 消息列表
 */
suspend fun newMessage(page: String, limit: String): HttpResponseDataE<UserMessage> =
    RxHttp.postForm("/?ct=new&ac=message")
        .add("p", page)
        .add("limit", limit)
        .toParser<HttpResponseDataE<UserMessage>>().await()

/**
 * 消息全部已读
 */
suspend fun newMessageRead(): HttpResponseData = RxHttp.postForm("/?ct=new&ac=messageRead")
    .toParser<HttpResponseData>().await()

/**
 * 可反馈的游戏
 */
suspend fun newGetGameList(page: String, limit: String): HttpResponseDataE<GameFeedback> =
    RxHttp.postForm("/?ct=new&ac=getGameList")
        .add("p", page)
        .add("limit", limit)
        .toParser<HttpResponseDataE<GameFeedback>>().await()

/**
 * 可转游的游戏
 */
suspend fun newGetTurnList(keyword: String?, page: String, limit: String): HttpResponseDataE<GameBean> =
    RxHttp.postForm("/?ct=new&ac=getTurnList")
        .add("keyword", keyword)
        .add("p", page)
        .add("limit", limit)
        .toParser<HttpResponseDataE<GameBean>>().await()

/**
 * 转游详情
 */
suspend fun newGetTurnDetail(gameId: String): HttpResponseDataT<GameTransfer> = RxHttp.postForm("/?ct=new&ac=getTurnDetail")
    .add("game_id", gameId)
    .toParser<HttpResponseDataT<GameTransfer>>().await()

/**
 * 首页列表
 */
suspend fun newIndex(): HttpResponseDataE<HomeIndex> = RxHttp.postForm("/?ct=new&ac=index")
    .toParser<HttpResponseDataE<HomeIndex>>().await()

/**
 * 首页轮播
 */
suspend fun newGetBanner(): HttpResponseDataE<GameBanner> = RxHttp.postForm("/?ct=new&ac=getBanner")
    .toParser<HttpResponseDataE<GameBanner>>().await()

/**
 * 活动
 * @param start 游标
 */
suspend fun newGameLayout1(gameLayout: String, start: String, page: String, limit: String): HttpResponseDataT<Doings<GameDoing>> =
    RxHttp.postForm("/?ct=new&ac=gameLayout1")
        .add("game_layout", gameLayout)
        .add("start", start)
        .add("p", page)
        .add("limit", limit)
        .toParser<HttpResponseDataT<Doings<GameDoing>>>().await()

/**
 * 领券中心
 * @param type 0-领券中心 1-领券游戏
 */
suspend fun newVoucherGame(keyword: String?, type: String, page: String, limit: String): HttpResponseDataE<GameCoupon> =
    RxHttp.postForm("/?ct=new&ac=voucherGame")
        .add("keyword", keyword)
        .add("type", type)
        .add("p", page)
        .add("limit", limit)
        .toParser<HttpResponseDataE<GameCoupon>>().await()

/**
 * 新游赠送（有礼包的游戏）
 */
suspend fun newGift(keyword: String?, type: String, page: String, limit: String): HttpResponseDataE<GamePresent> =
    RxHttp.postForm("/?ct=new&ac=gift")
        .add("keyword", keyword)
        .add("type", type)
        .add("p", page)
        .add("limit", limit)
        .toParser<HttpResponseDataE<GamePresent>>().await()

/**
 * 今日开服
 */
suspend fun newGetTodayServer(): ServiceTitleResponse = RxHttp.postForm("/?ct=new&ac=getTodayServer")
    .toParser<ServiceTitleResponse>().await()

/**
 * 近日开服（按日期）
 */
suspend fun newGetQuickServer(): HttpResponseDataM<String, List<ServiceTitle>> = RxHttp.postForm("/?ct=new&ac=getQuickServer")
    .toParser<HttpResponseDataM<String, List<ServiceTitle>>>().await()

/**
 * 开服历史
 */
suspend fun newGetHistoryService(page: String, limit: String): HttpResponseDataE<GameService> =
    RxHttp.postForm("/?ct=new&ac=getHistoryService")
        .add("p", page)
        .add("limit", limit)
        .toParser<HttpResponseDataE<GameService>>().await()

/**
 * 热门新游
 * @param start 游标，第一次传0，下一页传返回的游标
 */
suspend fun newStarterList(start: String): HttpResponseDataT<Travel<GameGroup>> = RxHttp.postForm("/?ct=new&ac=starterList")
    .add("start", start)
    .toParser<HttpResponseDataT<Travel<GameGroup>>>().await()

/**
 * 首发游戏 - 近7天新游
 */
suspend fun newStarterWeekList(): HttpResponseDataE<GameBean> = RxHttp.postForm("/?ct=new&ac=starterWeekList")
    .toParser<HttpResponseDataE<GameBean>>().await()

/**
 * 首发预约
 */
suspend fun newStarterReserve(start: String, page: String, limit: String): HttpResponseDataT<Travel<GameReserve>> =
    RxHttp.postForm("/?ct=new&ac=starterReserve")
        .add("start", start)
        .add("p", page)
        .add("limit", limit)
        .toParser<HttpResponseDataT<Travel<GameReserve>>>().await()

/**
 * 预约游戏/取消预约
 */
suspend fun newStarterReserveChange(gid: String, type: String): ReserveChangeResponse =
    RxHttp.postForm("/?ct=new&ac=starterReserveChange")
        .add("gid", gid)
        .add("type", type)
        .toParser<ReserveChangeResponse>().await()

/**
 * 交易商品详情
 */
suspend fun newTradeInfo(bid: String): HttpResponseDataT<BargainDetails> = RxHttp.postForm("/?ct=new&ac=tradeInfo")
    .add("bid", bid)
    .toParser<HttpResponseDataT<BargainDetails>>().await()

/**
 * 召回交易商品
 */
suspend fun newRecall(bid: String): HttpResponseData = RxHttp.postForm("/?ct=new&ac=recall")
    .add("bid", bid)
    .toParser<HttpResponseData>().await()
