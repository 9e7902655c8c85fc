/*
 * Stand-in for Umeng's WXCallbackActivity (not served by any registry), the base of the app's
 * wxapi.WXEntryActivity: WeChat opens it with the result of a share or login. There is no WeChat SDK session to
 * hand the result to, so it closes as soon as it has received the intent.
 */
package com.umeng.socialize.weixin.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle

open class WXCallbackActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        finish()
    }
}
