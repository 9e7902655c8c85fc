/*
 * Exposes navigation methods that script in a web page can call once an instance is bound to a
 * WebView under NAME. Only methods marked @JavascriptInterface are reachable from the page. Each
 * one forwards the call to a navigation helper in com.game.box.main or to ActivityUtils, so the
 * page never handles activities itself. Android runs these methods on a background bridge thread,
 * not the UI thread.
 */
package com.game.box.callback

import android.webkit.JavascriptInterface
import com.blankj.utilcode.util.ActivityUtils
import com.game.box.main.mine.MineRichTextActivity
import com.game.box.main.toGameDetailsActivity
import com.game.box.main.toHomeCouponActivity
import com.game.box.main.toMainActivity
import com.game.box.main.toMineCouponActivity

class AppJsInterfaceObject {

    companion object {
        const val NAME = "nativeMethod"
    }

    /**
     * Page script picks this overload over the one-argument version by passing the extra login
     * value.
     */
    @JavascriptInterface
    fun toActivity(page: String, login: Int) {
        com.game.box.main.toActivity(page, login)
    }

    @JavascriptInterface
    fun toActivity(page: String) {
        com.game.box.main.toActivity(page)
    }

    @JavascriptInterface
    fun finishActivity() {
        // Finishes every open MineRichTextActivity, whichever activity hosts the calling page.
        ActivityUtils.finishActivity(MineRichTextActivity::class.java)
    }

    @JavascriptInterface
    fun toMineCoupon() {
        toMineCouponActivity()
    }

    @JavascriptInterface
    fun toHomeCoupon() {
        toHomeCouponActivity()
    }

    @JavascriptInterface
    fun toGameDetails(gid: String) {
        toGameDetailsActivity(gid)
    }

    @JavascriptInterface
    fun toBargainRecord() {

    }

    @JavascriptInterface
    fun toMain(action: Int) {
        toMainActivity(action)
    }

    @JavascriptInterface
    fun toMainMoney() {
        // Shortcut for toMain(2), for pages that have no action value to pass.
        toMainActivity(2)
    }

    @JavascriptInterface
    fun toMainMine() {
        // Shortcut for toMain(4).
        toMainActivity(4)
    }

    @JavascriptInterface
    fun toMember(index:Int) {

    }

    @JavascriptInterface
    fun toLotteryRecord() {
        
    }

    @JavascriptInterface
    fun toMemberCenter() {

    }

    @JavascriptInterface
    fun toMemberMoney() {

    }
}
