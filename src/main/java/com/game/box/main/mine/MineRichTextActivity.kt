/*
 * Shows rich text in the inherited web view from up to three intent extras: inline content, an
 * agreement type fetched through BaseViewModel, or a URL. initData checks them in that order and
 * acts on every one present, so when both content and a URL are given, the URL is requested last.
 * For a type, the fetched result arrives in userAgreementLiveData, and the observer loads its url
 * in preference to its content. Back presses step through the web view's history before leaving
 * the activity.
 */
package com.game.box.main.mine

import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.game.base.BaseApplication
import com.game.base.BaseViewModel
import com.game.base.app.actTransitionStatus
import com.game.base.http.Status
import com.game.box.main.web.WebViewActivity
import com.game.box.main.KEY_RICH_TEXT_CONTENT
import com.game.box.main.KEY_RICH_TEXT_TYPE
import com.game.box.main.KEY_RICH_TEXT_URL

class MineRichTextActivity : WebViewActivity() {
    private val mViewModel: BaseViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(BaseApplication.application)).get(BaseViewModel::class.java)
    }
    override fun initData() {
        mContent?.apply {
            LogUtils.e("======1=========$this")
            mWebView.loadDataWithBaseURL(this)
        }
        mType?.apply {
            LogUtils.e("======2=========$this")
            // The request is asynchronous, and its result is handled only by the observer set up
            // in initViewMode.
            mViewModel.userAgreement(this)
        }
        mUrl?.apply {
            LogUtils.e("======3=========$this")
            mWebView.loadUrl(this)
        }
    }
    override fun initViewMode() {
        mViewModel.userAgreementLiveData.observe(this) {
            // Every result, including failures, goes to actTransitionStatus. Only a SUCCESS with
            // non-null data goes on to load a page.
            actTransitionStatus(it)
            if (it.status != Status.SUCCESS) return@observe
            val userAgree = it.data?.data ?: return@observe
            // A URL takes precedence over inline content
            val url = userAgree.url
            if (!url.isNullOrEmpty()) mWebView.loadUrl(url)
            else {
                // This branch is reached only when url is null or empty. If content is also null
                // or empty, nothing is loaded and the web view keeps its current page.
                val content = userAgree.content
                if (!content.isNullOrEmpty()) mWebView.loadDataWithBaseURL(content)
            }
        }
    }

    /**
     * Each of these getters re-reads the intent extras on every access. It returns null when the
     * key or the extras bundle is absent.
     */
    private val mUrl: String?
        get() {
            return intent?.extras?.getString(KEY_RICH_TEXT_URL)
        }

    private val mContent: String?
        get() {
            return intent?.extras?.getString(KEY_RICH_TEXT_CONTENT)
        }

    private val mType: String?
        get() {
            return intent?.extras?.getString(KEY_RICH_TEXT_TYPE)
        }

    override fun onBackPressed() {
        // Pages followed inside the web view are unwound one at a time, and only an empty history
        // lets the activity handle back itself.
        if (mWebView.canGoBack()) mWebView.goBack()
        else super.onBackPressed()
    }
}
