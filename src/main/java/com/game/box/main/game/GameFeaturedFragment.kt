/*
 * Shows a pull-to-refresh list of featured game groups, with an optional swipeable banner of
 * featured games as its header. The GameViewModel is shared with the parent fragment. The first
 * load and every refresh call gameFeatured(), and one observer on gameFeaturedLiveData turns each
 * result into the adapter's status, header and rows. Tapping a group posts its id to
 * selectedClassifyIdLiveData, and tapping a banner item opens that game's details.
 */
package com.game.box.main.game

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.game.base.BaseApplication
import com.game.base.app.bqaEmptyViewNull
import com.game.base.app.fraTransitionStatusT
import com.game.base.entity.GameBean
import com.game.base.entity.GameGroup
import com.game.base.http.Status
import com.game.base.jetpack.vm.GameViewModel
import com.game.base.owner.OwnerViewBindingFragment
import com.game.base.entity.GameFeatured
import com.game.box.databinding.IncludeAppRefreshBinding
import com.game.box.main.toGameDetailsActivity
import com.game.box.main.game.adapter.GameFeaturedAdapter
import com.game.box.main.game.adapter.GameFeaturedSlideAdapter
import com.youth.banner.Banner

class GameFeaturedFragment : OwnerViewBindingFragment<IncludeAppRefreshBinding>() {

    private val mGameFeaturedAdapter: GameFeaturedAdapter = GameFeaturedAdapter()

    /** Shared with the parent fragment so the selected classify id reaches it. */
    private val mViewModel by lazy {
        // Built lazily on first use, which must come after attachment to a parent fragment because
        // requireParentFragment throws otherwise.
        ViewModelProvider(
            requireParentFragment(),
            ViewModelProvider.AndroidViewModelFactory(BaseApplication.application)
        ).get(GameViewModel::class.java)
    }

    companion object {
        fun newInstance() = GameFeaturedFragment()
    }

    override fun getInflate(): (LayoutInflater, ViewGroup?, Boolean) -> IncludeAppRefreshBinding {
        return IncludeAppRefreshBinding::inflate
    }

    override fun initView() {
        mViewBinding.rvAppRefreshBody.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.rvAppRefreshBody.adapter = mGameFeaturedAdapter.apply {
            setOnItemClickListener { _, _, position ->
                val gameGroup: GameGroup = getItem(position)
                mViewModel.selectedClassifyIdLiveData.postValue(
                    GameViewModel.GameUpdate(gameGroup.id)
                )
            }
        }
        // Only refresh is enabled, since one gameFeatured() call returns the whole featured set.
        mViewBinding.mSmartRefreshLayout.setEnableLoadMore(false)
        mViewBinding.mSmartRefreshLayout.setOnRefreshListener {
            mViewModel.gameFeatured()
        }
    }

    override fun initData() {
        mViewModel.gameFeatured()
    }

    override fun initViewMode() {
        mViewModel.gameFeaturedLiveData.observe(viewLifecycleOwner) { t ->
            fraTransitionStatusT(t, mGameFeaturedAdapter, mViewBinding.mSmartRefreshLayout, false)

            // A failed or loading result, or a success with no payload, stops here and leaves the
            // current header and rows untouched.
            if (t.status != Status.SUCCESS) return@observe
            val featured: GameFeatured = t.data?.data ?: return@observe

            // The empty view appears only when both lists are null or empty; slides with no games
            // still show a header.
            if (featured.slide.isNullOrEmpty() && featured.game.isNullOrEmpty()) {
                mGameFeaturedAdapter.bqaEmptyViewNull()
            }

            /**膨胀Header*/
            featured.slide?.let {
                if (it.isNotEmpty()) {
                    mGameFeaturedAdapter.setHeaderView(createFeaturedSlideView(it))
                }
            }

            /**添加数据兵改变适配器内容*/
            featured.game?.let {
                if (it.isNotEmpty()) {
                    // The game list replaces the adapter's rows outright, and an empty list skips
                    // this so earlier rows remain.
                    mGameFeaturedAdapter.setNewInstance(it)
                }
            }
        }
    }

    /**
     * Builds the header banner, with one page per slide game.
     */
    private fun createFeaturedSlideView(games: MutableList<GameBean>): View {
        return Banner<GameBean, GameFeaturedSlideAdapter>(requireContext()).apply {
            setOrientation(Banner.HORIZONTAL)
            setUserInputEnabled(true)
            setAdapter(GameFeaturedSlideAdapter(games))
            setOnBannerListener { data, _ ->
                if (data is GameBean) {
                    // A slide whose id is null ignores the tap.
                    toGameDetailsActivity(data.id ?: return@setOnBannerListener)
                }
            }
        }
    }
}
