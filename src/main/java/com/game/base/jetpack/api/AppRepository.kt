/*
 * Wraps the app endpoints as suspend functions. Each one posts a form to a relative path whose ct
 * and ac query values name the endpoint. It adds fields under the server's names, for example page
 * sent as p and goodId as goods_id, and parses the reply into the declared response type. await
 * suspends the caller until the reply is parsed, and network or parsing failures come out of it as
 * exceptions. Numeric arguments such as page numbers and amounts are taken as Strings and sent
 * unchanged.
 */
package com.game.base.jetpack.api

import com.game.base.entity.AccessUser
import com.game.base.entity.ApkInfo
import com.game.base.entity.AppUpdate
import com.game.base.entity.BargainPaymentResponse
import com.game.base.entity.BargainRecord
import com.game.base.entity.ClassifyTab
import com.game.base.entity.GameBean
import com.game.base.entity.GameDetails
import com.game.base.entity.GameDetails2
import com.game.base.entity.MallDetails
import com.game.base.entity.MineLottery
import com.game.base.entity.SearchHot
import com.game.base.entity.UserAddress
import com.game.base.entity.UserInfo
import com.game.base.entity.UserInvite
import com.game.base.entity.WelfareGiftGetResponse
import com.game.base.http.HttpResponseData
import com.game.base.http.HttpResponseDataE
import com.game.base.http.HttpResponseDataT
import rxhttp.RxHttp
import rxhttp.toParser

/**
 * 账号密码登录
 * @param userName 账号或手机号
 * @param passwd 密码
 */
suspend fun appLogin(userName: String, passwd: String): HttpResponseDataT<AccessUser> =
    RxHttp.postForm("/?ct=app&ac=login")
        .add("user_name", userName)
        .add("passwd", passwd)
        .toParser<HttpResponseDataT<AccessUser>>().await()

/**
 * 运营商一键登录
 * @param token 一键登录SDK取得的token
 */
suspend fun appLoginOneKey(token: String): HttpResponseDataT<AccessUser> =
    RxHttp.postForm("/?ct=app&ac=login_one_key")
        .add("token", token)
        .toParser<HttpResponseDataT<AccessUser>>().await()

/**
 * 绑定手机
 * @param sessionid 获取验证码时返回的值
 */
suspend fun appBindPhone(phone: String, sessionid: String, code: String): HttpResponseDataT<UserInfo> =
    RxHttp.postForm("/?ct=app&ac=bind_phone")
        .add("phone", phone)
        .add("sessionid", sessionid)
        .add("code", code)
        .toParser<HttpResponseDataT<UserInfo>>().await()

/**
 * 校验手机（更换手机前校验当前手机）
 * @param sessionid 获取验证码时返回的值
 */
suspend fun appVerifyCode(phone: String, code: String, sessionid: String): HttpResponseData =
    RxHttp.postForm("/?ct=app&ac=verify_code")
        .add("phone", phone)
        .add("code", code)
        .add("sessionid", sessionid)
        .toParser<HttpResponseData>().await()

/**
 * 修改密码
 */
suspend fun appEditPasswd(oldpasswd: String, passwd: String, repasswd: String): HttpResponseData =
    RxHttp.postForm("/?ct=app&ac=edit_passwd")
        .add("oldpasswd", oldpasswd)
        .add("passwd", passwd)
        .add("repasswd", repasswd)
        .toParser<HttpResponseData>().await()

/**
 * 设置密码
 */
suspend fun appSettingPasswd(passwd: String, repasswd: String): HttpResponseData =
    RxHttp.postForm("/?ct=app&ac=setting_passwd")
        .add("passwd", passwd)
        .add("repasswd", repasswd)
        .toParser<HttpResponseData>().await()

/**
 * 版本更新
 * @param delay 请求前等待的毫秒数
 */
suspend fun appIsUpDate(delay: Long): HttpResponseDataT<AppUpdate> {
    // The wait comes before the request, so the update check can be postponed. A delay of 0
    // returns at once, and cancelling the coroutine during the wait ends it with no request sent.
    kotlinx.coroutines.delay(delay)
    // No form fields are added here, so the body is empty, and the reply is parsed as
    // HttpResponseDataT<AppUpdate>.
    return RxHttp.postForm("/?ct=app&ac=is_update")
        .toParser<HttpResponseDataT<AppUpdate>>().await()
}

/**
 * 写入游戏包的配置信息
 */
suspend fun appGetConfig(): HttpResponseDataT<ApkInfo> = RxHttp.postForm("/?ct=app&ac=get_config")
    .toParser<HttpResponseDataT<ApkInfo>>().await()

/**
 * 领取礼包
 * @param lid 礼包id
 */
suspend fun appGetGift(lid: String): WelfareGiftGetResponse = RxHttp.postForm("/?ct=app&ac=get_gift")
    .add("lid", lid)
    .toParser<WelfareGiftGetResponse>().await()

/**
 * 游戏分类标签
 */
suspend fun appClassify(): HttpResponseDataE<ClassifyTab> = RxHttp.postForm("/?ct=app&ac=classify")
    .toParser<HttpResponseDataE<ClassifyTab>>().await()

/**
 * 分类游戏列表
 * @param type 分类id
 * @param page 页码
 */
suspend fun appClassifyGame(type: String, page: String): HttpResponseDataE<GameBean> =
    RxHttp.postForm("/?ct=app&ac=classify_game")
        .add("type", type)
        .add("p", page)
        .toParser<HttpResponseDataE<GameBean>>().await()

/**
 * 排行榜
 * @param type 1=人气最旺 2=畅销热卖 3=新游榜
 * @param cid 分类id（0为全部）
 * @param page 页码
 */
suspend fun appRanking(type: String, cid: String, page: String): HttpResponseDataE<GameBean> =
    RxHttp.postForm("/?ct=app&ac=ranking")
        .add("type", type)
        .add("cid", cid)
        .add("p", page)
        .toParser<HttpResponseDataE<GameBean>>().await()

/**
 * 游戏详情（含礼包、代金券、活动）
 */
suspend fun appGameInfo2(gid: String): HttpResponseDataT<GameDetails2> = RxHttp.postForm("/?ct=app&ac=game_info2")
    .add("gid", gid)
    .toParser<HttpResponseDataT<GameDetails2>>().await()

/**
 * 游戏详情
 */
suspend fun appGameInfo(gid: String): HttpResponseDataT<GameDetails> = RxHttp.postForm("/?ct=app&ac=game_info")
    .add("gid", gid)
    .toParser<HttpResponseDataT<GameDetails>>().await()

/**
 * 热门搜索
 */
suspend fun appHotSearch(): HttpResponseDataE<SearchHot> = RxHttp.postForm("/?ct=app&ac=hot_search")
    .toParser<HttpResponseDataE<SearchHot>>().await()

/**
 * 搜索游戏
 * @param keyword 关键字
 */
suspend fun appSearchInfo(keyword: String, type: String? = null): HttpResponseDataE<GameBean> =
    RxHttp.postForm("/?ct=app&ac=search_info")
        .add("keyword", keyword)
        .add("type", type)
        .toParser<HttpResponseDataE<GameBean>>().await()

/**
 * 邀请好友信息
 */
suspend fun appInviteFriend(): HttpResponseDataT<UserInvite> = RxHttp.postForm("/?ct=app&ac=invite_friend")
    .toParser<HttpResponseDataT<UserInvite>>().await()

/**
 * 我的抽奖记录
 */
suspend fun appLotteryLog(page: String, limit: String): HttpResponseDataE<MineLottery> =
    RxHttp.postForm("/?ct=app&ac=lottery_log")
        .add("p", page)
        .add("limit", limit)
        .toParser<HttpResponseDataE<MineLottery>>().await()

/**
 * 商品详情
 */
suspend fun appMallInfo(id: String): HttpResponseDataT<MallDetails> = RxHttp.postForm("/?ct=app&ac=mall_info")
    .add("id", id)
    .toParser<HttpResponseDataT<MallDetails>>().await()

/**
 * 兑换商品，返回订单号
 */
suspend fun appMallBuy(goodId: String, addressId: String, num: String): HttpResponseDataT<String> =
    RxHttp.postForm("/?ct=app&ac=mall_buy")
        .add("goods_id", goodId)
        .add("address_id", addressId)
        .add("num", num)
        .toParser<HttpResponseDataT<String>>().await()

/**
 * 我的收货地址
 */
suspend fun appMyAddress(): HttpResponseDataE<UserAddress> = RxHttp.postForm("/?ct=app&ac=my_address")
    .toParser<HttpResponseDataE<UserAddress>>().await()

/**
 * 添加收藏
 */
suspend fun appCollectAdd(gid: String, type: String): HttpResponseData = RxHttp.postForm("/?ct=app&ac=collect_add")
    .add("gid", gid)
    .add("type", type)
    .toParser<HttpResponseData>().await()

/**
 * 取消收藏
 */
suspend fun appCollectDel(cid: String, type: String): HttpResponseData = RxHttp.postForm("/?ct=app&ac=collect_del")
    .add("cid", cid)
    .add("type", type)
    .toParser<HttpResponseData>().await()

/**
 * 我的交易记录
 */
suspend fun appTradeMy(page: String, type: String): HttpResponseDataE<BargainRecord> =
    RxHttp.postForm("/?ct=app&ac=trade_my")
        .add("p", page)
        .add("type", type)
        .toParser<HttpResponseDataE<BargainRecord>>().await()

/**
 * 购买交易商品
 */
suspend fun appTradeBuy(type: String, goodsId: String, money: String): BargainPaymentResponse =
    RxHttp.postForm("/?ct=app&ac=trade_buy")
        .add("type", type)
        .add("goods_id", goodsId)
        .add("money", money)
        .toParser<BargainPaymentResponse>().await()
