/*
 * Covers the first launch, before the agreement was ever accepted. Phone.start shows the agreement
 * popup, and the tests agree, follow the agreement link or disagree, then read back the stored
 * flags. The last test builds the agreement activity directly and feeds its WebViewClient errors
 * for an image, then checks that the page stays loaded.
 */
package com.game.box

import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.game.base.app.SpsConstance
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * 启动：隐私协议弹窗（J1 同意、J2 不同意），首次安装上报（J3），进入首页（J4）。
 */
class StartJobTest : JobTestBase() {

    @Test
    fun agreeingGoesOnToTheHomeFeedAndReportsTheInstall() {
        val first = phone.start()
        // The submit button starts disabled, so ticking cbAppAgreeSelect must come before the
        // click on submit.
        assertShows(first, "[popup AppAgreePopup]", "tvAppAgreeSubmit MaterialTextView \"同意\" (disabled)")
        val home = run("click cbAppAgreeSelect", "click tvAppAgreeSubmit", "wait")
        assertShows(home, "[activity MainActivity]", "tvHotGameName")
        // Agreeing should store both flags that openAgreed in the base class sets by hand.
        assertEquals(true, SpsConstance.isReadAgree)
        assertEquals(true, SpsConstance.isFirstInstall)
    }

    @Test
    fun theAgreementLinkShowsTheAgreementBeforeAgreeing() {
        phone.start()
        // tap finds the link as a span inside the popup's text. back then leaves the opened page
        // and returns to the popup, which is still open.
        assertShows(run("tap 《用户协议》", "wait"), "[activity MineRichTextActivity]", "- TextView \"用户协议\"", "欢迎使用本游戏盒子")
        assertShows(run("back"), "[popup AppAgreePopup]")
    }

    @Test
    fun disagreeingClosesTheApp() {
        phone.start()
        // Disagreeing ends with an empty task stack, and the agreement flag stays false.
        assertShows(run("click tvAppAgreeCancel", "wait"), "[the app is closed]")
        assertEquals(false, SpsConstance.isReadAgree)
    }

    @Test
    fun theAgreementPageStaysWhenOnlyAnImageOfItFails() {
        val agree = Robolectric.buildActivity(AgreeActivity::class.java).setup().get()
        // The WebView is taken as the first child of cbAppAgreeFrame.
        val web = agree.findViewById<ViewGroup>(R.id.cbAppAgreeFrame).getChildAt(0) as WebView
        val page = shadowOf(web).lastLoadedUrl
        // The request describes an image that is not the main frame, so only a sub-resource fails.
        val image = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://www.agreement-host.example/logo.png")
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // The image gets both an HTTP 404 and a connection error. The last loaded URL must still
        // equal the page, so neither error caused another load.
        shadowOf(web).webViewClient.onReceivedHttpError(web, image, WebResourceResponse("image/png", null, 404, "Not Found", null, null))
        shadowOf(web).webViewClient.onReceivedError(web, image, object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_CONNECT
            override fun getDescription() = "net::ERR_CONNECTION_REFUSED"
        })
        assertEquals(page, shadowOf(web).lastLoadedUrl)
    }
}
