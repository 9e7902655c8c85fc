/*
 * Persists app state in the SPUtils store named GTGame through SpsPreference delegates, so reading
 * or assigning a property reads or writes its key. clearSearch and clearUser remove keys directly,
 * after which the delegates read whatever SpsPreference yields for a missing key.
 */
package com.game.base.app

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SPUtils
import com.game.base.entity.UserInfo
import com.game.base.entity.UserMine

/**
 * 本地持久化的应用状态
 */
object SpsConstance {

    /**
     * lazy defers opening the store until the first property access, and every delegate below
     * shares this one instance.
     */
    private val spUtils: SPUtils by lazy { SPUtils.getInstance("GTGame") }

    //渠道
    var channel: String? by SpsPreference("channel", String::class.java as Class<String?>, spUtils)

    //是否强制登录
    var forceLogin: Boolean by SpsPreference("forceLogin", Boolean::class.java, spUtils)

    //是否已上报首次安装
    var isFirstInstall: Boolean by SpsPreference("isFirstInstall", Boolean::class.java, spUtils)

    //是否已同意隐私协议
    var isReadAgree: Boolean by SpsPreference("isReadAgree", Boolean::class.java, spUtils)

    //搜索记录（JSON数组，最新的在前）
    var searchRecord: String? by SpsPreference("searchRecord", String::class.java as Class<String?>, spUtils)

    //登录用户
    var uid: String? by SpsPreference("uid", String::class.java as Class<String?>, spUtils)

    var userInfo: UserInfo? by SpsPreference("userInfo", UserInfo::class.java as Class<UserInfo?>, spUtils)

    var userMine: UserMine? by SpsPreference("userMine", UserMine::class.java as Class<UserMine?>, spUtils)

    //设备标识
    val deviceId: String?
        get() = DeviceUtils.getUniqueDeviceId()

    fun clearSearch() {
        spUtils.remove("searchRecord")
    }

    /**
     * Clears the three user keys together; channel, forceLogin, isFirstInstall, isReadAgree and
     * searchRecord are kept.
     */
    fun clearUser() {
        spUtils.remove("uid")
        spUtils.remove("userInfo")
        spUtils.remove("userMine")
    }
}
