/*
 * Shows the privacy policy in a WebView and records the user's accept or decline choice in
 * SpsConstance.isReadAgree. initData loads the policy page; when the main document fails, the page
 * is replaced with about:blank, and onPageFinished then enables pull-to-refresh, disables the
 * consent checkbox and overlays an empty-state view, while a real page reverses all three. Ticking
 * the checkbox enables submit; submit and cancel set the flag and then go through onBackPressed,
 * which decides how the screen closes. onDestroy detaches and destroys the WebView and clears
 * cookies.
 */
package com.game.box

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.blankj.utilcode.util.ActivityUtils
import com.game.base.app.RichTextApi
import com.game.base.app.SpsConstance
import com.game.base.app.createViewEmptyNull
import com.game.base.app.createViewWeb
import com.game.base.app.doAgreeLinks
import com.game.base.app.doClickAntiShakeListener
import com.game.base.callback.AppWebViewClient
import com.game.base.owner.OwnerViewBindingActivity
import com.game.box.callback.AppJsInterfaceObject
import com.game.box.databinding.ActivityAgreeBinding
import com.game.box.main.mine.MineRichTextActivity
import com.game.box.main.KEY_RICH_TEXT_TITLE
import com.game.box.main.KEY_RICH_TEXT_TYPE

/*阅读隐私政策*/
class AgreeActivity : OwnerViewBindingActivity<ActivityAgreeBinding>() {

    private val mWebView by lazy {
        createViewWeb(this).apply {

            addJavascriptInterface(AppJsInterfaceObject(), AppJsInterfaceObject.NAME)
            webViewClient = object : AppWebViewClient() {

                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?
                ) {
                    super.onReceivedHttpError(view, request, errorResponse)
                    // Failures of sub-resources such as images or scripts are ignored; only a
                    // failed main document replaces the page.
                    if (request?.isForMainFrame != true) return
                    view?.loadUrl("about:blank")
                    toast("请检查当前网络设置")
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    // Below API 23 this branch never runs, so no blank page is loaded from this
                    // callback there.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && request?.isForMainFrame == true) {
                        view?.loadUrl("about:blank")
                        toast("请检查当前网络设置")
                    }
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Stops the refresh spinner whether the reload showed the policy or fell back
                    // to the blank page.
                    mViewBinding.mSmartRefreshLayout.finishRefresh()
                    // about:blank only appears after an error handler replaced the page, so it
                    // marks the failed state.
                    val isEmptyPage = url == "about:blank"
                    mViewBinding.mSmartRefreshLayout.setEnableRefresh(isEmptyPage)
                    // The user cannot tick consent unless the policy itself is on screen.
                    mViewBinding.cbAppAgreeSelect2.isEnabled = !isEmptyPage
                    if (isEmptyPage) {
                        // A null windowToken means the hint is not attached yet, so repeated
                        // failures do not add it a second time.
                        if (hintRefreshLayout.windowToken == null) mViewBinding.cbAppAgreeFrame.addView(hintRefreshLayout)
                    } else {
                        mViewBinding.cbAppAgreeFrame.removeView(hintRefreshLayout)
                    }
                }
            }
        }
    }

    val hintRefreshLayout by lazy { createViewEmptyNull(this, R.color.white) }

    override fun getInflate(): (LayoutInflater) -> ActivityAgreeBinding = ActivityAgreeBinding::inflate

    override fun initView() {
        mViewBinding.cbAppAgreeFrame.addView(mWebView)
        val text1 = resources.getString(R.string.app_pact3)
        // The callback's type picks the page: 1 opens the AGREEMENT_YHXY rich text, and any other
        // value opens AGREEMENT_YSZC, both in MineRichTextActivity.
        mViewBinding.tvAppAgreeLinks.text = text1.doAgreeLinks { type ->
            val mineIntent = Intent(this@AgreeActivity, MineRichTextActivity::class.java)
            val bundle = Bundle()
            if (type == 1) {
                bundle.putString(KEY_RICH_TEXT_TITLE, RichTextApi.AGREEMENT_YHXY.title)
                bundle.putString(KEY_RICH_TEXT_TYPE, RichTextApi.AGREEMENT_YHXY.type)
            } else {
                bundle.putString(KEY_RICH_TEXT_TITLE, RichTextApi.AGREEMENT_YSZC.title)
                bundle.putString(KEY_RICH_TEXT_TYPE, RichTextApi.AGREEMENT_YSZC.type)
            }
            mineIntent.putExtras(bundle)
            startActivity(mineIntent)
        }
        // Without LinkMovementMethod the clickable spans in the text would not react to taps.
        mViewBinding.tvAppAgreeLinks.movementMethod = LinkMovementMethod.getInstance()
        // Stays disabled until onPageFinished reports a real page.
        mViewBinding.cbAppAgreeSelect2.isEnabled = false
        mViewBinding.cbAppAgreeSelect2.setOnCheckedChangeListener { _, isChecked ->
            mViewBinding.tvAppAgreeSubmit.isEnabled = isChecked
        }
        mViewBinding.tvAppAgreeSubmit.doClickAntiShakeListener {
            SpsConstance.isReadAgree = true
            // If the WebView has history, this only navigates back and the screen stays open.
            onBackPressed()
        }
        mViewBinding.tvAppAgreeCancel.doClickAntiShakeListener {
            SpsConstance.isReadAgree = false
            onBackPressed()
        }
        mViewBinding.mSmartRefreshLayout.setEnableLoadMore(false)
        mViewBinding.mSmartRefreshLayout.setOnRefreshListener {
            // Refresh is only enabled on the blank error page, so this retries the same URL that
            // initData loads.
            mWebView.loadUrl("https://www.agreement-host.example/?ct=wap&ac=agreement&type=${RichTextApi.AGREEMENT_YSZC.type}")
        }
    }

    override fun initData() {
        mWebView.loadUrl("https://www.agreement-host.example/?ct=wap&ac=agreement&type=${RichTextApi.AGREEMENT_YSZC.type}")
    }

    override fun onRestart() {
        super.onRestart()
        // On returning from another activity with consent already recorded, this screen closes
        // itself.
        if (SpsConstance.isReadAgree == true) finish()
    }

    override fun onBackPressed() {
        // After following a link inside the policy, back first returns to the previous page; with
        // no history, a true flag leaves normally, while false or null finishes every activity.
        when {
            mWebView.canGoBack() -> mWebView.goBack()
            SpsConstance.isReadAgree == true -> super.onBackPressed()
            else -> ActivityUtils.finishAllActivities()
        }
    }

    override fun onDestroy() {
        // The WebView is detached before destroy; without a window token it is not attached, so
        // removal is skipped.
        if (mWebView.windowToken != null) mViewBinding.cbAppAgreeFrame.removeView(mWebView)
        mWebView.clearHistory()
        mWebView.destroy()
        // CookieManager is shared, so this clears cookies for every WebView in the app, not only
        // this one.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
        super.onDestroy()
    }
}
