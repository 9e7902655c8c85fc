/*
 * Lists order records for one action code in a pull-to-refresh list. The action is read lazily
 * from the arguments bundle that newInstance fills in. initData loads the first page,
 * pull-to-refresh reloads it, and load-more asks for the next page through the same view-model
 * call with a true flag. Results come back through mineOrderLiveData, whose observer updates the
 * status views and then either appends to or replaces the adapter's rows. The view model is scoped
 * to this fragment instance, so each tab's fragment keeps its own loads and results.
 */
package com.game.box.main.mine

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.game.base.BaseApplication
import com.game.base.app.fraTransitionStatusE
import com.game.base.http.Status
import com.game.base.jetpack.vm.MineViewModel
import com.game.base.owner.OwnerViewBindingFragment
import com.game.box.databinding.IncludeAppRefreshBinding
import com.game.box.main.mine.adapter.MineRecordBillAdapter

class MineRecordBillFragment : OwnerViewBindingFragment<IncludeAppRefreshBinding>() {
    private val mMineRecordBillAdapter = MineRecordBillAdapter()
    /**
     * A missing arguments bundle yields 0, and getInt also returns 0 when the key is absent.
     */
    private val mAction: Int by lazy { arguments?.getInt(KEY_COLLECT_ACTION) ?: 0 }
    private val mViewModel: MineViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(BaseApplication.application)).get(MineViewModel::class.java)
    }

    override fun getInflate(): (android.view.LayoutInflater, android.view.ViewGroup?, Boolean) -> IncludeAppRefreshBinding = IncludeAppRefreshBinding::inflate
    override fun initView() {
        mViewBinding.rvAppRefreshBody.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mMineRecordBillAdapter
        }
        mViewBinding.mSmartRefreshLayout.run {
            setOnRefreshListener { mViewModel.mineMyOrder(mAction) }
            setOnLoadMoreListener { mViewModel.mineMyOrder(mAction, true) }
        }
    }

    override fun initData() {
        mViewModel.mineMyOrder(mAction)
    }

    override fun initViewMode() {
        mViewModel.mineOrderLiveData.observe(this) {
            // Called before the status check, so failed and in-progress results also reach the
            // adapter and the refresh layout.
            fraTransitionStatusE(it, mMineRecordBillAdapter, mViewBinding.mSmartRefreshLayout)
            if (it.status != Status.SUCCESS) return@observe
            // A successful result with a null payload ends handling and leaves the list unchanged.
            val data = it.data?.data ?: return@observe
            // A true isLoadMore appends the page to the rows already shown. A false one, as for
            // the first load or a pull-to-refresh, replaces them. A null flag leaves the list
            // untouched.
            if (it.data?.isLoadMore ?: return@observe) mMineRecordBillAdapter.addData(data)
            else mMineRecordBillAdapter.setNewInstance(data)
        }
    }

    companion object {
        const val KEY_COLLECT_ACTION = "KEY_COLLECT_ACTION"

        fun newInstance(action: Int): MineRecordBillFragment = MineRecordBillFragment().apply {
            arguments = Bundle().apply { putInt(KEY_COLLECT_ACTION, action) }
        }
    }
}
