/*
 * Shows two lists on one screen: games that have coupons, which can be searched and paged, and a
 * list of recommended coupon games. initData requests both lists. After that, the area list
 * follows mKeyword, which the search button sets and which refresh and load-more reuse. Area
 * results pass through actTransitionStatusE and are appended or replace the list according to
 * isLoadMore. The recommendation result only fills its adapter and shows or hides its section.
 */
package com.game.box.main.home

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.game.base.BaseApplication
import com.game.base.app.actTransitionStatusE
import com.game.base.app.doClickAntiShakeListener
import com.game.base.entity.OwnerStatusBar
import com.game.base.http.Status
import com.game.base.jetpack.vm.HomeViewModel
import com.game.base.owner.OwnerViewBindingActivity
import com.game.box.R
import com.game.box.databinding.ActivityHomeCouponBinding
import com.game.box.main.home.adapter.CouponAreaAdapter
import com.game.box.main.home.adapter.CouponEnjoyAdapter

/**
 * 领券中心：有代金券的游戏（可搜索、分页），以及领券游戏推荐
 */
class HomeCouponActivity : OwnerViewBindingActivity<ActivityHomeCouponBinding>() {

    private val mCouponAreaAdapter = CouponAreaAdapter()
    private val mCouponEnjoyAdapter = CouponEnjoyAdapter()

    /**
     * This is null until the first search. After that it keeps the last submitted text, possibly
     * empty after trimming, so paging stays within that search.
     */
    private var mKeyword: String? = null

    private val mViewModel: HomeViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(BaseApplication.application)
        )[HomeViewModel::class.java]
    }

    override fun getInflate(): (LayoutInflater) -> ActivityHomeCouponBinding = ActivityHomeCouponBinding::inflate

    override fun initStatusBar(statusBar: OwnerStatusBar) {
        statusBar.addView = mViewBinding.flHomeCouponBar
        statusBar.barColor = R.color.white
        super.initStatusBar(statusBar)
    }

    override fun initView() {
        mViewBinding.rvHomeCouponAreaBody.adapter = mCouponAreaAdapter
        mViewBinding.rvHomeCouponEnjoyBody.adapter = mCouponEnjoyAdapter
        mViewBinding.includeAppSearch.tvAppSearchSubmit.doClickAntiShakeListener {
            mKeyword = mViewBinding.includeAppSearch.etAppSearchContent.text.toString().trim()
            // The search is sent like a refresh, without the load-more argument.
            mViewModel.homeCouponArea(mKeyword)
        }
        mViewBinding.mSmartRefreshLayout.setOnRefreshListener { mViewModel.homeCouponArea(mKeyword) }
        mViewBinding.mSmartRefreshLayout.setOnLoadMoreListener { mViewModel.homeCouponArea(mKeyword, true) }
    }

    override fun initData() {
        mViewModel.homeCouponEnjoy()
        mViewModel.homeCouponArea()
    }

    override fun initViewMode() {
        mViewModel.homeCouponAreaLiveData.observe(this) {
            actTransitionStatusE(it, mCouponAreaAdapter, mViewBinding.mSmartRefreshLayout)
            if (it.status != Status.SUCCESS) return@observe
            val data = it.data?.data ?: return@observe
            if (it.data?.isLoadMore == true) mCouponAreaAdapter.addData(data) else mCouponAreaAdapter.setNewInstance(data)
        }
        mViewModel.homeCouponEnjoyLiveData.observe(this) {
            // Loading and failure states are ignored here, so the section keeps whatever
            // visibility it had.
            if (it.status != Status.SUCCESS) return@observe
            val data = it.data?.data ?: return@observe
            // An empty recommendation list hides the whole llHomeCouponEnjoy section instead of
            // showing an empty list.
            mViewBinding.llHomeCouponEnjoy.visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
            mCouponEnjoyAdapter.setNewInstance(data)
        }
    }
}
