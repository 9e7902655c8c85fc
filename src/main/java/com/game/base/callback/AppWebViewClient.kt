/*
 * Routes WebView navigation by URL scheme: addresses starting with http: or https: load in the
 * WebView, and any other scheme is passed to the system as an ACTION_VIEW intent while the
 * WebView's own load is cancelled. Both overloads apply the same rule.
 */
package com.game.base.callback

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils

open class AppWebViewClient : WebViewClient() {

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        if (request == null)
            return false
        try {
            val url = request.url.toString()
            LogUtils.e(url)
            return if (!url.startsWith("http:") && !url.startsWith("https:")) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                ActivityUtils.startActivity(intent)
                true
            } else {
                false

            }
        } catch (ex: Exception) {
            // Any exception while parsing or starting the activity returns false, which lets the
            // WebView attempt the load itself.
            return false
        }
    }

    /**
     * This older string-based callback uses the same routing as the request-based one above.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (url == null)
            return false
        try {
            LogUtils.e(url)
            return if (!url.startsWith("http:") && !url.startsWith("https:")) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                ActivityUtils.startActivity(intent)
                true
            } else {
                false
            }
        } catch (ex: Exception) {
            return false
        }
    }

}
