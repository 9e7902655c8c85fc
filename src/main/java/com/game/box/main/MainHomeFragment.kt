/*
 * Builds the home screen as a list whose header rows are rebuilt from each successful home-data
 * response. initData and pull-to-refresh both call homeLegHome on the view model, and the result
 * arrives through gameHomeLegLiveData, observed in initViewMode. On success the observer clears
 * all headers, adds a banner header if there are banners, always adds a shortcut header, adds a
 * hot-games header if there are hot games, and then sets the category rows as the adapter's data.
 * Taps open other activities. handlePermissionResult saves one of two bundled images to the
 * gallery, chosen by request code.
 */
package com.game.box.main

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.game.base.BaseApplication
import com.game.base.app.FileConstance
import com.game.base.app.doClickAntiShakeListener
import com.game.base.entity.GameBean
import com.game.base.http.Status
import com.game.base.http.msg
import com.game.base.image.loadCenterImage
import com.game.base.jetpack.vm.LegendViewModel
import com.game.base.owner.OwnerViewBindingFragment
import com.game.box.R
import com.game.box.databinding.FragmentMainHomeBinding
import com.game.box.main.game.MoreGameActivity
import com.game.box.main.game.RebateGameActivity
import com.game.box.main.gift.GiftGameActivity
import com.game.box.main.home.adapter.HomeAdapter
import com.game.box.main.home.adapter.HomeBannerAdapter
import com.game.box.main.home.adapter.HomeHotAdapter
import com.game.box.main.popup.ServiceCodePopup
import com.game.box.main.server.ServerGameActivity
import com.youth.banner.Banner

class MainHomeFragment : OwnerViewBindingFragment<FragmentMainHomeBinding>() {

    /**
     *  联系客服
     */
    private val mServiceCodePopup: ServiceCodePopup by lazy {
        // Created on the first tap of the message icon. requireContext means it must first be
        // touched while the fragment is attached. The fragment is handed to the click handler the
        // popup is built with.
        ServiceCodePopup(requireContext(), MainHomeFragmentServiceCodeSaveClick(this))
    }

    /**
     * Scoped to this fragment by ViewModelProvider(this, ...) and built with the application-wide
     * AndroidViewModelFactory, so it lives as long as this fragment does.
     */
    private val mViewModel: LegendViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(BaseApplication.application)
        ).get(
            LegendViewModel::class.java
        )
    }
    private val mHomeAdapter: HomeAdapter by lazy { HomeAdapter() }

    /**
     * 初始化状态
     */
    override fun initView() {

        mViewBinding.rvMainHomeBody.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mHomeAdapter
        }

        // Only the "more" view inside a row is handled. The row's id and name go to
        // MoreGameActivity as the TYPE and TITLE extras.
        mHomeAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = mHomeAdapter.getItem(position)
            when (view.id) {
                R.id.tvFenGameMore -> {
                    val bundle = Bundle()
                    bundle.putString("TYPE", bean.id)
                    bundle.putString("TITLE", bean.name)
                    val intent = Intent(requireActivity(), MoreGameActivity::class.java)
                    intent.putExtras(bundle)
                    ActivityUtils.startActivity(intent)
                }
            }
        }

        mViewBinding.tvMainHomeSearch.doClickAntiShakeListener {
            toHomeSearchActivity()
        }
        mViewBinding.ivMainHomeDownload.doClickAntiShakeListener {
            toMineDownloadActivity()
        }
        mViewBinding.ivMainHomeMessage.doClickAntiShakeListener {
            // The 1 passed here matches the requestCode == 1 branch of handlePermissionResult,
            // which picks the same ic_40008 image.
            mServiceCodePopup.setContent(R.mipmap.ic_40008, 1).showPopupWindow()
        }
        // Load-more is off, so the list only changes by refresh. A refresh reruns the same request
        // as initData, and the observer stops the spinner on both SUCCESS and FAILURE.
        mViewBinding.mSmartRefreshLayout.run {
            setEnableLoadMore(false)
            setOnRefreshListener { mViewModel.homeLegHome() }
        }
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        mViewModel.homeLegHome()
    }

    /**
     * 初始化监听
     */
    override fun initViewMode() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // never touches a stale binding.
        mViewModel.gameHomeLegLiveData.observe(viewLifecycleOwner) { data ->
            when (data.status) {
                Status.SUCCESS -> {

                    // The spinner is stopped before the null check, so it stops even when the body
                    // is empty.
                    mViewBinding.mSmartRefreshLayout.finishRefresh()
                    // With no body the observer returns and the current headers and rows stay.
                    // Otherwise every header is removed first, so repeated refreshes rebuild the
                    // headers instead of stacking copies.
                    val homeBean = data.data?.data ?: return@observe

                    // 清
                    mHomeAdapter.removeAllHeaderView()

                    // 添BANNER
                    if (homeBean.banner.size > 0) {

                        // Inflated with a null parent, so the root's layout params from the XML
                        // are not applied; the annotation silences that lint warning. All three
                        // lookups below find the same Banner.
                        @SuppressLint("InflateParams")
                        val headerView1 = LayoutInflater.from(requireContext()).inflate(
                            R.layout.view_home_0,
                            null
                        )
                        headerView1.findViewById<Banner<GameBean, HomeBannerAdapter>>(R.id.banMainHomeBody)
                            .setOrientation(Banner.HORIZONTAL) // 横向滑动
                        headerView1.findViewById<Banner<GameBean, HomeBannerAdapter>>(R.id.banMainHomeBody)
                            .setUserInputEnabled(true)

                        val mBannerAdapter = HomeBannerAdapter(homeBean.banner)
                        // Items that are not a GameBean, or that have a null id, are ignored.
                        mBannerAdapter.setOnBannerListener { data, _ ->
                            if (data !is GameBean) return@setOnBannerListener
                            val gameId = data.id ?: return@setOnBannerListener
                            toGameDetailsActivity(gameId)
                        }
                        headerView1.findViewById<Banner<GameBean, HomeBannerAdapter>>(R.id.banMainHomeBody)
                            .setAdapter(mBannerAdapter)

                        // Header order is banner (if any), shortcuts, then hot games (if any).
                        mHomeAdapter.addHeaderView(headerView1)

                    }

                    // 添加部分
                    @SuppressLint("InflateParams")
                    val headerView2 =
                        LayoutInflater.from(requireContext()).inflate(R.layout.view_home_1, null)
                    // Each of the three shortcut areas starts its activity without extras.
                    headerView2.findViewById<View>(R.id.clOtherGameKF)
                        .doClickAntiShakeListener {
                            ActivityUtils.startActivity(ServerGameActivity::class.java)
                        }
                    headerView2.findViewById<View>(R.id.clOtherGameLB)
                        .doClickAntiShakeListener {
                            ActivityUtils.startActivity(GiftGameActivity::class.java)
                        }
                    headerView2.findViewById<View>(R.id.clOtherGameZK)
                        .doClickAntiShakeListener {
                            ActivityUtils.startActivity(RebateGameActivity::class.java)
                        }

                    mHomeAdapter.addHeaderView(headerView2)

                    // 添加热门部分
                    if (homeBean.hot.size > 0) {

                        // The last hot game fills the featured card and the rest go into the
                        // nested list. With 4 hot games, game 4 is featured and games 1–3 are
                        // listed. With 1 hot game the nested list is empty.
                        @SuppressLint("InflateParams")
                        val headerView3 =
                            LayoutInflater.from(requireContext()).inflate(R.layout.view_home_2, null)
                        headerView3.findViewById<TextView>(R.id.tvHotGameName).text =
                            homeBean.hot.last().name
                        headerView3.findViewById<TextView>(R.id.tvHotGameMsg).text =
                            homeBean.hot.last().name
                        headerView3.findViewById<ImageView>(R.id.ivHotGameIcon).run {
                            doClickAntiShakeListener {
                                // The id is read when the click happens, from the homeBean
                                // captured by this response.
                                val gameId = homeBean.hot.last().id ?: return@doClickAntiShakeListener
                                toGameDetailsActivity(gameId)
                            }
                            loadCenterImage(homeBean.hot.last().icon.orEmpty())
                        }
                        headerView3.findViewById<TextView>(R.id.tvHotGameToDetails)
                            .doClickAntiShakeListener {
                                val gameId = homeBean.hot.last().id ?: return@doClickAntiShakeListener
                                toGameDetailsActivity(gameId)
                            }
                        headerView3.findViewById<RecyclerView>(R.id.rvHotGameBody).run {
                            val mHomeHotAdapter = HomeHotAdapter()
                            // dropLast(1) leaves out the featured game, and toMutableList gives
                            // the adapter its own list.
                            mHomeHotAdapter.setNewInstance(homeBean.hot.dropLast(1).toMutableList())
                            layoutManager = LinearLayoutManager(requireContext())
                            adapter = mHomeHotAdapter
                        }

                        mHomeAdapter.addHeaderView(headerView3)
                    }

                    // The category rows replace any earlier data and appear below the headers.
                    mHomeAdapter.setNewInstance(homeBean.feilei)
                }
                // Other statuses fall through to the empty branch, so neither the list nor the
                // spinner changes.
                Status.FAILURE -> {
                    toast(data.error?.msg)
                    mViewBinding.mSmartRefreshLayout.finishRefresh()
                }
                else -> {}
            }
        }
    }

    /**
     * InflateFragmentMainHomeBinding
     */
    override fun getInflate(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMainHomeBinding =
        { inflater, viewGroup, attachToParent ->
            FragmentMainHomeBinding.inflate(inflater, viewGroup, attachToParent)
        }

    companion object {
        fun newInstance(): MainHomeFragment {
            return MainHomeFragment()
        }
    }

    /**
     * If permission is denied, the user is told to enable storage and false is returned with
     * nothing saved.
     */
    override fun handlePermissionResult(requestCode: Int, isPermissionOk: Boolean): Boolean {
        if (!isPermissionOk) {
            toast("请到应用设置中开启存储权限！")
            return false
        }
        // Code 1 maps to ic_40008 and any other code to ic_40007. The same choice is written again
        // for the file name below, so the two must stay in step.
        val srcBitmap = BitmapFactory.decodeResource(
            resources, if (requestCode == 1)
                R.mipmap.ic_40008 else R.mipmap.ic_40007
        )
        // The file name is the resource's integer id plus ".png", so repeated saves of one image
        // use the same name.
        if (FileConstance.saveImageToGallery(
                srcBitmap, (if (requestCode == 1)
                    R.mipmap.ic_40008 else R.mipmap.ic_40007).toString() + ".png"
            )
        ) {
            toast("已保存")
        } else {
            toast("保存失败")
        }
        // The superclass result is returned whether or not the save succeeded.
        return super.handlePermissionResult(requestCode, isPermissionOk)
    }

}
