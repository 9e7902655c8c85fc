/*
 * Shows one WebView in a view-binding activity, with a title bar that appears only when the
 * launching intent carries a non-empty title. The WebView is built lazily, attached in initView,
 * paused and resumed with the activity, and destroyed in onDestroy, which also clears cookies.
 */
package com.game.box.main.web

import android.view.LayoutInflater
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.core.view.isGone
import com.game.base.app.createViewWeb
import com.game.base.callback.AppWebViewClient
import com.game.base.entity.OwnerStatusBar
import com.game.base.owner.OwnerViewBindingActivity
import com.game.box.callback.AppJsInterfaceObject
import com.game.box.databinding.ActivityWebViewBinding
import com.game.box.main.KEY_RICH_TEXT_TITLE

/**
 * 单一网页容器 Activity
 */

open class WebViewActivity : OwnerViewBindingActivity<ActivityWebViewBinding>() {
    /**
     * Lazy, so the view is first built when initView touches it.
     */
    val mWebView: WebView by lazy {
        createViewWeb(this).apply {
            addJavascriptInterface(AppJsInterfaceObject(), AppJsInterfaceObject.NAME)
            webViewClient = AppWebViewClient()
        }
    }

    /**
     * 获取富文本标题内容
     */
    private val mTitle: String? get() = intent?.extras?.getString(KEY_RICH_TEXT_TITLE)

    override fun getInflate(): (LayoutInflater) -> ActivityWebViewBinding =
        ActivityWebViewBinding::inflate

    override fun initStatusBar(statusBar: OwnerStatusBar) {
        statusBar.addView = mViewBinding.flWebViewBar
        statusBar.lightMode = true
        super.initStatusBar(statusBar)
    }

    override fun initView() {
        mViewBinding.flWebViewBar.setTitleTextContent(mTitle)
        // Hides the bar for both a null and an empty title.
        mViewBinding.flWebViewBar.isGone = mTitle.isNullOrEmpty()
        mViewBinding.mWebViewBody.addView(mWebView)
    }

    override fun onResume() {
        super.onResume()
        mWebView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mWebView.onPause()
    }

    override fun onDestroy() {
        // A non-null windowToken means the view is still attached, so it is removed from the
        // layout before destroy.
        if (mWebView.windowToken != null) {
            mViewBinding.mWebViewBody.removeView(mWebView)
        }
        mWebView.clearHistory()
        mWebView.destroy()
        // CookieManager is a process-wide singleton, so cookies are cleared for the whole app, not
        // just this page.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
        super.onDestroy()
    }

    /**
     * A member extension, usable only inside this activity, that loads content as UTF-8 HTML with
     * no base or history URL.
     */
    fun WebView.loadDataWithBaseURL(content: String) {
        loadDataWithBaseURL(null, content, "text/html", "utf-8", null)
    }
}
