/*
 * Inflates every layout of the app under a Robolectric runtime, so that a layout whose views,
 * resources or ids no longer match fails a unit test instead of failing on a screen at run time.
 * Layouts that have a generated binding go through that binding's inflate, which also runs its
 * bind step. The others are inflated by resource id with the plain LayoutInflater. Both tests
 * share one themed context and one inflater, and each inflation gets its own throwaway FrameLayout
 * parent.
 */
package com.game.box.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.game.box.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * 每个布局都能经由其ViewBinding的inflate()/bind()加载：布局缺少绑定类查找的控件、
 * 或控件类型与绑定类声明的不符时，bind()抛出异常。
 */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {

    /**
     * Layouts are inflated under AppTheme, so theme attributes they reference resolve as they do
     * in the app.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    /**
     * The inflater is taken from the themed context, so every view it creates carries AppTheme as
     * well.
     */
    private val inflater = LayoutInflater.from(context)

    /**
     * Each entry is a generated binding's static inflate(LayoutInflater, ViewGroup?, Boolean)
     * taken as a function reference. The list is written out by hand, so a new layout is checked
     * only once its binding is added here or its id is added to layouts.
     */
    private val bindings: List<(LayoutInflater, ViewGroup?, Boolean) -> ViewBinding> = listOf(
        ActivityAccessBinding::inflate, ActivityAgreeBinding::inflate, ActivityAuthBinding::inflate,
        ActivityGameDetailsBinding::inflate,
        ActivityGameGiftBinding::inflate, ActivityGameMoreBinding::inflate,
        ActivityGameRebateBinding::inflate, ActivityGameServerBinding::inflate,
        ActivityGameVipBinding::inflate, ActivityHomeCouponBinding::inflate,
        ActivityHomeSearchBinding::inflate, ActivityMainBinding::inflate, ActivityMineCouponBinding::inflate,
        ActivityMineDownloadBinding::inflate, ActivityMineGivingBinding::inflate,
        ActivityMineProblemBinding::inflate, ActivityMineRecordBillBinding::inflate,
        ActivityMineUserBinding::inflate, ActivityProblemDetailsBinding::inflate,
        ActivityServiceMoreBinding::inflate, ActivityWebViewBinding::inflate,
        FragmentAccessLoginBinding::inflate, FragmentAccessPhoneBindBinding::inflate,
        FragmentAccessPhoneVerifyBinding::inflate, FragmentAccessPwdForgetBinding::inflate,
        FragmentAccessRegisterBinding::inflate, FragmentAccessRegisterPhoneBinding::inflate,
        FragmentAccessSettingBinding::inflate, FragmentAccessVerifyBinding::inflate,
        FragmentGameClassifyBinding::inflate, FragmentGameRankingBinding::inflate,
        FragmentMainGameBinding::inflate, FragmentMainGiftBinding::inflate, FragmentMainHomeBinding::inflate,
        FragmentMainMineBinding::inflate, FragmentMainMoveBinding::inflate,
        FragmentMainServerBinding::inflate, FragmentSearchRecordBinding::inflate,
        FragmentServerGameBinding::inflate, IncludeAppRecyclerBinding::inflate,
        IncludeAppRefreshBinding::inflate, IncludeAppSearchBinding::inflate,
        IncludeRankingTitleBinding::inflate, ItemCouponPriceBinding::inflate, ItemGame1Binding::inflate,
        ItemGameDetailsTextBinding::inflate, ItemGameDetailsVipBinding::inflate,
        ItemGameDownloadBinding::inflate, ItemGameFeaturedBinding::inflate,
        ItemGameFeaturedSlideBinding::inflate, ItemGameGiftChildBinding::inflate,
        ItemGameGiftGroupBinding::inflate, ItemGameHomeBannerBinding::inflate,
        ItemGameHomeListBinding::inflate, ItemGameMoveBinding::inflate, ItemGameRankingLabelBinding::inflate,
        ItemGameServerChildBinding::inflate, ItemGameServerGroupBinding::inflate,
        ItemGameServerLabelBinding::inflate, ItemGameServiceRemindBinding::inflate,
        ItemGameWelfareCouponBinding::inflate, ItemGameWelfareDoingBinding::inflate,
        ItemGameWelfareGiftBinding::inflate, ItemGivingListBinding::inflate,
        ItemProblemDetailsBinding::inflate, ItemRecordBillBinding::inflate, ItemSearchGuessBinding::inflate,
        ItemSearchLabelBinding::inflate, PopupAppAgreeBinding::inflate, PopupAppImageBinding::inflate,
        PopupCouponBottomBinding::inflate, PopupCouponUseBinding::inflate, ViewGame1Binding::inflate
    )

    /** 没有绑定类的布局：弹窗、适配器条目与列表头，由代码按id查找控件 */
    private val layouts = intArrayOf(
        R.layout.item_game_2, R.layout.item_game_classify_tab, R.layout.item_game_coupon_area,
        R.layout.item_game_coupon_enjoy, R.layout.item_game_details_coupon,
        R.layout.item_game_details_graphic, R.layout.item_game_details_list, R.layout.item_game_details_null,
        R.layout.popup_download_delete, R.layout.popup_gift_bottom, R.layout.popup_progress,
        R.layout.popup_service_code, R.layout.popup_setting_exit, R.layout.popup_system_tips,
        R.layout.popup_update_apk, R.layout.popup_user_phone, R.layout.view_game_3, R.layout.view_game_7,
        R.layout.view_home_0, R.layout.view_home_1, R.layout.view_home_2, R.layout.view_home_3,
        R.layout.view_game_details_player
    )

    @Test
    fun everyBindingInflatesItsLayout() {
        // A fresh FrameLayout for each layout gives the root's layout_ attributes a parent to
        // build parameters from, while attachToParent false keeps that parent empty. The first
        // binding that throws ends the test, so the entries after it in the list are not checked
        // in that run.
        bindings.forEach { inflate -> assertNotNull(inflate(inflater, FrameLayout(context), false).root) }
    }

    @Test
    fun everyOtherLayoutInflates() {
        // With a parent and attachToParent false, inflate returns the layout's own root rather
        // than the FrameLayout, so the assertion checks the layout itself. As above, an exception
        // stops the run at the first failing id.
        layouts.forEach { assertNotNull(inflater.inflate(it, FrameLayout(context), false)) }
    }
}
