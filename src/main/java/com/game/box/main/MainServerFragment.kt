/*
 * Shows a header bar and a two-tab pager whose pages are ServerGameFragment instances, each built
 * from its tab index. The pager and tabs are wired in initView, which then selects the first tab.
 * The header's search and download texts open other screens through debounced clicks.
 */
package com.game.box.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.game.base.app.doClickAntiShakeListener
import com.game.base.callback.AppPagerAdapter
import com.game.base.callback.AppTabSelectedListener
import com.game.base.entity.OwnerStatusBar
import com.game.base.owner.OwnerViewBindingFragment
import com.game.box.databinding.FragmentMainServerBinding
import com.game.box.main.server.ServerGameFragment

/**
 * 开服页面
 */
class MainServerFragment : OwnerViewBindingFragment<FragmentMainServerBinding>() {

    /**
     * 数据适配器
     */
    private val mAppPagerAdapter: AppPagerAdapter by lazy {
        // Created lazily on first use in initView, with childFragmentManager, so the pages belong
        // to this fragment.
        object : AppPagerAdapter(
            childFragmentManager,
            arrayOf("今日开服", "即将开服")
        ) {
            /**
             * Each page gets only its index, 0 or 1, so pages pair with the titles above by array
             * order.
             */
            override fun fragment(position: Int): Fragment = ServerGameFragment.newInstance(position)
        }
    }

    /**
     * 标签选择监听器
     */
    private val mOnTabSelectedListener by lazy { AppTabSelectedListener(requireContext()) }

    override fun getInflate(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMainServerBinding =
        FragmentMainServerBinding::inflate

    override fun initStatusBar(statusBar: OwnerStatusBar) {
        // Set before the base call, so that call runs with this bar already assigned.
        statusBar.addView = mViewBinding.llMainServerBar
        super.initStatusBar(statusBar)
    }

    override fun initView() {
        mViewBinding.vpMainServerBody.setNoScroll(false)
        mViewBinding.vpMainServerBody.adapter = mAppPagerAdapter
        mViewBinding.tabMainServerKind.addOnTabSelectedListener(mOnTabSelectedListener)
        // Runs after the adapter is assigned, so the tabs take their titles from it.
        mViewBinding.tabMainServerKind.setupWithViewPager(mViewBinding.vpMainServerBody)
        // getTabAt returns null when there is no tab at index 0, which the safe call skips.
        mViewBinding.tabMainServerKind.getTabAt(0)?.select()
        mViewBinding.tvMainServerSearch.doClickAntiShakeListener { toHomeSearchActivity() }
        mViewBinding.tvMainServerDownload.doClickAntiShakeListener { toMineDownloadActivity() }
    }

    companion object {

        /**
         * 创建页面
         */
        fun newInstance(): MainServerFragment = MainServerFragment()
    }
}
