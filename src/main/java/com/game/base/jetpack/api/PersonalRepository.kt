package com.game.base.jetpack.api

import com.game.base.app.HsmConstance
import com.game.base.app.SpsConstance
import com.game.base.entity.DiscussGreatResponse
import com.game.base.entity.GameBargain
import com.game.base.entity.GameBean
import com.game.base.entity.GameDetailsDoings
import com.game.base.entity.GameGift
import com.game.base.entity.GameLottery
import com.game.base.entity.GameMove
import com.game.base.entity.GamePlayed
import com.game.base.entity.GameSmall
import com.game.base.entity.LotteryObtain
import com.game.base.entity.LotteryRecord
import com.game.base.entity.MallGoods
import com.game.base.entity.MineOrder
import com.game.base.entity.MoneySign
import com.game.base.entity.MoneyTaskPlay
import com.game.base.entity.TransferInfo
import com.game.base.entity.TransferRole
import com.game.base.http.HttpResponseData
import com.game.base.http.HttpResponseDataE
import com.game.base.http.HttpResponseDataT

import rxhttp.RxHttp
import rxhttp.toParser
import rxhttp.wrapper.parse.SimpleParser

/**
 * 点赞评论
 * @param id 评论id
 */
suspend fun personalDiscussGreat(id: String) = RxHttp.postForm("/?ct=personal&ac=pinglun_zan")
    .add("id", id).toParser(object : SimpleParser<DiscussGreatResponse>() {}).await()

/**
 * 提交积分商品评论
 * @param id 积分商品id
 * @param content 回复内容
 * @param replyUid 回复用户id（回复评论时传）
 * @param pid 回复父级评论id
 * @param image 上传图片地址
 */
suspend fun personalAddDiscuss(
    id: String, content: String, replyUid: String? = null, pid: String? = null,
    image: String? = null
) = RxHttp.postForm("/?ct=personal&ac=add_pinglun")
    .add("id", id)
    .add("content", content)
    .apply { if (!replyUid.isNullOrEmpty()) add("reply_uid", replyUid) }
    .apply { if (!pid.isNullOrEmpty()) add("pid", pid) }
    .apply { if (!image.isNullOrEmpty()) add("image", image) }
    .toParser(object : SimpleParser<HttpResponseData>() {}).await()

/**
 * 我的礼包
 * @param keyword 游戏名称搜索
 * @param page 页码
 * @param limit 分页示例
 */
suspend fun personalMyGift(keyword: String? = null, page: String, limit: String) = RxHttp.postForm("/?ct=personal&ac=mylb")
    .add("keyword", keyword)
    .add("p", page)
    .add("limit", limit)
    .toParser(object : SimpleParser<HttpResponseDataE<GameGift>>() {}).await()

/**
 * 交易市场
 * @param gameId 游戏Id（不传获取最新）
 * @param keyword 游戏名称搜索
 * @param sort 排序方式（create_time id money）
 * @param system 安卓 1 苹果 2
 * @param page 页码
 * @param limit 分页示例
 */
suspend fun personalTrade(
    gameId: String? = null, keyword: String, sort: String, system: String, page: String, limit: String
) = RxHttp.postForm("/?ct=personal&ac=trade")
    .add("keyword", keyword)
    .add("sort", sort)
    .add("system", system)
    .add("p", page)
    .add("limit", limit)
    .apply { if (gameId != null) add("game_id", gameId) }
    .toParser(object : SimpleParser<HttpResponseDataE<GameBargain>>() {}).await()

/**
 * 精选交易
 */
suspend fun personalTradeChosen() = RxHttp.postForm("/?ct=personal&ac=trade_jingxuan")
    .toParser(object : SimpleParser<HttpResponseDataE<GameBargain>>() {}).await()

/**
 * 获取我玩过的游戏
 */
suspend fun personalMyGame() = RxHttp.postForm("/?ct=personal&ac=myYouXi")
    .toParser(object : SimpleParser<HttpResponseDataE<GamePlayed>>() {}).await()

/**
 * 获取我玩过的小号
 * @param gameId 游戏id
 */
suspend fun personalGameSmallInfo(gameId: String, appid: String) =
    RxHttp.postForm("/?ct=personal&ac=gameSmallInfo")
        .add("game_id", gameId)
        .add("appid", appid)
        .toParser(object : SimpleParser<HttpResponseDataE<GameSmall>>() {}).await()

/**
 * 提交交易商品
 * @param name 商品名称
 * @param gameId 游戏id
 * @param introduction 账号介绍
 * @param sname 区服名称
 * @param smallId 所属小号
 * @param twoPasswd 二级密码 选填
 * @param money 售价
 * @param system 1 Android ;2 IOS
 * @param images 图片（最多3张）多个,分割
 */
suspend fun personalTradeAdd(
    name: String, gameId: String, introduction: String,
    sname: String, smallId: String, twoPasswd: String? = null,
    money: String, system: String, images: String
) = RxHttp.postForm("/?ct=personal&ac=trade_add").addAll(HsmConstance.httpSignMap1(SpsConstance.uid.orEmpty()))
    .add("name", name)
    .add("game_id", gameId)
    .add("introduction", introduction)
    .add("sname", sname)
    .add("small_id", smallId)
    .add("two_passwd", twoPasswd)
    .add("money", money)
    .add("system", system)
    .add("images", images)
    .toParser(object : SimpleParser<HttpResponseData>() {}).await()

/**
 * 获取转区信息
 * @param gameId 游戏id
 */
suspend fun personalGetTurnInfo(gameId: String) = RxHttp.postForm("/?ct=personal&ac=get_turn_info")
    .add("game_id", gameId)
    .toParser(object : SimpleParser<HttpResponseDataT<TransferInfo>>() {}).await()

/**
 * 获取角色列表
 * @param appid 游戏appid
 * @param serversId 区服id（为空时不传）
 */
suspend fun personalGetRoleList(appid: String, serversId: String? = null) = RxHttp.postForm("/?ct=personal&ac=get_role_list")
    .add("appid", appid)
    .apply { if (!serversId.isNullOrEmpty()) add("servers_id", serversId) }
    .toParser(object : SimpleParser<HttpResponseDataE<TransferRole>>() {}).await()

/**
 * 提交角色转区
 * @param gid 游戏id
 * @param roleid 角色id
 * @param turnGid 要转的游戏id
 * @param turnRoleid 转换后的角色id
 */
suspend fun personalSetTurn(gid: String, roleid: String, turnGid: String, turnRoleid: String) = RxHttp.postForm("/?ct=personal&ac=set_turn")
    .add("gid", gid)
    .add("roleid", roleid)
    .add("turn_gid", turnGid)
    .add("turn_roleid", turnRoleid)
    .toParser(object : SimpleParser<HttpResponseData>() {}).await()

/**
 * 获取签到配置
 */
suspend fun personalGetSignInConfig() = RxHttp.postForm("/?ct=personal&ac=getSignInConfig")
    .toParser(object : SimpleParser<HttpResponseDataT<MoneySign>>() {}).await()

/**
 * 每天签到
 */
suspend fun personalSignIn() = RxHttp.postForm("/?ct=personal&ac=signIn")
    .toParser(object : SimpleParser<HttpResponseData>() {}).await()

/**
 * 每天任务列表
 */
suspend fun personalTaskList(page: String, limit: String) = RxHttp.postForm("/?ct=personal&ac=renwuList")
    .add("p", page)
    .add("limit", limit)
    .toParser(object : SimpleParser<HttpResponseDataE<MoneyTaskPlay>>() {}).await()

/**
 * 每天任务领取
 * @param id 任务id
 */
suspend fun personalTaskChange(id: String) = RxHttp.postForm("/?ct=personal&ac=renwu_change")
    .add("id", id)
    .toParser(object : SimpleParser<HttpResponseData>() {}).await()

/**
 * 代金券
 * @param type 金额分类（1=1折代金券 2=3折代金券 3=无门槛代金券 4=满减代金券）（面值类型）
 * @param page 页码
 * @param limit 分页示例
 */
suspend fun personalGetMyOrder(type: Int, page: String, limit: String) = RxHttp.postForm("/?ct=personal&ac=getMyOrder")
    .add("type", type)
    .add("p", page)
    .add("limit", limit)
    .toParser(object : SimpleParser<HttpResponseDataE<MineOrder>>() {}).await()

/**
 * 个人中心游戏收藏
 * @param page 页码
 * @param limit 分页示例
 */
suspend fun personalGameCollect(page: String, limit: String) = RxHttp.postForm("/?ct=personal&ac=youxi_shoucang")
    .add("p", page)
    .add("limit", limit)
    .toParser(object : SimpleParser<HttpResponseDataE<GameBean>>() {}).await()

/**
 * 个人中心交易收藏
 * @param page 页码
 * @param limit 分页示例
 */
suspend fun personalTradeCollect(page: String, limit: String) = RxHttp.postForm("/?ct=personal&ac=jiaoyi_shoucang")
    .add("p", page)
    .add("limit", limit)
    .toParser(object : SimpleParser<HttpResponseDataE<GameBargain>>() {}).await()

/**
 * 商品收藏
 */
suspend fun personalGoodsCollect(page: String, limit: String) = RxHttp.postForm("/?ct=personal&ac=goods_shoucang")
    .add("p", page)
    .add("limit", limit)
    .toParser(object : SimpleParser<HttpResponseDataE<MallGoods>>() {}).await()

/**
 * 抽奖奖品数据
 */
suspend fun personalLotteryData() = RxHttp.postForm("/?ct=personal&ac=get_awards")
    .toParser(object : SimpleParser<HttpResponseDataT<GameLottery>>() {}).await()

/**
 * 领取代金券
 * @param type 面值类型（1优惠券 2满减代金券）
 */
suspend fun personalLotteryObtain(type: String) = RxHttp.postForm("/?ct=personal&ac=lq_awards")
    .add("type", type)
    .toParser(object : SimpleParser<HttpResponseDataE<LotteryObtain>>() {}).await()

/**
 * 抽奖记录
 * @param page 页码
 * @param limit 分页示例
 */
suspend fun personalLotteryRecord(page: String, limit: String) = RxHttp.postForm("/?ct=personal&ac=awardsList")
    .add("p", page)
    .add("limit", limit)
    .toParser(object : SimpleParser<HttpResponseDataE<LotteryRecord>>() {}).await()

/**
 * 系列游戏
 */
suspend fun personalSeriesNum(gid: String) = RxHttp.postForm("/?ct=personal&ac=seriesNum")
    .add("gid", gid)
    .toParser(object : SimpleParser<HttpResponseDataT<GameDetailsDoings>>() {}).await()

/**
 * 分享详情
 * @param gid 游戏或商品id
 * @param type 分享还是商品 share+分享http类型 mall+商品详情
 * @return 返回分享链接
 */
suspend fun personalShareDetails(gid: String, type: String) = RxHttp.postForm("/?ct=personal&ac=shareDetail")
    .add("gid", gid)
    .add("type", type)
    .toParser(object : SimpleParser<HttpResponseDataT<String>>() {}).await()

/**
 * 领取折扣
 * @param gid 游戏id
 */
suspend fun personalShareLqzk(gid: String) = RxHttp.postForm("/?ct=personal&ac=lqzk")
    .add("gid", gid)
    .toParser(object : SimpleParser<HttpResponseData>() {}).await()

/**
 * 领取百币
 * @param gid 游戏id
 */
suspend fun personalShareLqbb(gid: String) = RxHttp.postForm("/?ct=personal&ac=lqbb")
    .add("gid", gid)
    .toParser(object : SimpleParser<HttpResponseData>() {}).await()

/**
 * 我参与的活动
 */
suspend fun personalGetActivity() = RxHttp.postForm("/?ct=personal&ac=get_activity")
    .toParser(object : SimpleParser<HttpResponseDataE<GameMove>>() {}).await()
