/*
 * Covers the home feed, search, and the list screens reached from home by sending text commands to
 * the emulated phone and matching the printed screens. It also checks state behind the screens:
 * preferences, a saved file, the list adapter and the view model's page size. Most tests begin
 * with openAgreed(), and some change shared state directly before reading the next screen, such as
 * the LegendViewModel page limit, the process-wide gameserver.url property, or a call on the
 * JavaScript bridge object. seen() keeps every screen of a command sequence so a toast is not
 * lost, and onScreen() fetches a view of the current top activity by id.
 */
package com.game.box

import android.os.Environment
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.game.base.app.SpsConstance
import com.game.base.jetpack.vm.LegendViewModel
import com.game.box.callback.AppJsInterfaceObject
import com.game.box.main.home.HomeSearchActivity
import java.io.File
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/**
 * 首页（J13–J21）、搜索（J22–J24）及其列表页：更多游戏、开服表、礼包中心、折扣游戏、领券中心；分页与请求失败的提示。
 */
class HomeJobTest : JobTestBase() {

    /**
     * Looks in whichever activity is on top at the time of the call, so it must come after the
     * command that opened the screen holding the view.
     */
    private fun <T : View> onScreen(id: Int): T = ActivityUtils.getTopActivity().findViewById(id)

    /** 依次执行命令，返回其间的全部屏幕（toast 只出现在它弹出之后的那一屏）。 */
    private fun seen(vararg commands: String): String = commands.joinToString("") { phone.command(it) }

    @Test
    fun homeFeedShowsBannersHotGamesAndCategoriesRefreshesAndOpensAGame() {
        val home = openAgreed()
        assertShows(home, "banMainHomeBody", "clOtherGameKF", "tvHotGameName MaterialTextView \"塔防联盟\"",
            "tvGame1Name MaterialTextView \"龙城传奇\"", "tvGame1Title MaterialTextView \"策略卡牌\t·\t31120次下载\"")
        // Scrolling the home list brings the category sections, each with its more button, into
        // view.
        assertShows(run("scroll rvMainHomeBody"), "tvFenGameTitle MaterialTextView \"休闲益智\"", "tvFenGameMore")
        // pull refreshes the feed; a second copy of the category header afterwards would mean the
        // refresh appended headers again.
        val again = run("pull mSmartRefreshLayout")
        assertEquals("headers are rebuilt, not added again", 1, Regex("tvFenGameTitle MaterialTextView \"休闲益智\"").findAll(again).count())
        run("scroll rvMainHomeBody 1")
        assertShows(run("click tvHotGameToDetails", "wait"), "[activity GameDetailsActivity]", "tvGame1Name MaterialTextView \"塔防联盟\"")
    }

    @Test
    fun moreGamesOfACategoryListsItsGamesAndOpensOne() {
        openAgreed()
        run("scroll rvMainHomeBody")
        // 最后一个分类是“休闲益智”
        val more = run("click tvFenGameMore ${Regex("tvFenGameMore").findAll(phone.command("screen")).count()}", "wait")
        assertShows(more, "[activity MoreGameActivity]", "- TextView \"休闲益智\"", "\"开心消消乐园\"", "\"疯狂赛车\"", "\"萌宠农场\"")
        assertFalse(more.contains("龙城传奇"))
        assertShows(run("click tvGame1Name 2", "wait"), "[activity GameDetailsActivity]", "tvGame1Name MaterialTextView \"疯狂赛车\"")
    }

    @Test
    fun serverTimesListTodaysServersByTimeAndOpenTheirGame() {
        openAgreed()
        val servers = run("click clOtherGameKF", "wait")
        assertShows(servers, "[activity ServerGameActivity]", "tvGameServerLabelName MaterialTextView \"10:00\"",
            "tvGameServerLabelName MaterialTextView \"14:00\"", "tvGameSeverGroupTime MaterialTextView \"10:00\"",
            "tvGameName MaterialTextView \"三国霸业\"", "\"群雄1服\"")
        // Time label 2 is 14:00, and its list replaces the 10:00 servers, so 群雄1服 must disappear.
        val at14 = run("click tvGameServerLabelName 2", "wait")
        assertShows(at14, "tvGameSeverGroupTime MaterialTextView \"14:00\"", "\"双线2服\"", "tvGameName MaterialTextView \"仙侠问道\"")
        assertFalse(at14.contains("群雄1服"))
        assertShows(run("click tvGameName 2", "wait"), "[activity GameDetailsActivity]", "tvGame1Name MaterialTextView \"仙侠问道\"")
    }

    @Test
    fun giftCentreClaimsAllGiftsOfAGameInOneTapOnceLoggedIn() {
        openAgreed()
        val gifts = run("click clOtherGameLB", "wait")
        assertShows(gifts, "[activity GiftGameActivity]", "tvGameName MaterialTextView \"龙城传奇\"",
            "tvGameGiftDesc MaterialTextView \"元宝x100，金币x10000\"", "tvGameAction MaterialTextView \"一键领取\"")
        // 未登录：先去登录
        assertShows(run("click tvGameAction", "wait"), "[activity AccessActivity]")
        run("back", "wait")
        signIn()
        // The success toast shows only on the screen right after the click, and seen keeps that
        // screen even though later screens drop the toast.
        val claimed = seen("click tvGameAction", "wait")
        assertShows(claimed, "[toast] 领取成功", "tvGameAction MaterialTextView \"已领取\"", "新手礼包：LCXS", "豪华礼包：LCHH")
        // The second game's button claims that game's gifts separately from the first game's.
        assertShows(seen("click tvGameAction 2", "wait"), "[toast] 领取成功", "仙侠问道", "每日礼包：XXMR")
    }

    @Test
    fun discountGamesListOnlyDiscountedGames() {
        openAgreed()
        val rebate = run("click clOtherGameZK", "wait")
        assertShows(rebate, "[activity RebateGameActivity]", "\"折扣游戏\"", "\"龙城传奇\"", "tvGame1Rebate MaterialTextView \"0.1\"", "\"塔防联盟\"")
        // A game without a discount, such as 剑影江湖, must not appear in the list.
        assertFalse(rebate.contains("剑影江湖"))
    }

    @Test
    fun searchByKeywordShowsResultsOrNoneAndOpensAResult() {
        openAgreed()
        run("click tvMainHomeSearch", "wait", "type etHomeSearchContent 传奇")
        val found = run("click tvHomeSearchSubmit", "wait")
        assertShows(found, "tvGame1Name MaterialTextView \"龙城传奇\"", "tvGame1Name MaterialTextView \"传奇H5\"")
        assertShows(run("click tvGame1Name 1", "wait"), "[activity GameDetailsActivity]", "tvGame1Name MaterialTextView \"龙城传奇\"")
        run("back", "wait", "type etHomeSearchContent 没有这个游戏")
        val none = run("click tvHomeSearchSubmit", "wait")
        assertShows(none, "\"找不到游戏\"")
        assertFalse("earlier results are gone", none.contains("龙城传奇"))
    }

    @Test
    fun searchKeepsOneOfEachPageWhenTheScreenIsRecreated() {
        // recreate() runs a configuration-change cycle; exactly two fragments afterwards means the
        // restored pages are reused, not added again beside new ones.
        val search = Robolectric.buildActivity(HomeSearchActivity::class.java).setup().recreate().get()
        assertEquals(2, search.supportFragmentManager.fragments.size)
    }

    @Test
    fun searchHistoryKeepsKeywordsNewestFirstReRunsFromAChipAndIsCleared() {
        openAgreed()
        run("click tvMainHomeSearch", "wait")
        // Searching 传奇 a second time moves it to the front instead of adding a duplicate, giving
        // the expected order 传奇, 三国.
        for (word in listOf("传奇", "三国", "传奇")) run("type etHomeSearchContent $word", "click tvHomeSearchSubmit", "wait", "back")
        val history = run("back", "click tvMainHomeSearch", "wait")
        assertShows(history, "[activity HomeSearchActivity]", "搜索记录")
        // The chip texts, read in screen order, are the stored history, newest first.
        assertEquals(listOf("传奇", "三国"), Regex("tvSearchLabelName MaterialTextView \"(.*)\"").findAll(history).map { it.groupValues[1] }.toList())
        // Chip 2 is 三国; tapping it fills the search box and runs that search.
        val rerun = run("click tvSearchLabelName 2", "wait")
        assertShows(rerun, "etHomeSearchContent EditText \"三国\"", "tvGame1Name MaterialTextView \"三国霸业\"")
        val cleared = run("back", "click ivSearchRecordClear", "wait")
        assertFalse(cleared.contains("tvSearchLabelName"))
        // Clearing removes the stored record itself, not just the chips on screen.
        assertNull(SpsConstance.searchRecord)
    }

    @Test
    fun downloadIconOpensMyDownloads() {
        openAgreed()
        assertShows(run("click ivMainHomeDownload", "wait"), "[activity MineDownloadActivity]")
    }

    @Test
    fun serviceCodePopupSavesTheQrCodeToThePhotos() {
        openAgreed()
        assertShows(run("click ivMainHomeMessage", "wait"), "[popup ServiceCodePopup]", "tvServiceQrCodeDown")
        assertShows(seen("click tvServiceQrCodeDown", "wait"), "[toast] 已保存")
        val dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        // The saved file is named after the drawable's resource ID number, and a nonzero length
        // shows that image bytes were written to it.
        assertTrue(File(dcim, "${R.mipmap.ic_40008}.png").length() > 0)
    }

    @Test
    fun couponAreaOpenedByAPageScriptListsAndSearchesGamesWithCoupons() {
        openAgreed()
        // Calls the bridge method directly, as a page script would; the following wait lets the
        // opened activity come up.
        AppJsInterfaceObject().toHomeCoupon()
        val coupons = run("wait")
        assertShows(coupons, "[activity HomeCouponActivity]", "tvGameCouponName MaterialTextView \"龙城传奇\"",
            "tvGameCouponNum MaterialTextView \"共2张券\"", "tvGameCouponPrice MaterialTextView \"￥35\"", "tvGameCouponEnjoyName")
        val found = run("type etAppSearchContent 三国", "click tvAppSearchSubmit", "wait")
        assertShows(found, "tvGameCouponName MaterialTextView \"三国霸业\"")
        assertFalse(found.contains("tvGameCouponName MaterialTextView \"龙城传奇\""))
        assertShows(run("click tvGameCouponName", "wait"), "[activity GameDetailsActivity]", "\"三国霸业\"")
    }

    @Test
    fun loadMoreAppendsTheNextPageAndEndsWithNoMoreData() {
        openAgreed()
        run("click clOtherGameZK", "wait")
        // 折扣游戏有7个：每页3个，分3页
        ViewModelProvider(ActivityUtils.getTopActivity() as androidx.fragment.app.FragmentActivity)[LegendViewModel::class.java].limit = 3
        val names = { screen: String -> Regex("tvGame1Name MaterialTextView \"(.*)\"").findAll(screen).map { it.groupValues[1] }.toList() }
        // pull reloads from the first page with the new limit, giving 3 games.
        assertEquals(listOf("龙城传奇", "仙侠问道", "魔域之门"), names(run("pull mSmartRefreshLayout")))
        assertEquals(listOf("龙城传奇", "仙侠问道", "魔域之门", "三国霸业", "塔防联盟", "开心消消乐园"), names(run("pullup mSmartRefreshLayout")))
        // The third page adds the one remaining game, so 3 + 3 + 1 = 7.
        assertEquals(7, names(run("pullup mSmartRefreshLayout")).size)
        // A further pullup adds nothing; the footer reports no more data and the adapter still
        // holds 7 items.
        assertShows(run("pullup mSmartRefreshLayout"), "\"No More Data\"")
        assertEquals(7, onScreen<RecyclerView>(R.id.rvAppRefreshBody).adapter!!.itemCount)
    }

    @Test
    fun homeFeedTellsWhyItFailedWhenTheServerCannotBeReached() {
        val url = System.getProperty("gameserver.url")
        // Binds a free port and closes it at once, leaving a port with nothing listening on it, so
        // the app's requests cannot reach a server.
        val closed = ServerSocket(0).use { it.localPort }
        System.setProperty("gameserver.url", "http://127.0.0.1:$closed")
        try {
            val home = openAgreed()
            assertShows(home, "[activity MainActivity]", "[toast] 网络不给力，请稍候重试！")
            assertFalse(home.contains("tvHotGameName"))
        } finally {
            // Restores the original URL even when an assertion fails, because the property is
            // shared by the whole process and later tests read it.
            System.setProperty("gameserver.url", url)
        }
    }
}
