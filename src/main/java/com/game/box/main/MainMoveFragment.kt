package com.game.box.main

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.base.BaseApplication
import com.game.base.app.SpsConstance
import com.game.base.app.fraTransitionStatusE
import com.game.base.entity.GameMove
import com.game.base.entity.OwnerStatusBar
import com.game.base.http.Status
import com.game.base.image.loadImage
import com.game.base.jetpack.vm.MoveViewModel
import com.game.base.owner.OwnerViewBindingFragment
import com.game.box.R
import com.game.box.databinding.FragmentMainMoveBinding

class MainMoveFragment : OwnerViewBindingFragment<FragmentMainMoveBinding>() {

    companion object {
        fun newInstance(): MainMoveFragment {
            return MainMoveFragment()
        }
    }

    private val mViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(BaseApplication.application)
        ).get(MoveViewModel::class.java)
    }

    private val mGameMoveAdapter by lazy { GameMoveAdapter() }

    override fun getInflate(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMainMoveBinding =
        FragmentMainMoveBinding::inflate

    override fun initStatusBar(statusBar: OwnerStatusBar) {
        statusBar.addView = mViewBinding.tbMainMoveBar
        super.initStatusBar(statusBar)
    }

    override fun initView() {
        mViewBinding.includeAppRefresh.rvAppRefreshBody.layoutManager =
            LinearLayoutManager(requireContext())
        mViewBinding.includeAppRefresh.rvAppRefreshBody.adapter = mGameMoveAdapter
        mViewBinding.includeAppRefresh.mSmartRefreshLayout.isEnableLoadMore = false
        mViewBinding.includeAppRefresh.mSmartRefreshLayout.setOnRefreshListener {
            mViewModel.getActivity()
        }
    }

    override fun initData() {
        mViewModel.getActivity()
    }

    override fun initViewMode() {
        mViewModel.gameMoveLiveData.observe(viewLifecycleOwner) { body ->
            fraTransitionStatusE(body, mGameMoveAdapter, mViewBinding.includeAppRefresh.mSmartRefreshLayout, false)
            if (body.status == Status.SUCCESS) {
                body.data?.data?.let { mGameMoveAdapter.setNewInstance(it) }
            }
        }
    }

    inner class GameMoveAdapter : BaseQuickAdapter<GameMove, BaseViewHolder>(R.layout.item_game_move) {
        init {
            setOnItemClickListener { _, _, position ->
                getItem(position).let {
                    if(it.system_type == "0"){
                        if(it.login == "1"){
                            if(SpsConstance.uid.isNullOrEmpty()){
                                toAccessActivity()
                            }else{
                                val h5Page = "${it.h5_page}&token=${SpsConstance.uid}"
                                toMineRichTextActivityUrl(url = h5Page, isLogin = it.login == "1")
                            }
                        }else{
                            toMineRichTextActivityUrl(url = it.h5_page, isLogin = it.login == "1")
                        }
                    }else{
                        toActivity(it.page, it.login.toInt())
                    }
                }
            }
        }

        override fun convert(helper: BaseViewHolder, item: GameMove) {
            helper.setText(R.id.tvGameMoveTitle, item.name ?:"")
                .setGone(R.id.tvGameMoveTitle, item.name.isNullOrEmpty())
            helper.getView<ImageView>(R.id.ivGameMoveIcon).loadImage(item.icon)
        }
    }
}
