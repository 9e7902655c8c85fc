/*
 * Shows a list of game categories and swaps the content container between a featured page and a
 * per-category list page. Loading goes through the view model's classify live data. A successful,
 * non-empty result fills the adapter and posts the first category's id as the selection. Both that
 * post and a tap on a row go through the selected-id live data, whose observer finds the row,
 * replaces the child fragment and moves the highlight.
 */
package com.game.box.main.game

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.game.base.BaseApplication
import com.game.base.app.fraTransitionStatusE
import com.game.base.http.Status
import com.game.base.jetpack.vm.GameViewModel
import com.game.base.jetpack.vm.GameViewModel.GameUpdate
import com.game.base.owner.OwnerViewBindingFragment
import com.game.box.R
import com.game.box.databinding.FragmentGameClassifyBinding
import com.game.box.main.game.adapter.GameClassifyAdapter

class GameClassifyFragment : OwnerViewBindingFragment<FragmentGameClassifyBinding>() {

    /**
     * Scoped to this fragment and built with the application-level factory, so it keeps its data
     * across recreation of this fragment.
     */
    private val mViewModel : GameViewModel by lazy {
        ViewModelProvider(this,
            ViewModelProvider.AndroidViewModelFactory(BaseApplication.application)
        )[GameViewModel::class.java]
    }

    override fun initViewMode() {
        mViewModel.gameClassifyLiveData.observe(viewLifecycleOwner){ body ->
            fraTransitionStatusE(body, mGameClassifyAdapter, mViewBinding.includeAppRefresh.mSmartRefreshLayout,false)
            when(body.status){
                Status.SUCCESS ->{
                    val list = body.data?.data
                    // A missing or empty list returns early, which leaves pull-to-refresh enabled
                    // so the user can retry.
                    if (list.isNullOrEmpty()) return@observe
                    mViewBinding.mlMotionLayout.transitionToEnd()
                    // Once categories are shown, refresh is turned off, so the list is loaded only
                    // until the first non-empty success.
                    mViewBinding.includeAppRefresh.mSmartRefreshLayout.setEnableRefresh(false)
                    mGameClassifyAdapter.setNewInstance(list)
                    // Selecting the first category lands on position 0, which the selection
                    // observer maps to the featured page.
                    mViewModel.selectedClassifyIdLiveData.postValue(GameUpdate(list[0].id))
                }
                else -> { }
            }
        }
        mViewModel.selectedClassifyIdLiveData.observe(viewLifecycleOwner){
            var position = -1
            // Scans from the end, so with duplicate ids the last matching row wins; position stays
            // -1 when no row matches, for example while the adapter is still empty.
            for (index in mGameClassifyAdapter.data.indices.reversed()){
                val data = mGameClassifyAdapter.data[index]
                if (data.id == it.type){
                    position = index
                    break
                }
            }
            // The first tab and unknown types both show the featured page
            when(position){
                -1,0 -> showFeaturedFragment()
                else -> showListFragment(it.type)
            }
            // Stores -1 when no row matched, and the tap guard compares against this value. For
            // ids [a, b, c], a post of c gives position 2, shows the list page for c and
            // highlights row 2.
            mGameClassifyAdapter.selectedPosition = position
        }
    }

    override fun getInflate(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentGameClassifyBinding
        {
            return FragmentGameClassifyBinding::inflate
        }


    override fun initView() {
        mViewBinding.includeAppRefresh.rvAppRefreshBody.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mGameClassifyAdapter
        }
        mGameClassifyAdapter.setOnItemClickListener { _, _, position ->
            if(mGameClassifyAdapter.selectedPosition == position) return@setOnItemClickListener
            val game = mGameClassifyAdapter.data[position]
            mViewModel.selectedClassifyIdLiveData.postValue(GameUpdate(game.id))
        }
        mViewBinding.includeAppRefresh.mSmartRefreshLayout.apply {
            setOnRefreshListener {
                mViewModel.gameClassify()
            }
        }
    }

    override fun initData() {
        mViewModel.gameClassify()
    }

    private val mGameClassifyAdapter : GameClassifyAdapter = GameClassifyAdapter()

    private fun showListFragment(type : String){
        // Replaces whatever is in the container without adding to the back stack, so Back does not
        // return to the previous category.
        childFragmentManager.beginTransaction().apply {
            replace(
                R.id.flGameClassifyBody,
                GameListFragment.newInstance(type),
            )
            commit()
        }
    }

    private fun showFeaturedFragment(){
        childFragmentManager.beginTransaction().apply {
            replace(
                R.id.flGameClassifyBody,
                GameFeaturedFragment.newInstance(),
            )
            commit()
        }
    }

    companion object{

        fun newInstance(): GameClassifyFragment {
            return GameClassifyFragment()
        }
    }
}
