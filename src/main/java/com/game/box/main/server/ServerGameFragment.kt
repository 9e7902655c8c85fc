/*
 * Shows server opening schedules as a row of tabs, with grouped games under the selected tab. The
 * position argument picks the request: 0 calls serverLegToday, and any other value calls
 * serverLegQuick, each with its own LiveData. Both results become a map from tab label to groups
 * and go to fillDataTab, which rebuilds mServers and the tabs. The tab listener then looks up the
 * selected tab's tag in mServers to fill the adapter. Load-more is disabled, so refresh is the
 * only way to fetch again.
 */
package com.game.box.main.server

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.game.base.BaseApplication
import com.game.base.app.bqaEmptyViewNull
import com.game.base.app.fraTransitionStatusE
import com.game.base.entity.ServiceTitle
import com.game.base.http.Status
import com.game.base.jetpack.vm.LegendViewModel
import com.game.base.owner.OwnerViewBindingFragment
import com.game.box.R
import com.game.box.databinding.FragmentServerGameBinding
import com.google.android.material.tabs.TabLayout

/**
 * 开服表：0 今日开服（标签为开服时间），1 即将开服（标签为日期）；选中标签显示其下按时间分组的游戏
 */
class ServerGameFragment : OwnerViewBindingFragment<FragmentServerGameBinding>() {

    private val mServerGroupAdapter = ServerGroupAdapter()

    private val mPosition: Int by lazy { arguments?.getInt(KEY_SERVER_POSITION) ?: 0 }

    /** 标签 -> 该标签下的分组 */
    private val mServers = linkedMapOf<String, List<ServiceTitle>>()

    private val mViewModel: LegendViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(BaseApplication.application)
        )[LegendViewModel::class.java]
    }

    override fun getInflate(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentServerGameBinding = FragmentServerGameBinding::inflate

    override fun initView() {
        mViewBinding.rvAppRefreshBody.adapter = mServerGroupAdapter
        mViewBinding.mSmartRefreshLayout.setEnableLoadMore(false)
        mViewBinding.mSmartRefreshLayout.setOnRefreshListener { loadServers() }
        mViewBinding.tabServerGameKind.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tag holds the map key, and an untagged or unknown tab passes null to the
                // adapter, just as fillDataTab does when it clears the list.
                mServerGroupAdapter.setNewInstance(mServers[tab?.tag]?.toMutableList())
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    override fun initData() {
        loadServers()
    }

    private fun loadServers() {
        if (mPosition == 0) mViewModel.serverLegToday() else mViewModel.serverLegQuick()
    }

    override fun initViewMode() {
        mViewModel.serverLegTodayLiveData.observe(viewLifecycleOwner) {
            // Both sources pass false as the last argument, while the gift list passes true for
            // its paged source.
            fraTransitionStatusE(it, mServerGroupAdapter, mViewBinding.mSmartRefreshLayout, false)
            if (it.status != Status.SUCCESS) return@observe
            // Today's data is a flat list, so each entry becomes its own tab keyed by its title
            // and holding a one-group list. For example, titles 10:00 and 14:00 give two tabs of
            // one group each. Entries with the same title collapse into one tab, and associate
            // keeps the later one.
            fillDataTab(it.data?.data?.associate { title -> title.title to listOf(title) } ?: return@observe)
        }
        mViewModel.serverLegQuickLiveData.observe(viewLifecycleOwner) {
            fraTransitionStatusE(it, mServerGroupAdapter, mViewBinding.mSmartRefreshLayout, false)
            if (it.status != Status.SUCCESS) return@observe
            // Upcoming data already arrives keyed by label, so it is used as it comes.
            fillDataTab(it.data?.data ?: return@observe)
        }
    }

    /**
     * 填充标签栏，并选中第一个
     */
    private fun fillDataTab(servers: Map<String, List<ServiceTitle>>) {
        // mServers is refilled before any tab is added. TabLayout selects the first tab it is
        // given, and that fires onTabSelected, which reads mServers.
        mServers.clear()
        mServers.putAll(servers)
        mServerGroupAdapter.setNewInstance(null)
        mViewBinding.tabServerGameKind.apply {
            removeAllTabs()
            servers.keys.forEach { key ->
                addTab(newTab().apply {
                    customView = LayoutInflater.from(requireContext()).inflate(R.layout.item_game_server_label, null)
                        .also { view -> view.findViewById<TextView>(R.id.tvGameServerLabelName).text = key }
                    tag = key
                })
            }
            // An empty result hides the tab row, and the adapter, already cleared above, then gets
            // bqaEmptyViewNull.
            visibility = if (servers.isEmpty()) View.GONE else View.VISIBLE
        }
        if (servers.isEmpty()) mServerGroupAdapter.bqaEmptyViewNull()
    }

    companion object {
        private const val KEY_SERVER_POSITION = "KEY_SERVER_POSITION"

        /**
         * Position 0 selects today's openings, and any other value selects upcoming ones.
         */
        fun newInstance(position: Int): ServerGameFragment = ServerGameFragment().apply {
            arguments = Bundle().apply { putInt(KEY_SERVER_POSITION, position) }
        }
    }
}
