/*
 * Shows the search results for the keyword held in an activity-scoped SearchViewModel, and opens a
 * game's detail screen when a result is tapped. Pull-to-refresh posts the current keyword back to
 * the view model. The results observer either fills the list or shows a "not found" header. A tap
 * sends the game id to the view model, and the click-result observer then navigates.
 */
package com.game.box.main.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.game.base.BaseApplication
import com.game.base.app.createViewTextMove
import com.game.base.app.fraTransitionStatusE
import com.game.base.entity.GameBean
import com.game.base.http.Status
import com.game.base.jetpack.vm.SearchViewModel
import com.game.base.owner.OwnerViewBindingFragment
import com.game.box.R
import com.game.box.databinding.IncludeAppRefreshBinding
import com.game.box.main.game.adapter.Game1Adapter
import com.game.box.main.home.adapter.HomeSearchGuessAdapter
import com.game.box.main.toGameDetailsActivity

/**
 * 首页-搜索关键词-搜索
 */
class SearchGameFragment : OwnerViewBindingFragment<IncludeAppRefreshBinding>() {
    companion object {
        fun newInstance(): SearchGameFragment {
            return SearchGameFragment()
        }
    }

    private val mGame1Adapter = Game1Adapter<GameBean>()
    private val mHomeSearchGuessAdapter = HomeSearchGuessAdapter()

    /**
     * 智能搜索
     */
    private val mViewModel: SearchViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.AndroidViewModelFactory(BaseApplication.application)
        )[SearchViewModel::class.java]
    }

    override fun getInflate(): (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> IncludeAppRefreshBinding {
        return IncludeAppRefreshBinding::inflate
    }

    override fun initView() {
        mViewBinding.rvAppRefreshBody.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mGame1Adapter
        }

        // Items without an id are ignored. The id is read a second time on the next line, after
        // this null check.
        mGame1Adapter.setOnItemClickListener { _, _, position ->
            mGame1Adapter.getItem(position).id ?: return@setOnItemClickListener
            mViewModel.searchClick(mGame1Adapter.getItem(position).id!!)
        }

        mViewBinding.mSmartRefreshLayout.setOnRefreshListener {
            val word = mViewModel.keywordLiveData.value
            // With no keyword there is nothing to search, so the refresh spinner is stopped here
            // and nothing is posted.
            if (word == null || word.isEmpty()) {
                mViewBinding.mSmartRefreshLayout.finishRefresh()
                return@setOnRefreshListener
            }

            // LiveData notifies its observers on every post, even when the value is unchanged, so
            // re-posting the same keyword acts as a refresh trigger.
            mViewModel.keywordLiveData.postValue("$word")
        }
    }

    override fun initViewMode() {
        mViewModel.searchInfoLiveData.observe(viewLifecycleOwner) {
            // This runs for every status, before the non-success early return below.
            fraTransitionStatusE(it, smartRefreshLayout = mViewBinding.mSmartRefreshLayout)

            if (it.status != Status.SUCCESS) {
                return@observe
            }

            val data = it.data?.data
            // The header set here stays on the adapter until a non-empty result removes it.
            if (data == null || data.isEmpty()) {
                mGame1Adapter.setNewInstance(null)
                mGame1Adapter.setHeaderView(createViewTextMove(
                    requireContext(),
                    "找不到游戏",
                    marginTop = ConvertUtils.dp2px(100f),
                    textColor = R.color.FF_999999
                ))
            } else {
                mGame1Adapter.removeAllHeaderView()
                mGame1Adapter.removeAllFooterView()
                mGame1Adapter.setNewInstance(data)
            }
        }

        mViewModel.searchClickLiveData.observe(viewLifecycleOwner) {
            // Null is the reset value posted in onDestroyView.
            if (it == null) {
                return@observe
            }

            if (it.status != Status.SUCCESS) {
                return@observe
            }

            val data = it.data?.gameId ?: return@observe
            toGameDetailsActivity(data)
        }
    }

    /**
     * The adapters are fields, so they outlive the view and are emptied here by hand. The click
     * result is set back to null because LiveData would otherwise hand the last success to the
     * next observer, which would open the detail screen again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mGame1Adapter.removeAllHeaderView()
        mGame1Adapter.removeAllFooterView()
        mGame1Adapter.data.clear()
        mGame1Adapter.notifyDataSetChanged()
        mViewModel.searchClickLiveData.postValue(null)
    }

}
