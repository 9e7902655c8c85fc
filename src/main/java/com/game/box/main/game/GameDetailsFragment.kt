package com.game.box.main.game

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
import com.game.box.main.popup.ServiceCodePopup

class GameDetailsFragment : OwnerViewBindingFragment<IncludeAppRecyclerBinding>() {


    companion object {
        fun newInstance(): GameDetailsFragment {
            return GameDetailsFragment()
        }
    }

    private val mServiceCodePopup: ServiceCodePopup by lazy {
        ServiceCodePopup(requireContext()) { _, extra ->
            requestDangerousPermissions(
                arrayOf(
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE"
                ), extra
            )
        }
    }
    private val mDetailsAdapter: DetailsAdapter = DetailsAdapter()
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
        mViewModel.gameDetails2LiveData.observe(this) { it ->
            if (it.status != Status.SUCCESS) return@observe
            val it: GameDetails2 = it.data?.data ?: return@observe
            val data = ArrayList<GameDetailsItem<*>>().apply {
                if (!it.lb.isNullOrEmpty()) add(
                    GameDetailsItem(6, "免费礼包", list = it.lb)
                )
                if (!it.rebate.isNullOrEmpty()) {
                    add(GameDetailsItem<Any>(1, "游戏返利", it.rebate))
                }
                if (!it.rebate_str.isNullOrEmpty()) {
                    add(GameDetailsItem<Any>(0, "游戏返利", it.rebate_str))
                }
                if (!it.details.fuli_info.isNullOrEmpty()) {
                    add(GameDetailsItem<Any>(1, "游戏特色", it.details.fuli_info))
                }
                if (!it.details.fuli_info_str.isNullOrEmpty()) {
                    add(GameDetailsItem<Any>(0, "游戏特色", it.details.fuli_info_str))
                }
                add(GameDetailsItem(2, "游戏介绍", it.details.content, it.details.imgs))
            }
            mDetailsAdapter.setNewInstance(data)
            if (data.isNotEmpty()) {
                mDetailsAdapter.setFooterView(createViewTextBottom(requireContext()))
            }
        }
        mViewModel.userGiftGetLiveData.observe(viewLifecycleOwner) { it ->
            if (it.status == Status.FAILURE) {
                toast(it.error?.getMsg())
            }
            if (it.status != Status.SUCCESS) return@observe
            val data = it.data ?: return@observe
            val gg2 = mViewModel.gameDetails2LiveData.value?.data?.data?.lb ?: return@observe
            val gg1 = gg2[data.position]
            gg1.is_draw = data.isDraw
            gg2[data.position] = gg1
            val giftIndex = mDetailsAdapter.data.indexOfLast {
                it.type == 6
            }
            if (giftIndex == -1) return@observe
            mDetailsAdapter.setData(
                giftIndex, GameDetailsItem(
                    6,
                    title = "免费礼包",
                    list = gg2
                )
            )
        }
    }

    override fun handlePermissionResult(requestCode: Int, allGranted: Boolean): Boolean {
        if (!allGranted) {
            toast("请到应用设置中开启存储权限！")
            return false
        }
        val bitmap = if (mViewModel.userServiceLiveData.value?.data?.data?.qy_wx_img.isNullOrEmpty()) BitmapFactory.decodeResource(
            resources,
            if (requestCode == 1) R.mipmap.ic_40008 else R.mipmap.ic_40007
        ) else ImageUtils.view2Bitmap(mServiceCodePopup.contentView.findViewById(R.id.ivServiceQrCodeImage))
        val fileName = "${if (requestCode == 1) R.mipmap.ic_40008 else R.mipmap.ic_40007}.png"
        if (FileConstance.saveImageToGallery(bitmap, fileName)) {
            toast("已保存")
        } else {
            toast("保存失败")
        }
        return super.handlePermissionResult(requestCode, allGranted)
    }

}
