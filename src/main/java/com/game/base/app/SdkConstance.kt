package com.game.base.app

import com.game.base.BaseApplication
import com.game.base.http.HttpServiceFactory
import com.game.base.http.baseUrl
import com.umeng.commonsdk.UMConfigure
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
