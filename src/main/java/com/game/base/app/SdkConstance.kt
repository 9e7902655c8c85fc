/*
 * Holds top-level setup and entry helpers for third-party libraries: the HTTP client, analytics,
 * web sharing, image picking and deep links. They share no state except the fixed mobLinkPages
 * list, and rxHttpInitial and umInitial read their values from SpsConstance.
 */
package com.game.base.app

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.game.base.BaseApplication
import com.game.base.http.HttpServiceFactory
import com.game.base.http.baseUrl
import com.mob.moblink.MobLink
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.ShareAction
import com.umeng.socialize.media.UMWeb
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import rxhttp.RxHttpPlugins

/**
 * 初始化网络请求：客户端、服务器地址（系统属性gameserver.url优先），以及每个请求都带上的登录用户uid
 */
fun rxHttpInitial() {
    RxHttpPlugins.init(HttpServiceFactory.client().build())
        .setDomain(System.getProperty("gameserver.url") ?: baseUrl)
        .setOnParamAssembly { it.add("uid", SpsConstance.uid) }
}

/**
 * 初始化友盟
 */
fun umInitial() {
    UMConfigure.init(BaseApplication.application, null, SpsConstance.channel, 1, null) // 1：手机
}

/**
 * 分享网页链接
 */
fun Activity.actShareWeb(url: String, title: String, text: String) {
    ShareAction(this).withMedia(UMWeb(url).apply {
        setTitle(title)
        setDescription(text)
    }).share()
}

/**
 * 选择一张图片，结果在onActivityResult的请求码100中返回
 */
fun actMatisse(activity: Activity) {
    Matisse.from(activity).choose(MimeType.ofImage()).maxSelectable(1).forResult(100)
}

/**
 * 链接可以打开的页面（分享出去的游戏详情）
 */
private val mobLinkPages = listOf("com.game.box.main.game.GameDetailsActivity")

/**
 * 通过链接打开应用时，打开链接对应的页面（路径为页面类名，须在mobLinkPages中，参数作为页面参数）
 */
fun actMobLink(activity: Activity, intent: Intent? = activity.intent) {
    val scene = MobLink.getScene(intent) ?: return
    // trim('/') strips slashes at both ends, so "/com.game.box.main.game.GameDetailsActivity"
    // becomes the bare class name checked below.
    val page = scene.path.trim('/')
    if (page !in mobLinkPages) return
    val bundle = Bundle()
    // Every value becomes a string, so the opened page must read its params with getString.
    scene.params.forEach { (key, value) -> bundle.putString(key, value.toString()) }
    ActivityUtils.startActivity(bundle, AppUtils.getAppPackageName(), page)
}
