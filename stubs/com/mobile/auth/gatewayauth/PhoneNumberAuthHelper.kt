/*
 * Stand-in for the Aliyun one-key login SDK (not served by any registry), for AccessActivity and its
 * closures: answers as the carrier would, from this device's own phone number (TelephonyManager.line1Number).
 * getLoginToken calls, on the main thread, onTokenSuccess(token) when the number can be read, else
 * onTokenFailed(reason).
 * Token format: Base64 (URL-safe alphabet "-_", "=" padding kept, no line breaks) of the UTF-8 string "onekey:" + number,
 * e.g. "onekey:13800000000" -> "b25la2V5OjEzODAwMDAwMDAw". The stand-in server decodes it back into the number
 * and logs in that number's user. There is no authorisation page of its own, so quitLoginPage() and
 * hideLoginLoading() have nothing to close.
 */
package com.mobile.auth.gatewayauth

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.util.Base64

interface TokenResultListener {
    fun onTokenSuccess(ret: String)
    fun onTokenFailed(ret: String)
}

class PhoneNumberAuthHelper private constructor(private var listener: TokenResultListener) {

    /** timeoutMs: 本机号码同步读取，无需等待 */
    @Suppress("DEPRECATION")
    fun getLoginToken(context: Context, timeoutMs: Int) {
        val number = try {
            context.getSystemService(TelephonyManager::class.java)?.line1Number
        } catch (e: SecurityException) {
            null
        }
        val listener = listener
        Handler(Looper.getMainLooper()).post {
            if (number.isNullOrEmpty()) {
                listener.onTokenFailed("无法获取本机号码")
            } else {
                val token = Base64.encodeToString("onekey:$number".toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
                listener.onTokenSuccess(token)
            }
        }
    }

    fun quitLoginPage() {}

    fun hideLoginLoading() {}

    companion object {
        private var instance: PhoneNumberAuthHelper? = null

        @JvmStatic
        fun getInstance(context: Context, listener: TokenResultListener): PhoneNumberAuthHelper =
            (instance ?: PhoneNumberAuthHelper(listener)).also {
                it.listener = listener
                instance = it
            }
    }
}
