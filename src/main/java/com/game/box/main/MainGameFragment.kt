/*
 * Shows a tab bar over a swipeable pager of game lists, with the tabs padded below the status bar.
 * The companion's title array sets both the page count and the tab order for the lazily built
 * pager adapter. Page 0 holds the category list, and later pages hold ranking lists. initView
 * wires the adapter and then links the tab bar to the pager.
 */
package com.game.box.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.BarUtils
import com.game.base.callback.AppPagerAdapter
import com.game.base.owner.OwnerViewBindingFragment
import com.game.box.databinding.FragmentMainGameBinding
import com.game.box.main.game.GameClassifyFragment
import com.game.box.main.game.GameRankingFragment

class MainGameFragment : OwnerViewBindingFragment<FragmentMainGameBinding>() {

    companion object {
        /**
         * The order matters: index 0 becomes the category page, and indices 1 and 2 become ranking
         * pages.
         */
        private val tabs = arrayOf("分类", "热门榜", "新游榜")

        fun newInstance(): MainGameFragment {
            return MainGameFragment()
        }
    }

    private val mAppPagerAdapter: AppPagerAdapter by lazy {
        object : AppPagerAdapter(childFragmentManager, tabs) {
            // The first page is the category list; the others are ranking lists.
            override fun fragment(position: Int): Fragment {
                return if (position == 0) {
                    GameClassifyFragment.newInstance()
                } else {
                    // Shifts by one so the second title maps to ranking 0 and the third to ranking
                    // 1.
                    GameRankingFragment.newInstance(position - 1)
                }
            }
        }
    }

    override fun getInflate(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMainGameBinding {
        return FragmentMainGameBinding::inflate
    }

    override fun initView() {
        // Adds a top margin equal to the status bar height so the tabs are not drawn under it.
        BarUtils.addMarginTopEqualStatusBarHeight(mViewBinding.tabMainGameKind)

        mViewBinding.tabMainGameKind.apply {
            for (tab in tabs) {
                addTab(newTab().setText(tab))
            }
        }

        mViewBinding.vpMainGameBody.apply {
            adapter = mAppPagerAdapter
            // Runs after the adapter is assigned, so the tab bar links to a pager that already has
            // its pages.
            mViewBinding.tabMainGameKind.setupWithViewPager(this)
        }
    }
}
