/*
 * Shows a game's welfare section: one list displays coupon and activity groups taken from the
 * shared GameViewModel's welfare response, and popups let the user claim or use coupons and save a
 * service QR image. initData starts the load, and initViewMode observes both that response and the
 * coupon-claim result. A successful claim updates the coupon in three places: the cached response
 * list, the open popup and the adapter's coupon row. Saving the QR image first asks for storage
 * permissions, and the result arrives in handlePermissionResult with the popup's flag as the
 * request code.
 */
package com.game.box.main.game

import android.Manifest
import android.graphics.BitmapFactory
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ImageUtils
import com.game.base.BaseApplication
import com.game.base.app.FileConstance
import com.game.base.app.bqaEmptyViewNull
import com.game.base.app.createViewTextBottom
import com.game.base.app.fraTransitionStatusT
import com.game.base.entity.GameDetailsItem
import com.game.base.entity.WelfareCoupon
import com.game.base.http.Status
import com.game.base.http.msg
import com.game.base.jetpack.vm.GameViewModel
import com.game.base.owner.OwnerViewBindingFragment
import com.game.box.R
import com.game.box.databinding.IncludeAppRecyclerBinding
import com.game.box.main.game.adapter.DetailsAdapter
import com.game.box.main.game.adapter.ITEM_DETAILS_COUPON
import com.game.box.main.game.adapter.ITEM_DETAILS_DOING
import com.game.box.main.popup.CouponButtonPopup
import com.game.box.main.popup.CouponUsePopup
import com.game.box.main.popup.ServiceCodePopup

class GameWelfareFragment : OwnerViewBindingFragment<IncludeAppRecyclerBinding>() {

    companion object {
        fun newInstance(): GameWelfareFragment = GameWelfareFragment()
    }

    /**
     * Claiming runs only when item.is_draw is true; the use button opens the use popup filled with
     * that coupon. Being lazy, requireContext is first called on a click, after the fragment is
     * attached.
     */
    private val mCouponButtonPopup by lazy {
        CouponButtonPopup(requireContext()) { view, _, item ->
            when (view.id) {
                R.id.tvCouponBottomDraw -> {
                    if (item.is_draw)
                        mViewModel.userCouponGet(item.id)
                }
                R.id.tvCouponBottomUse -> {
                    mCouponUsePopup
                        .fillData(item)
                        .showPopupWindow()
                }
            }
        }
    }
    /**
     * The flag from the popup becomes the permission request code, which handlePermissionResult
     * uses to choose the bundled image and the file name.
     */
    private val mServiceCodePopup by lazy {
        ServiceCodePopup(requireContext()) { _, flag ->
            requestDangerousPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE),flag)
        }
    }
    internal val mCouponUsePopup by lazy {
        CouponUsePopup(requireContext())
    }
    private val mDetailsAdapter = DetailsAdapter()

    /**
     * Scoped to the hosting activity, so the LiveData values read here are shared with anything
     * else in that activity using GameViewModel.
     */
    internal val mViewModel by lazy {
        ViewModelProvider(requireActivity(),
            ViewModelProvider.AndroidViewModelFactory(BaseApplication.application))
            .get(GameViewModel::class.java)
    }

    override fun getInflate(): (android.view.LayoutInflater, android.view.ViewGroup?, Boolean) -> IncludeAppRecyclerBinding = IncludeAppRecyclerBinding::inflate

    override fun initView() {
        (mViewBinding.rvAppRecyclerBody).apply {
            layoutManager = LinearLayoutManager(requireContext())
            // With no item animator, replacing the coupon row through setData redraws it at once
            // without a change animation.
            itemAnimator = null
            setBackgroundResource(R.color.background)
            adapter = mDetailsAdapter
        }
        // Only coupon rows react to a row click, and the row's list is converted to WelfareCoupon
        // items for the popup.
        mDetailsAdapter.setOnItemClickListener { _, view, position ->
            val item = mDetailsAdapter.getItem(position)
            when (item.itemType) {
                ITEM_DETAILS_COUPON -> {
                    mCouponButtonPopup
                        .fillData(item.getConversionList(WelfareCoupon::class.java))
                        .showPopupWindow()
                }

            }
        }
        mDetailsAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // The flag 1 comes back as requestCode 1, so a saved fallback image is ic_40008.
                R.id.tvGameDetailsNullQQ -> {
                    // Falls back to the bundled QR image when no service image is configured
                    mServiceCodePopup
                        .setContent(
                            mViewModel.userServiceLiveData.value?.data?.data?.qy_wx_img.let { img ->
                                if (img.isNullOrEmpty()) R.mipmap.ic_40008 else img
                            },
                            1
                        ).showPopupWindow()
                }
            }
        }
    }

    override fun initData() {
        mViewModel.gameWelfare()
    }

    override fun initViewMode() {
        mViewModel.gameWelfareLiveData.observe(viewLifecycleOwner) {
            // Called before the status check, so it receives every emitted state, not only
            // successes.
            fraTransitionStatusT(it, mDetailsAdapter)
            if (it.status != Status.SUCCESS) return@observe
            val data = it.data?.data ?: return@observe
            val list = arrayListOf<GameDetailsItem<*>>()
            // With fuli non-empty and activity empty, the list holds one coupon row; with both
            // empty, the empty view is shown and no footer is added.
            if (data.fuli.isNullOrEmpty().not()) {
                list.add(GameDetailsItem(ITEM_DETAILS_COUPON,null,null, data.fuli))
            }
            if (data.activity.isNullOrEmpty().not()){
                list.add(GameDetailsItem(ITEM_DETAILS_DOING,
                    "游戏活动",null, data.activity))
            }
            if (list.isEmpty()) {
                mDetailsAdapter.bqaEmptyViewNull()
                return@observe
            }
            mDetailsAdapter.setNewInstance(list)
            mDetailsAdapter.setFooterView(createViewTextBottom(requireContext()))
        }
        mViewModel.userCouponGetLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.FAILURE -> {
                    toast(it.error?.msg)
                }
                else -> {}
            }
            if (it.status != Status.SUCCESS) return@observe
            val data = it.data?.data ?: return@observe
            val list = mViewModel.gameWelfareLiveData.value?.data?.data?.fuli
                ?: return@observe
            // indexOfLast replaces only the last coupon with a matching id; if none matches,
            // nothing is updated and no success toast appears.
            val insertIndex = list.indexOfLast { item -> item.id == data.id }
            if (insertIndex == -1) return@observe
            list[insertIndex] = data
            if (mCouponButtonPopup.isShowing) {
                mCouponButtonPopup.setData(insertIndex, data)
            }

            // The rebuilt row wraps the same list object, which already holds the claimed coupon;
            // if there are several coupon rows, only the last is replaced.
            val index = mDetailsAdapter.data?.indexOfLast { item ->
                item.type == ITEM_DETAILS_COUPON
            } ?: -1
            if (index == -1) return@observe
            mDetailsAdapter.setData(index,GameDetailsItem(ITEM_DETAILS_COUPON,null,null,
                list))
            toast(it.data?.message)
        }
    }

    override fun handlePermissionResult(requestCode: Int, result: Boolean): Boolean {
        if (result.not()) {
            toast("请到应用设置中开启存储权限！")
            return false
        }
        // With no configured image, the bundled resource is decoded; otherwise the popup's
        // displayed QR view is captured, so it must already show the image.
        val bitmap = if (mViewModel.userServiceLiveData.value?.data?.data?.qy_wx_img.isNullOrEmpty()) BitmapFactory.decodeResource(
            resources,if (requestCode == 1) R.mipmap.ic_40008 else R.mipmap.ic_40007)
            else ImageUtils.view2Bitmap(mServiceCodePopup.contentView.findViewById(R.id.ivServiceQrCodeImage))
        // The file name is the resource id number in both branches, so a configured image is still
        // saved under that name.
        val saved = FileConstance.saveImageToGallery(bitmap,
            "${if (requestCode == 1) R.mipmap.ic_40008 else R.mipmap.ic_40007}.png")
        if (saved) toast("已保存")
        else toast("保存失败")
        // A denied request returns false before this point, so super runs only after a save
        // attempt.
        return super.handlePermissionResult(requestCode, result)
    }
}
