/*
 * Shows games with gifts and lets the user claim all gifts of one game at once. The position
 * argument picks the source: 0 calls giftLegList with paging, and any other value calls
 * giftLegOnlineList. Both sources feed giftLegListLiveData. A tap on a row's action button calls
 * giftOneKey for that game through checkLogin. When the claim succeeds, its message is toasted and
 * the list is loaded again from the first request.
 */
package com.game.box.main.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.game.base.BaseApplication
import com.game.base.app.fraTransitionStatusE
import com.game.base.http.Status
import com.game.base.http.getMsg
import com.game.base.jetpack.vm.LegendViewModel
import com.game.base.owner.OwnerViewBindingFragment
import com.game.box.R
import com.game.box.databinding.IncludeAppRefreshBinding
import com.game.box.main.checkLogin

/**
 * 礼包列表：0 最新（分页），1 在玩；一键领取一个游戏的全部礼包
 */
class GiftGameFragment : OwnerViewBindingFragment<IncludeAppRefreshBinding>() {

    private val mGiftGameAdapter = GiftGameAdapter()

    /**
     * Missing arguments default to 0, which is the paged list.
     */
    private val mPosition: Int by lazy { arguments?.getInt(KEY_GIFT_POSITION) ?: 0 }

    private val mViewModel: LegendViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(BaseApplication.application)
        )[LegendViewModel::class.java]
    }

    override fun getInflate(): (LayoutInflater, ViewGroup?, Boolean) -> IncludeAppRefreshBinding = IncludeAppRefreshBinding::inflate

    override fun initView() {
        mViewBinding.rvAppRefreshBody.adapter = mGiftGameAdapter
        mGiftGameAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id != R.id.tvGameAction) return@setOnItemChildClickListener
            val item = mGiftGameAdapter.getItem(position)
            // Rows whose draw_num already reaches the gift count are skipped, which matches the
            // adapter's 已领取 label.
            if (item.draw_num >= item.list.size) return@setOnItemChildClickListener
            checkLogin { mViewModel.giftOneKey(item.game_id) }
        }
        mViewBinding.mSmartRefreshLayout.setOnRefreshListener { loadGifts() }
        mViewBinding.mSmartRefreshLayout.setOnLoadMoreListener { loadGifts(true) }
    }

    override fun initData() {
        loadGifts()
    }

    private fun loadGifts(isLoadMore: Boolean = false) {
        // isLoadMore reaches only giftLegList, and other positions call giftLegOnlineList without
        // it.
        if (mPosition == 0) mViewModel.giftLegList(isLoadMore) else mViewModel.giftLegOnlineList()
    }

    override fun initViewMode() {
        mViewModel.giftLegListLiveData.observe(viewLifecycleOwner) {
            // The last argument is true only for position 0, the paged source.
            fraTransitionStatusE(it, mGiftGameAdapter, mViewBinding.mSmartRefreshLayout, mPosition == 0)
            if (it.status != Status.SUCCESS) return@observe
            val data = it.data?.data ?: return@observe
            if (it.data?.isLoadMore == true) mGiftGameAdapter.addData(data) else mGiftGameAdapter.setNewInstance(data)
        }
        mViewModel.giftOneKeyLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    toast(it.data?.message)
                    // Reloading without the load-more flag replaces the list, so the claimed codes
                    // and the button text are redrawn.
                    loadGifts()
                }
                Status.FAILURE -> toast(it.error?.getMsg())
                else -> {}
            }
        }
    }

    companion object {
        private const val KEY_GIFT_POSITION = "KEY_GIFT_POSITION"

        /**
         * The position travels in the fragment arguments, which the system restores when it
         * recreates the fragment.
         */
        fun newInstance(position: Int): GiftGameFragment = GiftGameFragment().apply {
            arguments = Bundle().apply { putInt(KEY_GIFT_POSITION, position) }
        }
    }
}
