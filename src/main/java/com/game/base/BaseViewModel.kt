/*
 * Base class for the screens' view models. It fixes the success code, handles an expired token and
 * offers one request method for each shared user action. Each action pairs a public
 * MutableLiveData field with a method. That method calls setRxLifeScope with a subscriber built on
 * the field and a request block, usually one of the small BaseViewModel*Request classes, so a
 * screen calls the method and observes the field. Three subscribers also copy results into
 * SpsConstance, and onTokenOverdue posts an IsLogin event through AfbConstance.
 */
package com.game.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.game.base.app.AfbConstance
import com.game.base.app.FileConstance
import com.game.base.app.SpsConstance
import com.game.base.entity.ApkInfo
import com.game.base.entity.AppTips
import com.game.base.entity.AppUpdate
import com.game.base.entity.HomeFab
import com.game.base.entity.IsLogin
import com.game.base.entity.UserAddress
import com.game.base.entity.UserAgree
import com.game.base.entity.UserCouponGift
import com.game.base.entity.UserInfo
import com.game.base.entity.UserInvite
import com.game.base.entity.UserMine
import com.game.base.entity.UserService
import com.game.base.entity.WelfareCoupon
import com.game.base.entity.WelfareGiftGetResponse
import com.game.base.http.HttpResponseBody
import com.game.base.http.HttpResponseData
import com.game.base.http.HttpResponseDataE
import com.game.base.http.HttpResponseDataT
import com.game.base.http.SubscribeViewModel
import com.game.base.jetpack.api.appGetConfig
import com.game.base.jetpack.api.userMyInfo
import com.game.base.jetpack.api.userServiceInfo
import com.game.base.jetpack.api.userUploadImage
import com.game.base.owner.OwnerViewModel
import com.game.base.owner.setRxLifeScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.wrapper.entity.Progress

/**
 * 所有ViewModel的基类：成功码为1，登录失效时退出登录，以及各页面共用的用户请求
 */
open class BaseViewModel(application: Application) : OwnerViewModel(application) {

    /**
     * userWriteApk builds its own success response with code 1 so that it matches this value.
     */
    override fun getHttpCodeProPer(): Int = 1

    /**
     * The stored user is cleared first, and AfbConstance.post delivers IsLogin(false) later on the
     * main thread, so observers reacting to the logout already see the cleared state.
     */
    override fun onTokenOverdue() {
        SpsConstance.clearUser()
        AfbConstance.post(IsLogin::class.java, IsLogin(false))
    }

    //用户信息
    val userInfoLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataT<UserInfo>>>()

    /**
     * BaseViewModelUserInfoSubscribe caches the returned UserInfo in SpsConstance.userInfo on
     * success.
     */
    fun userInfo() = setRxLifeScope(BaseViewModelUserInfoSubscribe(userInfoLiveData), BaseViewModelUserInfoRequest())

    //我的信息
    val userMineLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataT<UserMine>>>()

    /**
     * The inline subscriber runs the default success handling, then caches the returned UserMine
     * in SpsConstance.userMine; only the success path writes the cache.
     */
    fun userMine() = setRxLifeScope(object : SubscribeViewModel<HttpResponseDataT<UserMine>>(userMineLiveData) {
        override fun onSuccess(resp: HttpResponseDataT<UserMine>) {
            super.onSuccess(resp)
            SpsConstance.userMine = resp.data
        }
    }) { userMyInfo() }

    //修改用户信息
    val userChangeLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataT<UserInfo>>>()

    /**
     * Every field defaults to an empty string, so a caller names only what it changes;
     * userChange(nickname = n) sends n and empty strings for the rest. Arguments reach the request
     * by position, so nickname, realname and id_card become its pet_name, name and idcard.
     */
    fun userChange(
        face: String = "",
        address: String = "",
        nickname: String = "",
        gender: String = "",
        qq: String = "",
        realname: String = "",
        id_card: String = "",
        username: String = "",
        password: String = ""
    ) = setRxLifeScope(
        BaseViewModelUserChangeSubscribe(userChangeLiveData),
        BaseViewModelUserChangeRequest(face, address, nickname, gender, qq, realname, id_card, username, password)
    )

    //版本更新
    val userAppUpdateLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataT<AppUpdate>>>()

    /**
     * delay defaults to 0 and is handed unchanged to appIsUpDate; userAppTips does the same with
     * newGetTips.
     */
    fun userAppUpDate(delay: Long = 0) =
        setRxLifeScope(SubscribeViewModel(userAppUpdateLiveData), BaseViewModelUserAppUpDateRequest(delay))

    //消息提示
    val userAppTipsLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataT<AppTips>>>()

    fun userAppTips(delay: Long = 0) =
        setRxLifeScope(SubscribeViewModel(userAppTipsLiveData), BaseViewModelUserAppTipsRequest(delay))

    //首页悬浮活动
    val userAppFabLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<HomeFab>>>()

    fun userAppFab() = setRxLifeScope(SubscribeViewModel(userAppFabLiveData), BaseViewModelUserAppFabRequest())

    //渠道配置
    val userAppGetConfigLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataT<ApkInfo>>>()

    /**
     * userWriteApk reuses the response kept in userAppGetConfigLiveData, which saves a second
     * request once this call has completed.
     */
    fun userAppGetConfig() =
        setRxLifeScope(SubscribeViewModel(userAppGetConfigLiveData), BaseViewModelUserAppGetConfigRequest())

    //把渠道配置写入下载好的安装包
    val userWriteApkLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataT<String>>>()

    /**
     * Writes the channel config as JSON into the downloaded package at path. The config comes from
     * userAppGetConfigLiveData when that field already holds data, otherwise from a fresh
     * appGetConfig call. For example, if userAppGetConfig was never called, the value is null and
     * the request is made here.
     */
    fun userWriteApk(path: String) = setRxLifeScope(SubscribeViewModel(userWriteApkLiveData)) {
        val config = userAppGetConfigLiveData.value?.data?.data ?: appGetConfig().data
        // The file write runs on the IO dispatcher so it does not block the caller's dispatcher.
        withContext(Dispatchers.IO) { FileConstance.writeApk(path, GsonUtils.toJson(config)) }
        // This step has no server reply, so a response carrying path with code 1 is built and
        // reported as success.
        HttpResponseDataT(path).apply { code = 1 }
    }

    //下载安装包
    val userDownloadLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataT<String>>>()

    /**
     * progress defaults to a no-op; BaseViewModelUserDownloadRequest chooses a fixed target file
     * in the APK cache directory.
     */
    fun userDownload(url: String, progress: suspend (Progress) -> Unit = {}) =
        setRxLifeScope(SubscribeViewModel(userDownloadLiveData), BaseViewModelUserDownloadRequest(url, progress))

    //首次安装上报
    val userInstallFinishLiveData = MutableLiveData<HttpResponseBody<HttpResponseData>>()

    fun userInstallFinish() =
        setRxLifeScope(SubscribeViewModel(userInstallFinishLiveData), BaseViewModelUserInstallFinishRequest())

    //协议内容
    val userAgreementLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataT<UserAgree>>>()

    fun userAgreement(type: String) =
        setRxLifeScope(SubscribeViewModel(userAgreementLiveData), BaseViewModelUserAgreementRequest(type))

    //客服信息
    val userServiceLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataT<UserService>>>()

    fun userService() = setRxLifeScope(SubscribeViewModel(userServiceLiveData)) { userServiceInfo() }

    //领取礼包
    val userGiftGetLiveData = MutableLiveData<HttpResponseBody<WelfareGiftGetResponse>>()

    /**
     * isDraw and position are not sent to the server; the subscriber writes the flipped isDraw and
     * the position into the response so the observer can update that list item.
     */
    fun userGiftGet(id: String, isDraw: Int, position: Int) = setRxLifeScope(
        BaseViewModelUserGiftGetSubscribe(isDraw, position, userGiftGetLiveData),
        BaseViewModelUserGiftGetRequest(id)
    )

    //领取优惠券
    val userCouponGetLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataT<WelfareCoupon>>>()

    fun userCouponGet(id: String) =
        setRxLifeScope(SubscribeViewModel(userCouponGetLiveData), BaseViewModelUserCouponGetRequest(id))

    //优惠券礼包下单
    val userCouponGiftOrderLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataT<String>>>()

    fun userCouponGiftOrder(type: String, money: String, payType: String) = setRxLifeScope(
        SubscribeViewModel(userCouponGiftOrderLiveData),
        BaseViewModelUserCouponGiftOrderRequest(type, money, payType)
    )

    //优惠券礼包
    val userGetCouponGiftLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<UserCouponGift>>>()

    fun userGetCouponGift() =
        setRxLifeScope(SubscribeViewModel(userGetCouponGiftLiveData), BaseViewModelUserGetCouponGiftRequest())

    //收藏
    val userCollectAddLiveData = MutableLiveData<HttpResponseBody<HttpResponseData>>()

    /**
     * type is sent as its decimal string, so 2 becomes "2"; userCollectDel does the same.
     */
    fun userCollectAdd(gid: String, type: Int) =
        setRxLifeScope(SubscribeViewModel(userCollectAddLiveData), BaseViewModelUserCollectAddRequest(gid, type))

    //取消收藏
    val userCollectDelLiveData = MutableLiveData<HttpResponseBody<HttpResponseData>>()

    fun userCollectDel(cid: String, type: Int) =
        setRxLifeScope(SubscribeViewModel(userCollectDelLiveData), BaseViewModelUserCollectDelRequest(cid, type))

    //发表评论
    val userDiscussIssueLiveData = MutableLiveData<HttpResponseBody<HttpResponseData>>()

    /**
     * replyUid, pid and image default to empty strings, so a call with only id and content sends
     * those three as empty strings.
     */
    fun userDiscussIssue(id: String, content: String, replyUid: String = "", pid: String = "", image: String = "") =
        setRxLifeScope(
            SubscribeViewModel(userDiscussIssueLiveData),
            BaseViewModelUserDiscussIssueRequest(id, content, replyUid, pid, image)
        )

    //邀请好友
    val userInviteLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataT<UserInvite>>>()

    fun userInvite() = setRxLifeScope(SubscribeViewModel(userInviteLiveData), BaseViewModelUserInviteRequest())

    //收货地址
    val userAddressLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<UserAddress>>>()

    fun userAddress() = setRxLifeScope(SubscribeViewModel(userAddressLiveData), BaseViewModelUserAddressRequest())

    //保存收货地址
    val userAddressKeepLiveData = MutableLiveData<HttpResponseBody<HttpResponseData>>()

    fun userAddressKeep(id: String, consignee: String, mobile: String, uaddress: String, moren: String) =
        setRxLifeScope(
            SubscribeViewModel(userAddressKeepLiveData),
            BaseViewModelUserAddressKeepRequest(id, consignee, mobile, uaddress, moren)
        )

    //申请注销
    val userLogoutLiveData = MutableLiveData<HttpResponseBody<HttpResponseData>>()

    fun userLogout1() = setRxLifeScope(SubscribeViewModel(userLogoutLiveData), BaseViewModelUserLogout1Request())

    //上传图片
    val userUploadLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<String>>>()

    /**
     * The nullable single path is put in front of the list. Path "a" with paths ["b","c"] uploads
     * ["a","b","c"], while a null path is dropped and only paths is sent, which may be empty.
     */
    fun userUpload(path: String?, paths: List<String>) =
        setRxLifeScope(SubscribeViewModel(userUploadLiveData)) { userUploadImage(listOfNotNull(path) + paths) }
}
