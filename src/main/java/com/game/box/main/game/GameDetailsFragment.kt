/*
 * Shows a game's detail sections in one RecyclerView, built from the activity-scoped
 * GameViewModel's details data: a gift list, rebate and feature text, and an introduction with
 * images. Tapping a gift either asks the view model to claim it or copies an already claimed card
 * number. The claim result is written back into the cached gift list, and the gift row is
 * replaced. The service-code popup asks for storage permissions, and the permission result saves
 * either a bundled image or the popup's rendered image to the gallery.
 */
package com.game.box.main.game

import android.Manifest
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ImageUtils
import com.game.base.BaseApplication
import com.game.base.app.createViewTextBottom
import com.game.base.app.FileConstance
import com.game.base.entity.GameDetails2
import com.game.base.entity.GameDetailsItem
import com.game.base.entity.WelfareGift
import com.game.base.http.getMsg
import com.game.base.http.Status
import com.game.base.jetpack.vm.GameViewModel
import com.game.base.owner.OwnerViewBindingFragment
import com.game.box.R
import com.game.box.databinding.IncludeAppRecyclerBinding
import com.game.box.main.game.adapter.DetailsAdapter
import com.game.box.main.game.adapter.ITEM_DETAILS_GIFT
import com.game.box.main.game.adapter.ITEM_DETAILS_GRAPHIC
import com.game.box.main.game.adapter.ITEM_DETAILS_NULL
import com.game.box.main.game.adapter.ITEM_DETAILS_TEXT
import com.game.box.main.popup.ServiceCodePopup

class GameDetailsFragment : OwnerViewBindingFragment<IncludeAppRecyclerBinding>() {


    companion object {
        fun newInstance(): GameDetailsFragment {
            return GameDetailsFragment()
        }
    }

    /**
     * Created lazily on first use. Its callback passes the popup's extra value to
     * requestDangerousPermissions along with both storage permissions.
     */
    private val mServiceCodePopup: ServiceCodePopup by lazy {
        ServiceCodePopup(requireContext()) { _, extra ->
            requestDangerousPermissions(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ), extra
            )
        }
    }
    private val mDetailsAdapter: DetailsAdapter = DetailsAdapter()
    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and its
     * LiveData.
     */
    private val mViewModel: GameViewModel by lazy {
        ViewModelProvider(
            requireActivity(), ViewModelProvider.AndroidViewModelFactory(BaseApplication.application)
        ).get(GameViewModel::class.java)
    }

    override fun getInflate(): (LayoutInflater, ViewGroup?, Boolean) -> IncludeAppRecyclerBinding {
        return IncludeAppRecyclerBinding::inflate
    }

    override fun initView() {
        mViewBinding.rvAppRecyclerBody.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setBackgroundResource(R.color.background)
            adapter = mDetailsAdapter
        }
        mDetailsAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tvGameDetailsNullQQ) {
                // Falls back to the bundled service code image when no image url is available
                mServiceCodePopup.setContent(
                    mViewModel.userServiceLiveData.value?.data?.data?.qy_wx_img
                        .let { if (it.isNullOrEmpty()) R.mipmap.ic_40008 else it }, 1
                )
                    .showPopupWindow()
            }
        }
        mDetailsAdapter.setOnItemClickSunListener { adapter, view, position, obj ->
            if (view.id == R.id.tvWelfareGiftGet && obj is WelfareGift) {
                // An is_draw of 0 starts a claim and passes the adapter position, so the result
                // can be mapped back to the gift. Any other value copies the card number instead.
                if (obj.is_draw == 0) {
                    mViewModel.userGiftGet(obj.id, obj.is_draw, position)
                } else {
                    ClipboardUtils.copyText(obj.card_no)
                    toast("已复制${obj.cardname}==${obj.card_no}")
                }
            }
        }
    }

    override fun initViewMode() {
        // Bound to the fragment's own lifecycle, while the claim observer below uses
        // viewLifecycleOwner.
        mViewModel.gameDetails2LiveData.observe(this) { it ->
            if (it.status != Status.SUCCESS) return@observe
            val game: GameDetails2 = it.data?.data ?: return@observe
            // Sections are added in a fixed order: gifts, rebate text, rebate fallback, feature
            // text, feature fallback, then the introduction. Only the introduction is added
            // unconditionally.
            val data = ArrayList<GameDetailsItem<*>>().apply {
                if (!game.lb.isNullOrEmpty()) add(
                    GameDetailsItem(ITEM_DETAILS_GIFT, "免费礼包", list = game.lb)
                )
                if (!game.rebate.isNullOrEmpty()) {
                    add(GameDetailsItem<Any>(ITEM_DETAILS_TEXT, "游戏返利", game.rebate))
                }
                if (!game.rebate_str.isNullOrEmpty()) {
                    add(GameDetailsItem<Any>(ITEM_DETAILS_NULL, "游戏返利", game.rebate_str))
                }
                if (!game.details.fuli_info.isNullOrEmpty()) {
                    add(GameDetailsItem<Any>(ITEM_DETAILS_TEXT, "游戏特色", game.details.fuli_info))
                }
                if (!game.details.fuli_info_str.isNullOrEmpty()) {
                    add(GameDetailsItem<Any>(ITEM_DETAILS_NULL, "游戏特色", game.details.fuli_info_str))
                }
                add(GameDetailsItem(ITEM_DETAILS_GRAPHIC, "游戏介绍", game.details.content, game.details.imgs))
            }
            // Replaces the adapter's whole list, so any earlier rows are dropped.
            mDetailsAdapter.setNewInstance(data)
            if (data.isNotEmpty()) {
                mDetailsAdapter.setFooterView(createViewTextBottom(requireContext()))
            }
        }
        mViewModel.userGiftGetLiveData.observe(viewLifecycleOwner) { it ->
            if (it.status == Status.FAILURE) {
                // After a failure toast, the status check below still ends the callback.
                toast(it.error?.getMsg())
            }
            if (it.status != Status.SUCCESS) return@observe
            val data = it.data ?: return@observe
            // Updates the list held inside the details LiveData in place. For example, a claim at
            // position 2 sets lb[2].is_draw to the returned isDraw value, and that state stays in
            // the cached details.
            val gifts = mViewModel.gameDetails2LiveData.value?.data?.data?.lb ?: return@observe
            val gift = gifts[data.position]
            gift.is_draw = data.isDraw
            gifts[data.position] = gift
            // Each build adds at most one gift row, so the last match is that row. It is rebuilt
            // with the updated list rather than patched.
            val giftIndex = mDetailsAdapter.data.indexOfLast {
                it.type == ITEM_DETAILS_GIFT
            }
            if (giftIndex == -1) return@observe
            mDetailsAdapter.setData(
                giftIndex, GameDetailsItem(
                    ITEM_DETAILS_GIFT,
                    title = "免费礼包",
                    list = gifts
                )
            )
        }
    }

    override fun handlePermissionResult(requestCode: Int, allGranted: Boolean): Boolean {
        // Returns false without saving when any requested permission was denied.
        if (!allGranted) {
            toast("请到应用设置中开启存储权限！")
            return false
        }
        // With no image URL, a bundled image is decoded: request code 1 picks ic_40008 and any
        // other code picks ic_40007. Otherwise, the popup's QR image view is rendered to a bitmap.
        val bitmap = if (mViewModel.userServiceLiveData.value?.data?.data?.qy_wx_img.isNullOrEmpty()) BitmapFactory.decodeResource(
            resources,
            if (requestCode == 1) R.mipmap.ic_40008 else R.mipmap.ic_40007
        ) else ImageUtils.view2Bitmap(mServiceCodePopup.contentView.findViewById(R.id.ivServiceQrCodeImage))
        // The file name is the chosen resource's integer id plus ".png", so saving again with the
        // same request code reuses the name.
        val fileName = "${if (requestCode == 1) R.mipmap.ic_40008 else R.mipmap.ic_40007}.png"
        if (FileConstance.saveImageToGallery(bitmap, fileName)) {
            toast("已保存")
        } else {
            toast("保存失败")
        }
        // After a successful or failed save, the superclass decides the return value.
        return super.handlePermissionResult(requestCode, allGranted)
    }

}
