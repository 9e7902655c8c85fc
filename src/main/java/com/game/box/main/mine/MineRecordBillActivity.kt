/*
 * Shows a tabbed screen of bill records. The tab layout and the view pager both take their titles
 * from the companion's three-entry tabs array, and each page is a MineRecordBillFragment created
 * with its position plus one. The adapter is built lazily the first time initView touches it.
 * setupWithViewPager then ties the tabs to the pages, and the tab at the index passed in the
 * intent is selected.
 */
package com.game.box.main.mine

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.game.base.callback.AppPagerAdapter
import com.game.base.entity.OwnerStatusBar
import com.game.base.owner.OwnerViewBindingActivity
import com.game.box.R
import com.game.box.databinding.ActivityMineRecordBillBinding
import com.game.box.main.KEY_RECORD_BILL_INDEX

class MineRecordBillActivity : OwnerViewBindingActivity<ActivityMineRecordBillBinding>() {
    private val mAppPagerAdapter: AppPagerAdapter by lazy {
        object : AppPagerAdapter(supportFragmentManager, tabs) {
            /**
             * Pages are numbered from 1, so position 0 asks for action 1 and the last of the three
             * tabs asks for action 3.
             */
            override fun fragment(position: Int): Fragment = MineRecordBillFragment.newInstance(position + 1)
        }
    }
    override fun getInflate(): (LayoutInflater) -> ActivityMineRecordBillBinding = ActivityMineRecordBillBinding::inflate
    override fun initStatusBar(statusBar: OwnerStatusBar) {
        statusBar.addView = mViewBinding.flMineReckonBar
        statusBar.barColor = R.color.white
        super.initStatusBar(statusBar)
    }
    override fun initView() {
        mViewBinding.tabMineReckonKind.run {
            tabs.forEach { addTab(newTab().setText(it)) }
            mViewBinding.vpMineReckonBody.run {
                adapter = mAppPagerAdapter
                setupWithViewPager(this)
            }
            // getTabAt returns null for an index outside 0..2, so an out-of-range extra selects
            // nothing and the pager's current page stays.
            getTabAt(mIndex)?.select()
        }
    }

    private val mIndex: Int
        get() {
            return try {
                // The index arrives as a string extra, and mIndex re-reads it on every access. A
                // missing extra gives 0, and a non-numeric one such as "x" throws
                // NumberFormatException, which the catch below also turns into 0.
                intent?.extras?.getString(KEY_RECORD_BILL_INDEX)?.toInt() ?: 0
            } catch (e: Exception) {
                0
            }
        }

    companion object {
        private val tabs = arrayOf("游戏充值", "平台币充值", "积分")
    }
}
