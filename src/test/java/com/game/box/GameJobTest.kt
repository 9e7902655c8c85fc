/*
 * Drives the app through its game detail, game page and download screens by sending text commands
 * to the emulated phone and matching fragments of the printed screens. It also checks the state
 * behind those screens: the download row in the app database, the zip entries of the downloaded
 * package, and what the WebView last loaded. Most tests start with openAgreed() and reach a game
 * through details(n), so the positions in that helper decide which game each test sees. top, all
 * and webView walk the current top activity's view tree. Some tests sleep past a 500 ms real-time
 * click guard before they tap the download bar a second time.
 */
package com.game.box

import android.app.Activity
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.blankj.utilcode.util.ActivityUtils
import com.game.base.BaseApplication
import com.game.base.app.FileConstance
import com.game.base.app.SpsConstance
import com.game.base.jetpack.HttpDownload
import com.game.base.jetpack.api.appGetGift
import com.game.base.jetpack.api.userAddCoupon
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * 游戏详情（J26–J37）、游戏页（J38–J40）与下载（J28、J53）。
 */
class GameJobTest : JobTestBase() {

    /**
     * The getter is evaluated on every access, so after a command that opens a new screen it
     * returns that new activity, not the one that was on top when the test started.
     */
    private val top: Activity get() = ActivityUtils.getTopActivity()

    /**
     * Builds a depth-first list of a view and all its descendants, each parent before its
     * children; a view that is not a ViewGroup contributes only itself. The list is rebuilt on
     * each call, so it reflects the current tree.
     */
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /**
     * single() throws unless the top window holds exactly one WebView, so call this only while a
     * screen that hosts one is showing; the Robolectric shadow exposes what that WebView was last
     * asked to load.
     */
    private fun webView() = shadowOf(all(top.window.decorView).filterIsInstance<WebView>().single())

    /** 游戏页「精选」里的第 [n] 个游戏（热门精选：4 龙城传奇，7 传奇H5；新游推荐：1 剑影江湖）。 */
    private fun details(n: Int) = run("click item_main_game", "wait", "click ivGame3Name $n", "wait")

    /**
     * Reads the stored download row for game ID "1", which the resume test starts as 龙城传奇, the
     * game at position 4. The !! fails the test with a NullPointerException if no download of that
     * game exists yet.
     */
    private fun download() = BaseApplication.appDatabase.gameDownloadDao().selectGameDownloadByGameID("1")!!

    /**
     * The 1600dp-tall qualifier overrides the screen size for this test only, so rows far down the
     * details page are laid out and appear in one printed screen.
     */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    fun detailsShowTheHeaderTabsAndTexts() {
        openAgreed()
        // The expected type text contains literal tab characters around the middle dot, exactly as
        // the view renders it.
        assertShows(details(4), "[activity GameDetailsActivity]", "tvGame1Name MaterialTextView \"龙城传奇\"",
            "tvGame1Type MaterialTextView \"角色扮演\t·\t28650次下载\"", "\"详情\"", "\"活动\"", "\"开服\"",
            "tvGameDetailsListTitle MaterialTextView \"免费礼包\"", "tvWelfareGiftName MaterialTextView \"新手礼包\"",
            "tvGameDetailsNullTitle MaterialTextView \"游戏返利\"", "\"单日充值满100元可申请10%返利\"",
            "tvGameDetailsNullTitle MaterialTextView \"游戏特色\"", "\"上线送VIP，每日登录领元宝\"",
            "tvGameDetailsGraphicTitle MaterialTextView \"游戏介绍\"", "tvGameDetailsGraphicContent MaterialTextView \"经典三职业传奇\"",
            "tvGameDetailsDownloadText MaterialTextView \"下载\"")
    }

    @Test
    fun shareOpensTheSystemChooser() {
        openAgreed()
        details(4)
        assertShows(run("click ivGameDetailsShare"), "outside the app: android.intent.action.CHOOSER")
    }

    @Test
    fun customerServiceShowsTheQrCode() {
        openAgreed()
        details(4)
        assertShows(run("click tvGameDetailsNullQQ"), "[popup ServiceCodePopup]", "tvServiceQrCodeDown MaterialTextView \"保存图片\"")
    }

    @Test
    fun downloadThenInstallStampsTheChannelIntoTheApk() {
        openAgreed()
        details(4)
        // A single click completes the download before the screen is returned, which is why the
        // bar already reads 安装 and the stored progress is 100.
        assertShows(run("click flGameDetailsDownload"), "tvGameDetailsDownloadText MaterialTextView \"安装\"")
        assertEquals(100, download().progress)
        Thread.sleep(600)   // 下载栏防连点（按真实时间 500ms）
        // Installing goes out as a VIEW intent on a file-provider content URI with the
        // package-archive MIME type; the screen after the trailing wait reports the package as
        // installed.
        assertShows(run("click flGameDetailsDownload") + run("wait"),
            "outside the app: android.intent.action.VIEW content://com.game.box.utilcode.fileprovider/", "application/vnd.android.package-archive",
            "installed: com.game.standin.game1")
        // Entry order is part of the rule: the channel entry follows the package's own entries,
        // and its Base64 body decodes to JSON that carries the application ID and channel.
        ZipFile(download().localPath).use { zip ->
            assertEquals(listOf("AndroidManifest.xml", "assets/stand-in.bin", "META-INF/KZD_SDK_INFO"), zip.entries().toList().map { it.name })
            val stamp = String(Base64.decode(zip.getInputStream(zip.getEntry("META-INF/KZD_SDK_INFO")).readBytes(), Base64.DEFAULT))
            assertTrue(stamp, "\"applicationId\":\"com.game.btpj\"" in stamp && "\"channel\":\"DEFAULT\"" in stamp)
        }
    }

    @Test
    fun theH5GameOpensAfterLogin() {
        openAgreed()
        assertShows(details(7), "tvGameDetailsDownloadText MaterialTextView \"打开游戏\"")
        // Without a login, opening the H5 game leads to the login screen first, not to the game.
        assertShows(run("click flGameDetailsDownload"), "[activity AccessActivity]")
        run("back")
        signIn()
        // This waits out the same 500 ms click guard, because the bar was clicked moments earlier.
        Thread.sleep(600)
        assertShows(run("click flGameDetailsDownload", "wait"), "[activity GameH5Activity]", "- TextView \"传奇H5\"")
        // The game page loads the server's h5 path with the signed-in uid as the token; the
        // expected URL is built from gameserver.url at run time, so it follows whatever server the
        // process was started with.
        assertEquals("${System.getProperty("gameserver.url")}/h5/game12?token=${SpsConstance.uid}", webView().lastLoadedUrl)
    }

    @Test
    fun aClaimedGiftFlipsAndItsCodeIsCopied() {
        openAgreed()
        signIn()
        details(4)
        // After a claim, the same button turns into 复制. Reopening the details keeps that state,
        // and tapping it then copies the gift name and code, which the toast shows.
        assertShows(run("click tvWelfareGiftGet"), "tvWelfareGiftGet MaterialTextView \"复制\"")
        run("back")
        details(4)
        assertShows(run("click tvWelfareGiftGet"), "[toast] 已复制新手礼包==LCXS")
    }

    @Test
    fun aCouponIsClaimedFromTheActivityTab() {
        openAgreed()
        signIn()
        details(4)
        run("tap 活动", "wait")
        assertShows(run("click tvWelfareCouponDraw"), "[popup CouponButtonPopup]", "tvCouponBottomName MaterialTextView \"龙城传奇代金券\"")
        val claimed = run("click tvCouponBottomDraw")
        // The expected strings contain a backslash followed by n, matching the escaped newline in
        // the printed vertical text of the button.
        assertShows(claimed, "[toast] 领取成功", "tvCouponBottomDraw MaterialTextView \"已\\n领\\n取\"")
        // The screen text after the claimed button must still show an unclaimed button, so only
        // the tapped coupon flips.
        assertShows(claimed.substringAfter("已\\n领\\n取"), "tvCouponBottomDraw MaterialTextView \"立\\n即\\n领\\n取\"")
    }

    @Test
    fun aCouponsUsageRulesShow() {
        openAgreed()
        details(4)
        run("tap 活动", "wait")
        // No sign-in is needed here: the second coupon's use button opens the rules popup with its
        // scope, validity and minimum spend.
        assertShows(run("click tvWelfareCouponDraw", "click tvCouponBottomUse 2"), "[popup CouponUsePopup]",
            "可用范围：仅限《龙城传奇》充值使用", "有效期：2024-01-01至2099-12-31", "使用条件：满98元可用")
    }

    @Test
    fun anActivityOpensAsRichText() {
        openAgreed()
        details(4)
        run("tap 活动", "wait")
        assertShows(run("click tvWelfareDoingDesc", "wait"), "[activity MineRichTextActivity]", "- TextView \"首充双倍\"")
        // The rich-text screen passes the activity body as data rather than as a URL, so the test
        // checks lastLoadDataWithBaseURL.
        assertEquals("首充双倍返利", webView().lastLoadDataWithBaseURL.data)
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    fun serverTimesAndTheFullList() {
        openAgreed()
        details(1)
        // The server time is matched in two pieces, the opening quote and the trailing 23:30, so
        // whatever precedes the time is not pinned.
        assertShows(run("tap 开服", "wait"), "tvGameServiceRemindLabel MaterialTextView \"剑影1服\"", "tvGameServiceRemindTime MaterialTextView \"",
            "23:30\"", "- TextView \"点击查看更多开服>\"")
        val more = run("tap 点击查看更多开服>", "wait")
        assertShows(more, "[activity ServiceMoreActivity]", "- TextView \"剑影江湖\"", "\"剑影1服\"", "\"剑影10服\"")
        // pullup loads another page, and split(...).size - 1 counts how often the label id occurs
        // in the printed screen; here that gives 10 server rows.
        assertEquals(10, run("pullup includeServiceMoreBody").split("tvGameServiceRemindLabel").size - 1)
    }

    @Test
    fun categoriesShowFeaturedFirstThenACategorysGames() {
        openAgreed()
        val featured = run("click item_main_game", "wait")
        assertShows(featured, "tvGameClassifyTabName MaterialTextView \"精选\"", "tvGameFeaturedTitle MaterialTextView \"新游推荐\"")
        val list = run("click tvGameClassifyTabName 3", "wait")
        assertShows(list, "tvGame1Name MaterialTextView \"三国霸业\"", "tvGame1Name MaterialTextView \"星际指挥官\"")
        // A category list must show neither the featured action button id nor games from other
        // categories.
        assertFalse(list, "tvGame1Action" in list || "龙城传奇" in list)
        assertShows(run("click tvGame1Name 1", "wait"), "[activity GameDetailsActivity]", "tvGame1Name MaterialTextView \"三国霸业\"")
    }

    @Test
    fun featuredSlidesAndGroupsLeadOn() {
        openAgreed()
        val featured = run("click item_main_game", "wait")
        assertShows(featured, "tvGameFeaturedSlideName MaterialTextView \"仙侠问道\"", "tvGameFeaturedTitle MaterialTextView \"热门精选\"",
            "ivGame3Name MaterialTextView \"传奇H5\"")
        assertShows(run("click tvGameFeaturedTitle 2", "wait"), "tvGame1Name MaterialTextView \"卡牌物语\"")
        // Switching back to tab 1 restores the featured view, so its slide image is there to tap.
        assertShows(run("click tvGameClassifyTabName 1", "wait", "click ivGameFeaturedSlideImage", "wait"),
            "[activity GameDetailsActivity]", "tvGame1Name MaterialTextView \"仙侠问道\"")
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    fun rankingsPageByCategory() {
        openAgreed()
        run("click item_main_game", "wait")
        val hot = run("tap 热门榜", "wait")
        assertShows(hot, "tvGameRankingNo1Name MaterialTextView \"三国霸业\"", "tvGameRankingLabelName MaterialTextView \"策略卡牌\"",
            "tvGame1SerialText MaterialTextView \"10\"")
        // The first page stops at rank 10; rank 11 is absent until pullup appends the next page,
        // which then includes rank 12.
        assertFalse(hot, "tvGame1SerialText MaterialTextView \"11\"" in hot)
        assertShows(run("pullup includeAppRefresh"), "tvGame1SerialText MaterialTextView \"12\"")
        val cards = run("click tvGameRankingLabelName 3", "wait")
        assertShows(cards, "tvGameRankingNo3Name MaterialTextView \"卡牌物语\"", "tvGame1Name MaterialTextView \"星际指挥官\"")
        // Label 3 filters the ranking to one category, so 龙城传奇, which belongs to another category,
        // must be absent.
        assertFalse(cards, "龙城传奇" in cards)
    }

    @Test
    fun downloadsScreenInstallsAndDeletesThenTheInstalledGameOpens() {
        openAgreed()
        details(4)
        // Starts the download from the details page, then returns home to reach My Downloads
        // through the home download icon.
        run("click flGameDetailsDownload", "back", "click item_main_home", "wait")
        val screen = run("click ivMainHomeDownload", "wait")
        assertShows(screen, "[activity MineDownloadActivity]", "tvGameDownloadName MaterialTextView \"龙城传奇\"",
            "tvGameDownloadStatus MaterialTextView \"可安装\"", "tvGameDownloadAction MaterialTextView \"安装\"")
        assertShows(run("click tvGameDownloadAction") + run("wait"), "outside the app: android.intent.action.VIEW content://com.game.box.utilcode.fileprovider/",
            "installed: com.game.standin.game1")
        // The path is read before deletion so that the file can be checked after it is deleted.
        val file = File(download().localPath)
        assertShows(run("click tvGameDownloadDelete"), "[popup DownloadDeletePopup]")
        assertFalse(run("click tvDownloadDeleteConfirm").contains("龙城传奇"))
        assertFalse(file.exists())
        run("back")
        // 再下载一次：游戏已装在手机上，下载栏变为“打开”，打开的是游戏的启动入口
        details(4)
        assertShows(run("click flGameDetailsDownload"), "tvGameDetailsDownloadText MaterialTextView \"打开\"")
        Thread.sleep(600)
        // Once the package is installed, the bar launches the package's MAIN activity instead of
        // installing it again.
        assertShows(run("click flGameDetailsDownload"), "outside the app: android.intent.action.MAIN com.game.standin.game1.MainActivity")
    }

    // ---- 规则与出错路径 ----

    @Test
    fun aPausedDownloadResumesFromWhatItHas() {
        openAgreed()
        details(4)
        val url = "${System.getProperty("gameserver.url")}/files/game1.apk"
        // Starts the download directly, as the click would; idling the main looper runs the queued
        // UI updates, so the bar shows 等待 before anyone taps it.
        HttpDownload.getInstance().startDownloads("1", "龙城传奇", "", url)   // 点下载的那一刻
        shadowOf(Looper.getMainLooper()).idle()
        assertShows(run("screen"), "tvGameDetailsDownloadText MaterialTextView \"等待\"")
        // Tapping a waiting download pauses it at 0%.
        assertShows(run("click flGameDetailsDownload"), "tvGameDetailsDownloadText MaterialTextView \"继续(0%)\"")
        File(download().localPath).writeBytes(ByteArray(1000) { 'x'.code.toByte() })   // 暂停前已收到的部分
        run("back", "click item_main_home", "wait")
        assertShows(run("click ivMainHomeDownload", "wait"), "tvGameDownloadStatus MaterialTextView \"已暂停\"", "tvGameDownloadAction MaterialTextView \"继续\"")
        // Resuming from the list completes the download in one click, and the row switches to
        // install with a finished speed text.
        assertShows(run("click tvGameDownloadAction"), "tvGameDownloadAction MaterialTextView \"安装\"", "tvGameDownloadSpeed MaterialTextView \"下载完成\"")
        val bytes = File(download().localPath).readBytes()
        // The file's length must equal the stored file size, so the appended part exactly fills
        // the gap after the kept prefix.
        assertEquals(download().fileSize, bytes.size.toLong())
        // Example: bytes 0 to 999 are still 'x' and byte 1000 differs, which shows the download
        // continued at offset 1000 rather than restarting or overwriting.
        assertTrue(bytes.take(1000).all { it == 'x'.code.toByte() } && bytes[1000] != 'x'.code.toByte())
    }

    @Test
    fun theChannelStampKeepsEveryOtherEntryAndReplacesAnOldOne() {
        // Builds a small zip by hand, with an old channel entry between two other entries, and
        // stamps it without using any UI.
        val apk = File(FileConstance.getDiskCacheDirectoryGame(), "stamped.apk")
        ZipOutputStream(apk.outputStream()).use { zip ->
            listOf("AndroidManifest.xml", "META-INF/KZD_SDK_INFO", "classes.dex").forEach {
                zip.putNextEntry(ZipEntry(it))
                zip.write("old $it".toByteArray())
                zip.closeEntry()
            }
        }
        // writeApk takes the path and the raw JSON; the checks below show that the JSON is stored
        // Base64-encoded.
        FileConstance.writeApk(apk.path, "{\"channel\":\"YYB\"}")
        ZipFile(apk).use { zip ->
            assertEquals(listOf("AndroidManifest.xml", "classes.dex", "META-INF/KZD_SDK_INFO"), zip.entries().toList().map { it.name })
            assertEquals("old classes.dex", String(zip.getInputStream(zip.getEntry("classes.dex")).readBytes()))
            assertEquals("{\"channel\":\"YYB\"}", String(Base64.decode(zip.getInputStream(zip.getEntry("META-INF/KZD_SDK_INFO")).readBytes(), Base64.DEFAULT)))
        }
    }

    @Test
    fun aSecondClaimShowsTheServersMessageAndLeavesTheRow() {
        openAgreed()
        signIn()
        details(4)
        run("tap 活动", "wait")
        // Claiming the gift and coupon through the API first makes the server refuse the in-app
        // claims with its 已领取 message.
        runBlocking { appGetGift("1"); userAddCoupon("1") }   // 在别处（另一台手机）已经领过
        val coupon = run("click tvWelfareCouponDraw", "click tvCouponBottomDraw")
        assertShows(coupon, "[toast] 已领取")
        // A refused claim must not flip the coupon button to the claimed text.
        assertFalse(coupon, "已\\n领\\n取" in coupon)
        run("back")
        run("tap 详情", "wait")
        // The gift button likewise stays on 领取 after the server refuses the claim.
        assertShows(run("click tvWelfareGiftGet"), "[toast] 已领取", "tvWelfareGiftGet MaterialTextView \"领取\"")
    }
}
