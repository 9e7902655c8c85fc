/*
 * Stand-in for Umeng's UMConfigure (not served by any registry), for the app's umInitial(): there is no Umeng
 * service to report to, so init only records what the app was initialised with.
 */
package com.umeng.commonsdk

import android.content.Context

object UMConfigure {
    var appKey: String? = null
        private set
    var channel: String? = null
        private set
    var deviceType: Int = 0
        private set
    var isInit: Boolean = false
        private set

    @JvmStatic
    fun init(context: Context, appKey: String?, channel: String?, deviceType: Int, pushSecret: String?) {
        // This only stores the arguments. Umeng's real init starts its SDK and uses pushSecret.
        this.appKey = appKey
        this.channel = channel
        this.deviceType = deviceType
        isInit = true
    }
}
