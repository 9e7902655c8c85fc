/*
 * Mutable holder of app and SDK string settings. Every property is a non-null String with a
 * default, so an instance can be built with no arguments and then filled in one field at a time.
 */
package com.game.base.entity

class ApkInfo{
    var appVersionName: String = ""
    var applicationId: String = ""
    var appLabelName: String = ""
    var appLogoIcon: String = ""
    var appAgreeName: String = ""
    var memberId: String = ""
    var sdkHttpHost: String = ""
    var sdkAuthor: String = ""
    var sdkAscription: String = ""
    var sdkVersionName: String = ""
    var sdkExpandData: String = ""
    var channel: String = ""
    var qy_wx_img: String = ""
    var gzh_img: String = ""
    var share_hz: String = ""
}
