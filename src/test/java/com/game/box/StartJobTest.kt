package com.game.box

import com.game.base.app.SpsConstance
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * 启动：隐私协议弹窗（J1 同意、J2 不同意），首次安装上报（J3），进入首页（J4）。
 */
class StartJobTest : JobTestBase() {

    @Test
    fun agreeingGoesOnToTheHomeFeedAndReportsTheInstall() {
        val first = phone.start()
        assertShows(first, "[popup AppAgreePopup]", "tvAppAgreeSubmit MaterialTextView \"同意\" (disabled)")
        val home = run("click cbAppAgreeSelect", "click tvAppAgreeSubmit", "wait")
        assertShows(home, "[activity MainActivity]", "tvHotGameName")
        assertEquals(true, SpsConstance.isReadAgree)
        assertEquals(true, SpsConstance.isFirstInstall)
    }

    @Test
    fun theAgreementLinkShowsTheAgreementBeforeAgreeing() {
        phone.start()
        assertShows(run("tap 《用户协议》", "wait"), "[activity MineRichTextActivity]", "- TextView \"用户协议\"", "欢迎使用本游戏盒子")
        assertShows(run("back"), "[popup AppAgreePopup]")
    }

    @Test
    fun disagreeingClosesTheApp() {
        phone.start()
        assertShows(run("click tvAppAgreeCancel", "wait"), "[the app is closed]")
        assertEquals(false, SpsConstance.isReadAgree)
    }
}
