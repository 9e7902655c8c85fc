/*
 * Shows the user's coupons in a list that can be refreshed and paged, and lets each coupon be used
 * through a popup or followed to the place where it applies. initData asks the view model for the
 * first page, using the action number from the fragment arguments. Refresh repeats that request,
 * and load-more repeats it with the paging flag. Results come back through couponPriceLiveData:
 * each one first goes to fraTransitionStatusE with the adapter and refresh layout, and on success
 * it then appends to or replaces the adapter's data. Create the fragment through newInstance so
 * the action argument is set.
 */
package com.game.box.main.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.game.base.BaseApplication
import com.game.base.app.fraTransitionStatusE
import com.game.base.http.Status
import com.game.base.jetpack.vm.MineViewModel
import com.game.base.owner.OwnerViewBindingFragment
import com.game.box.R
import com.game.box.databinding.IncludeAppRefreshBinding
import com.game.box.main.toGameDetailsActivity
import com.game.box.main.toMainActivity
import com.game.box.main.home.adapter.CouponPriceAdapter
import com.game.box.main.popup.CouponUsePopup

class MineCouponFragment :
    OwnerViewBindingFragment<IncludeAppRefreshBinding>() {
    /**
     * 使用
     */
    private val mCouponUsePopup: CouponUsePopup by lazy {
        CouponUsePopup(requireContext())
    }

    /**
     * The adapter is made together with the fragment, not lazily, so initView attaches the same
     * instance that the observer later fills.
     */
    private val mCouponPriceAdapter: CouponPriceAdapter =
        CouponPriceAdapter(CouponPriceAdapter.Action.COUPON_PRICE_USE)

    /**
     * 获取动作
     */
    private val mAction: Int by lazy {
        // The action is 0 when there are no arguments, and also when the key is missing, because
        // getInt returns 0 by default.
        arguments?.getInt(KEY_COLLECT_ACTION) ?: 0
    }

    override fun getInflate(): (LayoutInflater, ViewGroup?, Boolean) -> IncludeAppRefreshBinding =
        IncludeAppRefreshBinding::inflate

    private val mViewModel: MineViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(BaseApplication.application)
        ).get(MineViewModel::class.java)
    }

    /**
     * 初始化view
     */
    override fun initView() {
        mViewBinding.run {
            rvAppRefreshBody.run {
                layoutManager = LinearLayoutManager(context)

                adapter = mCouponPriceAdapter
            }

            // The use button opens the popup filled with that coupon. The draw button opens the
            // coupon's game when gid is not zero; otherwise it calls toMainActivity(1).
            mCouponPriceAdapter.setOnItemChildClickListener { _, view, position ->
                val item = mCouponPriceAdapter.getItem(position)

                when (view.id) {
                    R.id.tvCouponBottomUse ->
                        mCouponUsePopup
                            .fillData(item)
                            .showPopupWindow()
                    R.id.tvCouponBottomDraw ->
                        if (item.gid.toInt() != 0) {
                            toGameDetailsActivity(item.gid)
                        } else {
                            toMainActivity(1)
                        }
                }
            }

            mSmartRefreshLayout.run {
                setOnRefreshListener { mViewModel.mineCouponPrice(mAction) }
                setOnLoadMoreListener { mViewModel.mineCouponPrice(mAction, true) }
            }
        }
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        mViewModel.mineCouponPrice(mAction)
    }

    override fun initViewMode() {
        mViewModel.couponPriceLiveData
            .observe(this) {
                fraTransitionStatusE(
                    it,
                    mCouponPriceAdapter,
                    mViewBinding.mSmartRefreshLayout
                )

                when (it.status) {
                    Status.SUCCESS -> {
                        // A success that lacks either the list or the isLoadMore flag leaves the
                        // rows as they are.
                        val list = it.data?.data ?: return@observe

                        val isLoadMore = it.data?.isLoadMore ?: return@observe

                        // A load-more result adds its rows after the existing ones, so page two
                        // follows page one. A first-page or refresh result replaces every row.
                        if (isLoadMore) mCouponPriceAdapter.addData(list)
                        else mCouponPriceAdapter.setNewInstance(list)
                    }
                    else -> {
                    }
                }
            }
    }

    companion object {
        /**
         * 查询动作
         */
        const val KEY_COLLECT_ACTION = "KEY_COLLECT_ACTION"

        /**
         * 创建实例
         */
        fun newInstance(action: Int): MineCouponFragment =
            MineCouponFragment()
                .apply {
                    arguments = Bundle()
                        .apply {
                            putInt(KEY_COLLECT_ACTION, action)
                        }
                }
    }
}
