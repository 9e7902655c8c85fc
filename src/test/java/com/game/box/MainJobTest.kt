/*
 * Drives the main screen, its tabs and the pages reached from the mine tab through Phone commands.
 * It checks the printed screen for view ids, texts and markers such as [popup …], [toast] and
 * notes about intents that leave the app. Tests that need a signed-in user call signIn before
 * openAgreed, so the session is stored before MainActivity starts. Some of them also seed server
 * data first through the app's API functions under runBlocking. A few tests skip Phone and instead
 * build an activity, call the page-script object or use the content resolver directly.
 */
package com.game.box

import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import com.game.base.jetpack.api.sonGiftOneKey
import com.game.base.jetpack.api.userAddCoupon
import com.game.box.callback.AppJsInterfaceObject
import com.game.box.main.popup.ProgressPopup
import com.game.box.wxapi.WXEntryActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * 主界面（J5 J6 J10 J11 J12）、活动页（J41）、我的（J42–J48 J50–J52 J54 J55），以及网页脚本、内容提供者、微信回调。
 */
class MainJobTest : JobTestBase() {

    @Test
    fun theFourTabsShowTheirPages() {
        openAgreed()
        // Each tab click is followed by wait, so the page's requests have finished before the
        // screen is read.
        assertShows(run("click item_main_game", "wait"), "tvGameClassifyTabName MaterialTextView \"精选\"", "tvGameFeaturedTitle")
        assertShows(run("click item_main_move", "wait"), "tvGameMoveTitle MaterialTextView \"新人注册送豪礼\"")
        // The version label is expected as an exact quoted text on the not-signed-in mine page.
        assertShows(run("click item_main_mine", "wait"), "tvMineUserNickname MaterialTextView \"未登录\"", "\"V1.0.106\"")
        assertShows(run("click item_main_home", "wait"), "tvHotGameName")
    }

    @Test
    fun backTwiceLeavesTheApp() {
        openAgreed()
        // The first back only shows the toast and leaves MainActivity on screen. The second back,
        // within the same test, finishes it, so Phone prints the closed marker.
        assertShows(run("back"), "[toast] 再按一次退出程序", "[activity MainActivity]")
        assertShows(run("back"), "[the app is closed]")
    }

    @Test
    fun theUpdateFoundAtStartIsDownloadedAndHandedToTheInstaller() {
        openAgreed()
        var screen = run("wait")
        // The update popup can appear only after several settle rounds, so up to twenty more waits
        // run before the assertion, each capped at 30 s.
        repeat(20) { if ("AppUpDatePopup" !in screen) screen = run("wait") }
        assertShows(screen, "[popup AppUpDatePopup]", "tvUpdateContent")
        // Submitting leads to a VIEW intent with the APK type outside the app. Phone records it as
        // a note and hands the file to its installer.
        assertShows(run("click tvUpdateSubmit") + run("wait"), "outside the app: android.intent.action.VIEW", "application/vnd.android.package-archive")
    }

    @Test
    fun downloadSizesKeepTheirTenths() {
        // 2040109466 / 1024³ is just over 1.90, so the expected text keeps one decimal place and
        // the GB unit.
        assertEquals("1.9GB", ProgressPopup.bytes2kb(2040109466))
    }

    @Test
    fun mineChecksForAnUpdateOnRequest() {
        openAgreed()
        assertShows(run("click item_main_mine", "click flMineVersionUpdate", "wait"), "[popup AppUpDatePopup]", "tvUpdateSubmit")
    }

    @Test
    fun anotherScreenOpensATabOfTheMainScreen() {
        openAgreed()
        // Index 1 should bring up the tab whose page shows tvGameClassifyTabName. The object is
        // created without a WebView and called directly.
        AppJsInterfaceObject().toMain(1)
        assertShows(run("wait"), "tvGameClassifyTabName")
        AppJsInterfaceObject().toMainMoney()
        assertShows(run("wait"), "tvGameMoveTitle")
    }

    @Test
    fun aLinkOpensTheAppOnItsScreen() {
        openAgreed()
        // The deep link names the target class in its path and passes the id as a query parameter.
        // MainActivity is built outside Phone, so the next activity it starts is read from its
        // shadow.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("gamebox://open/com.game.box.main.game.GameDetailsActivity?KEY_GAME_DETAILS_ID=1"))
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        assertEquals(
            "com.game.box.main.game.GameDetailsActivity",
            shadowOf(main).nextStartedActivity.component?.className
        )
    }

    @Test
    fun aPageScriptOpensAScreenBehindLoginWithItsParameters() {
        signIn()
        openAgreed()
        // The text after ? carries the parameter, and bill tab index 2 is expected to list the
        // sign-in points entry.
        AppJsInterfaceObject().toActivity("com.game.box.main.mine.MineRecordBillActivity?KEY_RECORD_BILL_INDEX=2", 1)
        assertShows(run("wait"), "[activity MineRecordBillActivity]", "\"签到积分\"", "\"+5\"")
    }

    @Test
    fun eventsOpenTheirPageOrTheirScreen() {
        signIn()
        openAgreed()
        run("click item_main_move", "wait")
        // Phone prints the opened WebView's address, so both the path and the token parameter can
        // be checked in the screen text.
        assertShows(run("click tvGameMoveTitle 1", "wait"), "[activity MineRichTextActivity]", "/h5/activity1", "token=")
        run("back")
        // The third event leads to the download screen instead of a web page.
        assertShows(run("click tvGameMoveTitle 3", "wait"), "[activity MineDownloadActivity]")
    }

    @Test
    fun mineShowsTheProfileAndTheBillsByTab() {
        // The returned name is the one the profile should show as the nickname.
        val name = signIn()
        openAgreed()
        assertShows(run("click item_main_mine", "wait"), "tvMineUserNickname MaterialTextView \"$name\"", "\"未绑定\"")
        assertShows(run("click llMainMinePlatform", "wait"), "[activity MineRecordBillActivity]", "\"游戏充值\"", "\"-30\"")
        // The number after a TabLayout id picks that tab, counting from 1.
        assertShows(run("click tabMineReckonKind 3", "wait"), "\"签到积分\"", "\"+5\"")
    }

    @Test
    fun faqAndAgreementPagesShowTheirTexts() {
        openAgreed()
        run("click item_main_mine")
        // Two clicks run in one command list: first the problem list, then its game-problem entry.
        assertShows(run("click tvMineUserProblem", "click tvMainServiceGameProblem", "wait"), "\"游戏问题\"", "tvProblemDetailsTitle")
        // Two backs lead from the details page back to the mine tab.
        run("back", "back")
        assertShows(run("click tvMineUserStatement", "wait"), "\"免责声明\"", "WebView")
        run("back")
        assertShows(run("click tvMineUserPrivacy", "wait"), "\"隐私政策\"", "WebView")
    }

    @Test
    fun myGiftCodesAreListedAndCopied() {
        signIn()
        // A gift is claimed on the server before the app starts, so the list has a code to show.
        runBlocking { sonGiftOneKey("1") }
        openAgreed()
        val gifts = run("click item_main_mine", "click tvMainMineGift", "wait")
        assertShows(gifts, "[activity MineGiftActivity]", "tvGameGiftCode MaterialTextView \"礼包码：")
        assertShows(run("click tvGameGiftCopy"), "[toast] 已复制")
    }

    @Test
    fun myCouponsByTabTheirRulesAndUse() {
        signIn()
        // A coupon is added on the server first, so the usable tab is not empty.
        runBlocking { userAddCoupon("1") }
        openAgreed()
        val usable = run("click item_main_mine", "click tvMainMineCoupon", "wait")
        assertShows(usable, "tvCouponBottomName MaterialTextView \"龙城传奇代金券\"")
        assertShows(run("click tvCouponBottomUse"), "[popup CouponUsePopup]", "有效期：2024-01-01至2099-12-31")
        run("click tvCouponUseClose")
        // Phone prints every newline as \n, so the label of the used coupon appears with escaped
        // breaks.
        assertShows(run("click tabMineCouponKind 2", "wait"), "\"仙侠问道代金券\"", "\"已\\n使\\n用\"")
        run("click tabMineCouponKind 1", "wait")
        // Back on the first tab, the draw button of a usable coupon opens that game's details.
        assertShows(run("click tvCouponBottomDraw", "wait"), "[activity GameDetailsActivity]", "龙城传奇")
    }

    @Test
    fun anotherAppStoresReadsAndDeletesMembers() {
        // The provider is reached through the resolver, as another app would use it.
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        val uri = Uri.parse("content://com.game.btpj.fileProvider/GameMember")
        val row = resolver.insert(uri, ContentValues().apply { put("member", "alice") })
        // The inserted row's uri must extend the table uri. One delete then removes that single
        // row, and the next query is empty.
        assertTrue(row.toString().startsWith("$uri/"))
        resolver.query(uri, null, null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals("alice", it.getString(it.getColumnIndexOrThrow("member")))
        }
        assertEquals(1, resolver.delete(uri, null, null))
        resolver.query(uri, null, null, null, null)!!.use { assertEquals(0, it.count) }
    }

    @Test
    fun theWeChatCallbackClosesAfterHandingBack() {
        // setup takes the activity through creation, start and resume, and the activity is
        // expected to have finished itself by then.
        val callback = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        assertTrue(callback.isFinishing)
    }
}
