/*
 * Shows the saved search history as wrapping keyword chips above a horizontal guess list, and
 * shares an activity-scoped SearchViewModel with the rest of the search screen. Tapping a chip
 * posts its keyword to keywordLiveData. The clear button wipes stored history, and the fragment
 * becoming visible again also asks the model to reload history. searchRecordLiveData then either
 * hides the section or refills the chips.
 */
package com.game.box.main.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.game.base.BaseApplication
import com.game.base.app.SpsConstance
import com.game.base.app.doClickAntiShakeListener
import com.game.base.jetpack.vm.SearchViewModel
import com.game.base.owner.OwnerViewBindingFragment
import com.game.box.databinding.FragmentSearchRecordBinding
import com.game.box.main.home.adapter.HomeSearchGuessAdapter
import com.game.box.main.home.adapter.HomeSearchLabelAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * 首页-搜索页（未点击搜索）-搜索历史
 */
class SearchRecordFragment : OwnerViewBindingFragment<FragmentSearchRecordBinding>() {
    companion object {
        fun newInstance(): SearchRecordFragment {
            return SearchRecordFragment()
        }
    }

    private val mHomeSearchRecordAdapter = HomeSearchLabelAdapter()
    private val mHomeSearchGuessAdapter = HomeSearchGuessAdapter()

    /**
     * 智能搜索
     */
    private val mViewModel: SearchViewModel by lazy {
        // Scoping to requireActivity() gives every fragment of this activity that uses the same
        // provider the same instance, so its LiveData is shared between them.
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.AndroidViewModelFactory(BaseApplication.application)
        )[SearchViewModel::class.java]
    }

    override fun getInflate(): (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> FragmentSearchRecordBinding {
        return FragmentSearchRecordBinding::inflate
    }

    override fun initView() {
        mViewBinding.rvSearchRecordRecordBody.run {
            layoutManager = FlexboxLayoutManager(requireContext(), FlexDirection.ROW, FlexWrap.WRAP)
            // The keyword is read from the adapter's data when the click happens, so it matches
            // the list last set by the observer in initViewMode.
            mHomeSearchRecordAdapter.setOnItemClickListener { _, _, position -> mViewModel.keywordLiveData.postValue(mHomeSearchRecordAdapter.data[position]) }
            adapter = mHomeSearchRecordAdapter
        }

        mViewBinding.rvSearchRecordGameBody.run {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }

            adapter = mHomeSearchGuessAdapter
        }

        mViewBinding.ivSearchRecordClear.doClickAntiShakeListener {
            SpsConstance.clearSearch()
            // Reloading after clearing makes the observer receive an empty result, which hides the
            // history section.
            mViewModel.searchRecord()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only the change to visible reloads history. Hiding does nothing.
        if (hidden) {
            return
        }
        mViewModel.searchRecord()
    }


    override fun initViewMode() {
        mViewModel.searchRecordLiveData.observe(viewLifecycleOwner) {
            mViewBinding.run {
                // On a null or empty list the whole block is hidden rather than cleared, so the
                // adapter keeps its previous chips until a non-empty list arrives.
                if (it == null || it.isEmpty()) {
                    clSearchRecordBody.visibility = View.GONE
                } else {
                    clSearchRecordBody.visibility = View.VISIBLE
                    mHomeSearchRecordAdapter.setNewInstance(it.toMutableList())
                }
            }
        }
    }


}
