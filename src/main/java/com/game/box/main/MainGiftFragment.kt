/*
 * Shows two gift-list pages in a pager under a tab bar, plus search and download shortcuts in a
 * top bar. The lazy adapter builds one GiftGameFragment per title and passes the page position
 * straight through as its argument. initView attaches the adapter, registers the tab listener and
 * links the tabs to the pager. It then selects the first tab.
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
import com.game.box.databinding.FragmentMainGiftBinding
import com.game.box.main.gift.GiftGameFragment

class MainGiftFragment : OwnerViewBindingFragment<FragmentMainGiftBinding>() {

    companion object {
        fun newInstance(): MainGiftFragment {
            return MainGiftFragment()
        }
    }

    private val mAppPagerAdapter by lazy {
        // Two titles give two pages, and each page's index goes unchanged to
        // GiftGameFragment.newInstance.
        object : AppPagerAdapter(childFragmentManager, arrayOf("最新", "在玩")) {
            override fun fragment(position: Int): Fragment {
                return GiftGameFragment.newInstance(position)
            }
        }
    }

    /**
     * This uses requireContext, so first access must happen while the fragment is attached;
     * initView is its first use here.
     */
    private val mOnTabSelectedListener by lazy { AppTabSelectedListener(requireContext()) }

    override fun initStatusBar(statusBar: OwnerStatusBar) {
        // Assigned before the super call so the value is already set when the base implementation
        // runs.
        statusBar.addView = mViewBinding.llMainGiftBar
        super.initStatusBar(statusBar)
    }

    override fun getInflate(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMainGiftBinding {
        return FragmentMainGiftBinding::inflate
    }

    override fun initView() {
        mViewBinding.vpMainGiftBody.apply {
            setNoScroll(false)
            adapter = mAppPagerAdapter
        }

        // The listener is added before setupWithViewPager and before the first tab is selected, so
        // it also receives that selection; ?. skips the select if no tab exists at index 0.
        mViewBinding.tabMainGiftKind.apply {
            addOnTabSelectedListener(mOnTabSelectedListener)
            setupWithViewPager(mViewBinding.vpMainGiftBody)
        }.getTabAt(0)?.select()

        // Both shortcuts go through doClickAntiShakeListener instead of a plain click listener.
        mViewBinding.tvMainGiftSearch.doClickAntiShakeListener { toHomeSearchActivity() }
        mViewBinding.tvMainGiftDownload.doClickAntiShakeListener { toMineDownloadActivity() }
    }

}
