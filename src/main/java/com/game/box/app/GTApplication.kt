/*
 * Application subclass that sets global refresh-layout defaults when the class loads and installs
 * MultiDex in attachBaseContext. It holds back third-party initialisation until the agreement is
 * accepted. initSDK first reads the channel settings into SpsConstance, then runs umInitial,
 * rxHttpInitial and download setup. onCreate calls it on later launches, and the splash popup
 * calls it on first acceptance.
 */
package com.game.box.app

import android.content.Context
import android.content.pm.PackageManager
import androidx.multidex.MultiDex
import com.game.base.BaseApplication
import com.game.base.app.FileConstance
import com.game.base.app.SpsConstance
import com.game.base.app.rxHttpInitial
import com.game.base.app.umInitial
import com.game.base.jetpack.HttpDownload
import com.game.box.R
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.json.JSONObject

//自定义全局应用，用于初始化SDK，设置默认组件
class GTApplication : BaseApplication() {

    companion object {
        /**
         * Runs once, when GTApplication is loaded, before this process creates any
         * SmartRefreshLayout.
         */
        init {
            //设置全局默认配置（优先级最低，会被其他设置覆盖）
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, _: RefreshLayout ->
                MaterialHeader(context).setColorSchemeResources(R.color.colorMain)
            }
            //设置全局默认配置（优先级最低，会被其他设置覆盖）
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, _: RefreshLayout ->
                ClassicsFooter(context)
            }
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex has to be installed here, before onCreate loads classes from secondary dex
        // files.
        MultiDex.install(base)
    }

    override fun onCreate() {
        super.onCreate()
        if (SpsConstance.isReadAgree == true) {
            initSDK()
        }
    }

    //初始化SDK
    fun initSDK(): Boolean {
        // The channel and forceLogin values are read first, so the steps after it and the splash
        // navigation see them.
        initReadMetaInfo()
        umInitial()
        rxHttpInitial()
        HttpDownload.getInstance().initDownloads()
        return true
    }

    //初始化读取渠道
    private fun initReadMetaInfo() {
        // A JSON payload in this META-INF entry of the APK takes priority; the manifest meta-data
        // is used when it is null or empty.
        val channelJson = FileConstance.readMetaInfoFileApk(this, "META-INF/gtgame.channel.properties")
        if (channelJson.isNullOrEmpty()) {
            val appInfo = this.packageManager.getApplicationInfo(this.packageName, PackageManager.GET_META_DATA)
            // "DEFAULT" and false apply when the meta-data keys are absent.
            SpsConstance.channel = appInfo.metaData.getString("UMENG_CHANNEL", "DEFAULT")
            SpsConstance.forceLogin = appInfo.metaData.getBoolean("FORCE_LOGIN", false)
        } else {
            // Each key is parsed on its own, so a missing or malformed value falls back to its
            // default without affecting the other. For example, {"UMENG_CHANNEL":"a"} gives
            // channel "a" and forceLogin false.
            SpsConstance.channel = try {
                JSONObject(channelJson).getString("UMENG_CHANNEL")
            } catch (e: Exception) {
                "DEFAULT"
            }
            SpsConstance.forceLogin = try {
                JSONObject(channelJson).getBoolean("FORCE_LOGIN")
            } catch (e: Exception) {
                false
            }
        }
    }
}
