/*
 * Wraps the app's server endpoints as suspend functions. Each one builds a form POST to a route
 * chosen by the query string, adds the caller's values, and awaits a response parsed into
 * HttpResponseData (no payload), HttpResponseDataT (one object) or HttpResponseDataE (a
 * collection). Most return that envelope unchecked, so callers must read its code themselves.
 * userNameRegister and userMoneyData instead chain several requests, throw CustomException on the
 * first code other than 1, and merge the payloads into one envelope. Device id, install flag and
 * uid are read from SpsConstance, and userDownload uses a GET download rather than a form POST.
 */
package com.game.base.jetpack.api

import com.blankj.utilcode.util.GsonUtils
import com.game.base.app.HsmConstance
import com.game.base.app.SpsConstance
import com.game.base.entity.AccessUser
import com.game.base.entity.Feedback
import com.game.base.entity.FeedbackType
import com.game.base.entity.GameBean
import com.game.base.entity.MemberCenter
import com.game.base.entity.MemberMoney
import com.game.base.entity.MoneyBossInvite
import com.game.base.entity.MoneyBossShared
import com.game.base.entity.MoneyData
import com.game.base.entity.MoneyExperience
import com.game.base.entity.MoneyTask
import com.game.base.entity.MoneyTaskList
import com.game.base.entity.MoneyTaskNew
import com.game.base.entity.PlatformData
import com.game.base.entity.UserAddress
import com.game.base.entity.UserCouponGift
import com.game.base.entity.UserInfo
import com.game.base.entity.UserMine
import com.game.base.entity.UserService
import com.game.base.entity.WelfareCoupon
import com.game.base.http.CustomException
import com.game.base.http.HttpResponseData
import com.game.base.http.HttpResponseDataE
import com.game.base.http.HttpResponseDataT
import rxhttp.RxHttp
import rxhttp.toDownload
import rxhttp.toParser
import rxhttp.wrapper.entity.Progress
import java.io.File

//获取手机验证码
suspend fun userMobileCode(phone: String, type: Int): HttpResponseDataT<String> {
    // The int type is sent as a form value, and the returned envelope's data is a plain string.
    return RxHttp.postForm("/?ct=user&ac=mobile_code")
        .add("phone", phone)
        .add("type", type)
        .toParser<HttpResponseDataT<String>>()
        .await()
}

//获取用户信息
suspend fun userGetUserInfo(): HttpResponseDataT<UserInfo> {
    return RxHttp.postForm("/?ct=user&ac=getUserInfo")
        .toParser<HttpResponseDataT<UserInfo>>()
        .await()
}

//账号注册
suspend fun userNameRegister(
    userName: String,
    passwd: String,
    type: String,
    invite: String? = null,
    code: String? = null,
    sessionid: String? = null
): HttpResponseDataT<AccessUser> {
    // The install report is sent only when isFirstInstall is exactly false; null or true skips it.
    // Its parsed response is discarded, so a non-1 code there does not stop registration, though
    // an exception from await still would.
    if (SpsConstance.isFirstInstall == false) {
        RxHttp.postForm("/?ct=app&ac=install_finish")
            .add("device_id", SpsConstance.deviceId ?: "")
            .toParser<HttpResponseData>()
            .await()
    }
    // Base registration fields are always sent, even when empty; the optional ones below are added
    // only when they have content.
    val t = RxHttp.postForm("/?ct=user&ac=username_reg")
        .add("user_name", userName)
        .add("passwd", passwd)
        .add("type", type)
    // isNullOrEmpty makes null and "" equivalent: in both cases the field is left out of the form.
    if (!invite.isNullOrEmpty()) {
        t.add("invite", invite)
    }
    if (!code.isNullOrEmpty()) {
        t.add("code", code)
    }
    if (!sessionid.isNullOrEmpty()) {
        t.add("sessionid", sessionid)
    }
    val deviceId = SpsConstance.deviceId
    if (!deviceId.isNullOrEmpty()) {
        t.add("device_id", deviceId)
    }
    // On success, data holds the new account's uid string, which both follow-up requests pass
    // explicitly.
    val t1 = t.toParser<HttpResponseDataT<String>>().await()
    // 1 is treated as success; any other code becomes CustomException(code as text, message), so
    // the user-info requests are never made.
    if (t1.code != 1) {
        throw CustomException(t1.code.toString(), t1.message)
    }
    // setAssemblyEnabled(false) stops RxHttp from applying its globally assembled common
    // parameters to this request, so it carries only the uid added here.
    val t2 = RxHttp.postForm("/?ct=user&ac=getUserInfo")
        .setAssemblyEnabled(false)
        .add("uid", t1.data)
        .toParser<HttpResponseDataT<UserInfo>>()
        .await()
    if (t2.code != 1) {
        throw CustomException(t2.code.toString(), t2.message)
    }
    // Same pattern as the user-info step, fetching the "mine" data for the same uid; it runs only
    // after that step returned 1.
    val t3 = RxHttp.postForm("/?ct=user&ac=myInfo")
        .setAssemblyEnabled(false)
        .add("uid", t1.data)
        .toParser<HttpResponseDataT<UserMine>>()
        .await()
    if (t3.code != 1) {
        throw CustomException(t3.code.toString(), t3.message)
    }
    // Code and message come from the registration response; by this point all three codes were 1,
    // so the result always reports 1.
    return HttpResponseDataT(
        AccessUser(
            t1.data,
            t2.data,
            t3.data
        )
    ).apply {
        this.code = t1.code
        message = t1.message
    }
}

//用户资料修改
suspend fun userChangeInfo(
    face: String? = null,
    address: String? = null,
    pet_name: String? = null,
    gender: String? = null,
    qq: String? = null,
    name: String? = null,
    idcard: String? = null,
    userName: String? = null,
    password: String? = null
): HttpResponseDataT<UserInfo> {
    // Signature parameters come from HsmConstance.httpSignMap1 for the stored uid, or for "" when
    // no uid is stored.
    val t = RxHttp.postForm("/?ct=user&ac=changeUserInfo")
        .addAll(HsmConstance.httpSignMap1(SpsConstance.uid.orEmpty()))
    // Only non-empty fields are sent, so an empty string cannot be used to blank a field; it acts
    // like null.
    if (!face.isNullOrEmpty()) {
        t.add("face", face)
    }
    if (!address.isNullOrEmpty()) {
        t.add("address", address)
    }
    if (!pet_name.isNullOrEmpty()) {
        t.add("pet_name", pet_name)
    }
    if (!gender.isNullOrEmpty()) {
        t.add("gender", gender)
    }
    if (!qq.isNullOrEmpty()) {
        t.add("qq", qq)
    }
    if (!name.isNullOrEmpty()) {
        t.add("name", name)
    }
    if (!idcard.isNullOrEmpty()) {
        t.add("idcard", idcard)
    }
    // The Kotlin names userName and password map to the form keys user_name and passwd.
    if (!userName.isNullOrEmpty()) {
        t.add("user_name", userName)
    }
    if (!password.isNullOrEmpty()) {
        t.add("passwd", password)
    }
    return t.toParser<HttpResponseDataT<UserInfo>>().await()
}

//我的 - 信息
suspend fun userMyInfo(): HttpResponseDataT<UserMine> {
    return RxHttp.postForm("/?ct=user&ac=myInfo")
        .toParser<HttpResponseDataT<UserMine>>()
        .await()
}

//获取用户已拥有的优惠券
suspend fun userMyCoupon(type: String, page: String, limit: String): HttpResponseDataE<WelfareCoupon> {
    // The page number goes out under the key "p", and both page and limit are passed as strings
    // without checks.
    return RxHttp.postForm("/?ct=user&ac=mycoupon")
        .add("type", type)
        .add("p", page)
        .add("limit", limit)
        .toParser<HttpResponseDataE<WelfareCoupon>>()
        .await()
}

//添加优惠券
suspend fun userAddCoupon(cid: String): HttpResponseDataT<WelfareCoupon> {
    // The coupon id is sent under the key "id".
    return RxHttp.postForm("/?ct=user&ac=add_coupon")
        .add("id", cid)
        .toParser<HttpResponseDataT<WelfareCoupon>>().await()
}

//用户已领的游戏
suspend fun userMyGame(): HttpResponseDataE<GameBean> {
    return RxHttp.postForm("/?ct=user&ac=myGame")
        .toParser<HttpResponseDataE<GameBean>>()
        .await()
}

//获取可提交的反馈类型
suspend fun userGetFeedbackTypes(): HttpResponseDataE<FeedbackType> {
    return RxHttp.postForm("/?ct=user&ac=getFeedbackTypes")
        .toParser<HttpResponseDataE<FeedbackType>>()
        .await()
}

//获取存粮信息
suspend fun userGetSavingInfo(): HttpResponseDataT<MemberMoney> {
    return RxHttp.postForm("/?ct=user&ac=getSavingInfo")
        .toParser<HttpResponseDataT<MemberMoney>>()
        .await()
}

//用户支付
suspend fun userSavingApply(type: String, money: String, pay_type: String): HttpResponseDataT<String> {
    // The returned data is the server's string for the requested payment; this function does not
    // read or check it.
    return RxHttp.postForm("/?ct=user&ac=savingApply")
        .add("type", type)
        .add("money", money)
        .add("pay_type", pay_type)
        .toParser<HttpResponseDataT<String>>()
        .await()
}

//获取会员信息
suspend fun userGetMemberInfo(): HttpResponseDataT<MemberCenter> {
    return RxHttp.postForm("/?ct=user&ac=getMemberInfo")
        .toParser<HttpResponseDataT<MemberCenter>>()
        .await()
}

//购买会员时，调用此接口，获取订单信息
suspend fun userMemberCreateOrder(id: String, money: String, pay_type: String): HttpResponseDataT<String> {
    return RxHttp.postForm("/?ct=user&ac=memberCreateOrder")
        .add("id", id)
        .add("money", money)
        .add("pay_type", pay_type)
        .toParser<HttpResponseDataT<String>>()
        .await()
}

//获取平台币基本信息
suspend fun userGetCoinInfo(): HttpResponseDataT<PlatformData> {
    return RxHttp.postForm("/?ct=user&ac=getCoinInfo")
        .toParser<HttpResponseDataT<PlatformData>>()
        .await()
}

//购买平台币时，调用此接口，获取订单信息
suspend fun userCoinCreateOrder(id: String, money: String, pay_type: String, is_have: Int): HttpResponseDataT<String> {
    // is_have is the only integer order field; the other three are strings, passed through as
    // given.
    return RxHttp.postForm("/?ct=user&ac=coinCreateOrder")
        .add("id", id)
        .add("money", money)
        .add("pay_type", pay_type)
        .add("is_have", is_have)
        .toParser<HttpResponseDataT<String>>()
        .await()
}

//获取新手任务列表
suspend fun userGetNewbieTask(): HttpResponseDataT<MoneyTaskNew> {
    return RxHttp.postForm("/?ct=user&ac=getNewbieTask")
        .toParser<HttpResponseDataT<MoneyTaskNew>>()
        .await()
}

//领取新手任务 - 平台币
suspend fun userNewbieReceive(type: String): HttpResponseData {
    // The form action is xinShouReceive, while the Kotlin name says Newbie; both refer to the same
    // request.
    return RxHttp.postForm("/?ct=user&ac=xinShouReceive")
        .add("type", type)
        .toParser<HttpResponseData>()
        .await()
}

//用户分享成功记录一下
suspend fun userAddShare(): HttpResponseData {
    return RxHttp.postForm("/?ct=user&ac=addShare")
        .toParser<HttpResponseData>()
        .await()
}

//获取赚钱列表
suspend fun userGetMakeMoney(): HttpResponseDataE<MoneyTaskList> {
    return RxHttp.postForm("/?ct=user&ac=getMakeMoney")
        .toParser<HttpResponseDataE<MoneyTaskList>>()
        .await()
}

//获取今日任务列表
suspend fun userGetTodayTask(): HttpResponseDataE<MoneyTask> {
    return RxHttp.postForm("/?ct=user&ac=getTodayTask")
        .toParser<HttpResponseDataE<MoneyTask>>()
        .await()
}

//领取今日任务的平台币
suspend fun userTodayReceive(type: String): HttpResponseData {
    return RxHttp.postForm("/?ct=user&ac=todayReceive")
        .add("type", type)
        .toParser<HttpResponseData>()
        .await()
}

//获取用户分享成功的订单列表
suspend fun userShareOrderList(): HttpResponseDataE<MoneyBossShared> {
    return RxHttp.postForm("/?ct=user&ac=shareOrderList")
        .toParser<HttpResponseDataE<MoneyBossShared>>()
        .await()
}

//获取用户邀请成功通知
suspend fun userInviteNotice(): HttpResponseDataE<MoneyBossInvite> {
    return RxHttp.postForm("/?ct=user&ac=inviteNotice")
        .toParser<HttpResponseDataE<MoneyBossInvite>>()
        .await()
}

//获取用户平台币任务 - 体验赚币列表
suspend fun userGetExperienceCoin(page: String, limit: String): HttpResponseDataE<MoneyExperience> {
    return RxHttp.postForm("/?ct=user&ac=getExperienceCoin")
        .add("p", page)
        .add("limit", limit)
        .toParser<HttpResponseDataE<MoneyExperience>>()
        .await()
}

//添加要提交的反馈
suspend fun userFeedback(feedback: Feedback): HttpResponseData {
    // Serializing the Feedback to JSON and reading it back gives a map keyed by the JSON field
    // names, so the form keys follow Gson's naming of Feedback's fields.
    val map = GsonUtils.fromJson<Map<String, String?>>(
        GsonUtils.toJson(feedback), Map::class.java
    )
    val httpMap = mutableMapOf<String, String?>()
    // Only entries with non-null values are copied, so unset feedback fields are not sent.
    map.forEach {
        if (it.value != null) {
            httpMap[it.key] = it.value
        }
    }
    return RxHttp.postForm("/?ct=user&ac=feedback")
        .addAll(httpMap)
        .toParser<HttpResponseData>()
        .await()
}

//地址添加-编辑
suspend fun userChangeAddress(
    id: String? = null, consignee: String, mobile: String, uaddress: String, moren: String
): HttpResponseDataE<UserAddress> {
    // The four address fields are always sent.
    val t = RxHttp.postForm("/?ct=user&ac=change_address")
        .add("consignee", consignee)
        .add("mobile", mobile)
        .add("uaddress", uaddress)
        .add("moren", moren)
    // id is included only when non-empty, so null and "" produce the same request without an id.
    if (!id.isNullOrEmpty()) {
        t.add("id", id)
    }
    return t.toParser<HttpResponseDataE<UserAddress>>().await()
}

//忘记密码
suspend fun userForgetPassword(
    phone: String, passwd: String, confirmPasswd: String, code: String, sessionId: String
): HttpResponseData {
    // confirmPasswd is not compared with passwd here; both are sent and the server's code is
    // returned.
    return RxHttp.postForm("/?ct=user&ac=forgetPwd")
        .add("phone", phone)
        .add("passwd", passwd)
        .add("confirm_passwd", confirmPasswd)
        .add("code", code)
        .add("sessionid", sessionId)
        .toParser<HttpResponseData>()
        .await()
}

//下载文件
suspend fun userDownload(
    urlPath: String,
    destPath: String,
    progress: (suspend (Progress) -> Unit)? = null
): HttpResponseDataT<String> {
    // append is false, so the download is written to destPath from the start rather than resumed.
    // The progress callback, if given, is passed through to RxHttp, and await returns the saved
    // path.
    val path = RxHttp.get(urlPath).toDownload(destPath, false, 1, progress).await()
    // There is no server envelope for a download, so one is built locally with code 1 and a fixed
    // message; failures arrive only as exceptions from await.
    return HttpResponseDataT(path).apply {
        code = 1
        message = "下载成功"
    }
}

//获取用户免费领优惠券
suspend fun userGetCouponLb(): HttpResponseDataE<UserCouponGift> {
    return RxHttp.postForm("/?ct=user&ac=get_coupon_lb")
        .toParser<HttpResponseDataE<UserCouponGift>>()
        .await()
}

//免费领优惠券下单
suspend fun userCouponLbOrder(type: String, money: String, pay_type: String): HttpResponseDataT<String> {
    return RxHttp.postForm("/?ct=user&ac=coupon_lb_order")
        .add("type", type)
        .add("money", money)
        .add("pay_type", pay_type)
        .toParser<HttpResponseDataT<String>>()
        .await()
}

//退出登录
suspend fun userLogout(): HttpResponseData {
    return RxHttp.postForm("/?ct=user&ac=logout")
        .toParser<HttpResponseData>()
        .await()
}

//用户赚钱页面，所需要的相关数据
suspend fun userMoneyData(): HttpResponseDataT<MoneyData> {
    // The three requests run in order, and the first one with a code other than 1 throws, so later
    // ones are skipped.
    val t1 = personalGetSignInConfig()
    if (t1.code != 1) {
        throw CustomException(t1.code.toString(), t1.message)
    }
    val t2 = userGetNewbieTask()
    if (t2.code != 1) {
        throw CustomException(t2.code.toString(), t2.message)
    }
    val t3 = userGetMakeMoney()
    if (t3.code != 1) {
        throw CustomException(t3.code.toString(), t3.message)
    }
    // The make-money collection is copied into a mutable list for MoneyData.
    return HttpResponseDataT(
        MoneyData(
            t1.data,
            t2.data,
            t3.data.toMutableList()
        )
    ).apply {
        // Code and message are taken from the last request; all three were 1, so the code is
        // always 1.
        code = t3.code
        message = t3.message
    }
}

//首次安装完成
suspend fun appInstallFinish(): HttpResponseData {
    // This sends the same install-finish request that registration sends when isFirstInstall is
    // false; the device id falls back to "".
    return RxHttp.postForm("/?ct=app&ac=install_finish")
        .add("device_id", SpsConstance.deviceId ?: "")
        .toParser<HttpResponseData>()
        .await()
}

//上传图片，返回图片地址
suspend fun userUploadImage(paths: List<String>): HttpResponseDataE<String> {
    // The form is built first because files are added in a loop.
    val t = RxHttp.postForm("/?ct=user&ac=upload")
    // Every path becomes a File part under the same name "file", in list order; an empty list
    // sends the request with no files.
    paths.forEach { t.addFile("file", File(it)) }
    return t.toParser<HttpResponseDataE<String>>().await()
}

//客服信息
suspend fun userServiceInfo(): HttpResponseDataT<UserService> {
    // Unlike most list-style requests here, this one parses into a single UserService object.
    return RxHttp.postForm("/?ct=user&ac=service")
        .toParser<HttpResponseDataT<UserService>>()
        .await()
}
