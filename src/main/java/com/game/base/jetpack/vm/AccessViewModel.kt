/*
 * Drives account flows by passing each request to setRxLifeScope together with a subscriber that
 * feeds one LiveData per operation. Register, account login and one-key login share a single
 * subscriber, so all three report to accessUserLiveData. The get-code response is kept in
 * accessGetCodeLiveData, and bind, verify and forget-password later send its data string. For that
 * reason accessGetCode has to complete before those calls, or they send an empty string in its
 * place.
 */
package com.game.base.jetpack.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.game.base.BaseViewModel
import com.game.base.app.AccessAction
import com.game.base.entity.AccessUser
import com.game.base.entity.UserInfo
import com.game.base.http.HttpResponseBody
import com.game.base.http.HttpResponseData
import com.game.base.http.HttpResponseDataT
import com.game.base.http.SubscribeViewModel
import com.game.base.jetpack.api.appBindPhone
import com.game.base.jetpack.api.appEditPasswd
import com.game.base.jetpack.api.appLogin
import com.game.base.jetpack.api.appVerifyCode
import com.game.base.jetpack.api.userForgetPassword
import com.game.base.jetpack.api.userMobileCode
import com.game.base.owner.setRxLifeScope

class AccessViewModel(application: Application) : BaseViewModel(application) {
    //APP认证行为
    lateinit var mAccessAction: AccessAction

    /**
     * 获取验证码
     * */
    val accessGetCodeLiveData: MutableLiveData<HttpResponseBody<HttpResponseDataT<String>>> =
        MutableLiveData<HttpResponseBody<HttpResponseDataT<String>>>()

    /**
     * 注册/登录账号
     * */
    val accessUserLiveData: MutableLiveData<HttpResponseBody<HttpResponseDataT<AccessUser>>> =
            MutableLiveData<HttpResponseBody<HttpResponseDataT<AccessUser>>>()
    /**
     * This subscriber is created once and reused by register, account login and one-key login, so
     * observers of accessUserLiveData can't tell which call produced a result.
     */
    private val accessUserSubscribe =
        AccessViewModelAccessUserSubscribeSubscribe(accessUserLiveData)

    /**
     * 修改密码
     * */
    val accessChangePwdLiveData: MutableLiveData<HttpResponseBody<HttpResponseData>> =
            MutableLiveData<HttpResponseBody<HttpResponseData>>()

    /**
     * 设置密码
     * */
    val accessSettingPwdLiveData: MutableLiveData<HttpResponseBody<HttpResponseData>> =
        MutableLiveData<HttpResponseBody<HttpResponseData>>()

    /**
     * 绑定手机
     * */
    val accessBindPhoneLiveData: MutableLiveData<HttpResponseBody<HttpResponseDataT<UserInfo>>> =
        MutableLiveData<HttpResponseBody<HttpResponseDataT<UserInfo>>>()

    /**
     * 校验手机
     * */
    val accessVerifyPhoneLiveData: MutableLiveData<HttpResponseBody<HttpResponseData>> =
            MutableLiveData<HttpResponseBody<HttpResponseData>>()

    /**
     * 忘记密码
     * */
    val accessForgetPwdLiveData: MutableLiveData<HttpResponseBody<HttpResponseData>> =
        MutableLiveData<HttpResponseBody<HttpResponseData>>()

    /**
     * 获取验证码
     * */
    fun accessGetCode(phone:String,type:Int=1){
        // Each call gets a fresh subscriber. Its stored response is what bind, verify and
        // forget-password read later, so a newer code request replaces the value they send.
        setRxLifeScope(SubscribeViewModel(accessGetCodeLiveData)) {
            userMobileCode(phone, type)
        }
    }

    /**
     * 注册账号
     * */
    fun accessRegName(userName: String, passwd: String, type: Int = 0,code:String?=null){
        // The request object receives this view model and the credentials; type defaults to 0 and
        // code to null.
        setRxLifeScope(accessUserSubscribe, AccessViewModelAccessRegNameRequest(type,this,userName,passwd,code))
    }

    /**
     * 登录账户
     * */
    fun accessLoginName(userName: String, passwd: String){
        setRxLifeScope(accessUserSubscribe) {
            appLogin(userName,passwd)
        }
    }

    /**
     * 登陆一键运营商
     * */
    fun accessLoginOneKey(token: String){
        setRxLifeScope(accessUserSubscribe, AccessViewModelAccessLoginOneKeyRequest(token))
    }

    /**
     * 修改密码
     * */
    fun accessChangePwd(oldpasswd:String,passwd: String, repasswd: String){
        setRxLifeScope(SubscribeViewModel(accessChangePwdLiveData)) {
            appEditPasswd(oldpasswd,passwd,repasswd)
        }
    }

    /**
     * 设置密码
     * */
    fun accessSettingPwd(passwd: String, repasswd: String){
        setRxLifeScope(SubscribeViewModel(accessSettingPwdLiveData), AccessViewModelAccessSettingPwdRequest(passwd, repasswd))
    }

    /**
     * 绑定手机
     * @param phone 手机号码
     * */
    fun accessBindPhone(phone: String,code: String){
        // AccessBindPhoneSubscribe is used instead of the plain subscriber, so a successful bind
        // also updates SpsConstance.userInfo.
        setRxLifeScope(AccessBindPhoneSubscribe(accessBindPhoneLiveData)) {
            // Sends the get-code response's data as the second argument, or an empty string if no
            // code response is held yet.
            appBindPhone(phone, accessGetCodeLiveData.value?.data?.data?:"",code)
        }
    }

    /**
     * 校验手机
     * @param phone 手机号码
     * */
    fun accessVerifyPhone(phone: String,code: String){
        setRxLifeScope(SubscribeViewModel(accessVerifyPhoneLiveData)) {
            // Here the stored value goes third, after the user-entered code, which is a different
            // position from bind and forget-password.
            appVerifyCode(phone, code, accessGetCodeLiveData.value?.data?.data?:"")
        }
    }

    /**
     * 忘记密码
     * @param phone 手机号码
     * */
    fun accessForgetPwd(phone: String,passwd: String,code: String){
        setRxLifeScope(SubscribeViewModel(accessForgetPwdLiveData)) {
            // passwd fills both password arguments, so the two always match. The stored
            // code-response data goes last and is an empty string if absent.
            userForgetPassword(phone, passwd, passwd, code, accessGetCodeLiveData.value?.data?.data?:"")
        }
    }
}
