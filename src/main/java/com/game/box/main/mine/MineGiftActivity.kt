/*
 * Shows the user's gifts in a pull-to-refresh list backed by MineViewModel. initData asks for the
 * first page, and the refresh and load-more gestures ask again with a flag saying whether to
 * append. Every result arrives through giftListMyLiveData, where the adapter either replaces or
 * extends its rows. Tapping a row opens a popup for that gift, and tapping its copy control puts
 * the card number on the clipboard.
 */
package com.game.box.main.mine

import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClipboardUtils
import com.game.base.BaseApplication
import com.game.base.app.actTransitionStatusE
import com.game.base.entity.OwnerStatusBar
import com.game.base.http.Status
import com.game.base.jetpack.vm.MineViewModel
import com.game.base.owner.OwnerViewBindingActivity
import com.game.box.R
import com.game.box.databinding.ActivityMineGivingBinding
import com.game.box.main.mine.adapter.MineGiftAdapter
import com.game.box.main.popup.GiftButtonPopup

// 我的礼包
class MineGiftActivity : OwnerViewBindingActivity<ActivityMineGivingBinding>() {

    /**
     * One adapter feeds the list, supplies items to both click listeners and receives each page
     * from the observer.
     */
    private val mMineGiftAdapter = MineGiftAdapter()

    /**
     * Built on the first tap, then reused for every row by refilling it with that row's item.
     */
    private val mGiftButtonPopup by lazy { GiftButtonPopup(this) }

    /**
     * The provider hands back the same MineViewModel for this activity, so requests and the
     * observer share one LiveData.
     */
    private val mViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(BaseApplication.application))[MineViewModel::class.java]
    }

    /**
     * Passed as the search text to both refresh and load-more requests, and is null unless
     * assigned.
     */
    private var mAppSearchContent: String? = null

    override fun getInflate(): (LayoutInflater) -> ActivityMineGivingBinding =
        { ActivityMineGivingBinding.inflate(it) }

    override fun initStatusBar(statusBar: OwnerStatusBar) {
        statusBar.addView = mViewBinding.flMineGiftBar
        statusBar.barColor = R.color.white
        super.initStatusBar(statusBar)
    }

    override fun initView() {
        mViewBinding.includeAppRefresh.rvAppRefreshBody.run {

            layoutManager = LinearLayoutManager(context)
            adapter = mMineGiftAdapter

            mMineGiftAdapter.setOnItemClickListener { _, _, position ->

                val item = mMineGiftAdapter.getItem(position)
                mGiftButtonPopup.fillData(item).showPopupWindow()
            }

            // Only the copy control is handled, so clicks on any other child view fall through the
            // when and do nothing.
            mMineGiftAdapter.setOnItemChildClickListener { _, view, position ->

                val item = mMineGiftAdapter.getItem(position)
                when (view.id) {
                    R.id.tvGameGiftCopy -> {
                        ClipboardUtils.copyText(item.card_no)
                        toast("已复制${item.card_no}")
                    }
                }
            }
        }

        // false asks for a fresh page, which makes the observer replace the rows instead of
        // appending.
        mViewBinding.includeAppRefresh.mSmartRefreshLayout.setOnRefreshListener {
            mViewModel.mineGiftList(mAppSearchContent, false)
        }
        mViewBinding.includeAppRefresh.mSmartRefreshLayout.setOnLoadMoreListener {
            mViewModel.mineGiftList(mAppSearchContent, true)
        }
    }

    override fun initData() {
        mViewModel.mineGiftList()
    }

    override fun initViewMode() {

        mViewModel.giftListMyLiveData.observe(this) {

            // Called with every emission, before the success check, so the adapter and refresh
            // layout also receive non-success states.
            actTransitionStatusE(it, mMineGiftAdapter, mViewBinding.includeAppRefresh.mSmartRefreshLayout)

            if (it.status == Status.SUCCESS) {
                // A missing list or flag ends handling quietly and leaves the current rows
                // untouched.
                val data = it.data?.data ?: return@observe
                val isLoadMore = it.data?.isLoadMore ?: return@observe
                // true comes from load-more and adds the page after the existing rows. false
                // replaces them all, so a refresh returning 3 gifts leaves exactly 3 rows.
                if (isLoadMore) {
                    mMineGiftAdapter.addData(data)
                } else {
                    mMineGiftAdapter.setNewInstance(data)
                }
            }
        }
    }
}
