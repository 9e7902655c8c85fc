/*
 * Shows a list of game server openings from the activity-scoped GameViewModel, and reloads it on
 * first load and on refresh. The gameServiceLiveData observer rebuilds the adapter each time: a
 * notice header, the received items plus one blank entry, and then footers. The footers are a
 * "more" link that opens the full list for the current game detail, and a bottom view. A second
 * observer updates one row's reminder flag at the position reported by serviceRemindLiveData.
 */
package com.game.box.main.game

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.game.base.BaseApplication
import com.game.base.app.createViewTextBottom
import com.game.base.app.createViewTextMove
import com.game.base.app.fraTransitionStatusE
import com.game.base.entity.GameService1
import com.game.base.http.Status
import com.game.base.jetpack.vm.GameViewModel
import com.game.base.owner.OwnerViewBindingFragment
import com.game.box.R
import com.game.box.databinding.IncludeAppRecyclerBinding
import com.game.box.main.game.adapter.GameServiceAdapter
import com.game.box.main.toServiceMoreActivity

class GameServiceFragment : OwnerViewBindingFragment<IncludeAppRecyclerBinding>() {
    companion object {
        fun newInstance() = GameServiceFragment()
    }

    private val mGameServiceAdapter = GameServiceAdapter()

    /**
     * Scoped to the host activity, so this fragment reads the same gameDetails2LiveData that the
     * activity's other screens fill.
     */
    private val mViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.AndroidViewModelFactory(BaseApplication.application)
        )[GameViewModel::class.java]
    }

    private val mHeaderView by lazy {
        createViewTextMove(
            requireContext(),
            "温馨提示：仅供参考，以以游戏内开服为准",
            11f,
            textColor = R.color.FF_999999
        )
    }

    private val mFooterViewMore by lazy {
        createViewTextMove(
            requireContext(),
            "点击查看更多开服>",
            textColor = R.color.colorMain
        ).apply {
            setOnClickListener {
                // The click does nothing until game details with both an id and a name have
                // loaded.
                val id = mViewModel.gameDetails2LiveData.value?.data?.data?.details?.id
                    ?: return@setOnClickListener
                val name = mViewModel.gameDetails2LiveData.value?.data?.data?.details?.name
                    ?: return@setOnClickListener
                toServiceMoreActivity(name, id)
            }
        }
    }

    private val mFooterViewBottom by lazy {
        createViewTextBottom(requireActivity())
    }

    override fun getInflate(): (LayoutInflater, ViewGroup?, Boolean) -> IncludeAppRecyclerBinding =
        IncludeAppRecyclerBinding::inflate

    override fun initView() {
        mViewBinding.rvAppRecyclerBody.layoutManager = LinearLayoutManager(requireContext())
        // With no animator, replacing a single row through setData in the reminder observer
        // redraws it without a change animation.
        mViewBinding.rvAppRecyclerBody.itemAnimator = null
        mViewBinding.rvAppRecyclerBody.adapter = mGameServiceAdapter
    }

    override fun initData() {
        mViewModel.gameService()
    }

    override fun onRefreshLoad() {
        mViewModel.gameService()
    }

    override fun initViewMode() {
        mViewModel.gameServiceLiveData.observe(viewLifecycleOwner) {
            fraTransitionStatusE(it, mGameServiceAdapter)
            // fraTransitionStatusE sees every emission, but the list is rebuilt only on success,
            // so loading or error states leave the old rows in place.
            if (it.status != Status.SUCCESS) return@observe
            val list = it.data?.data?.toMutableList() ?: mutableListOf()
            // The blank entry is counted in the size check below, so 9 real items plus it reach 10
            // and show the "more" footer.
            list.add(GameService1())
            mGameServiceAdapter.setHeaderView(mHeaderView)
            mGameServiceAdapter.setNewInstance(list)
            // Footers are cleared first, so each refresh re-adds them rather than stacking
            // duplicates.
            mGameServiceAdapter.removeAllFooterView()
            if (list.size >= 10)
                mGameServiceAdapter.addFooterView(mFooterViewMore)
            mGameServiceAdapter.addFooterView(mFooterViewBottom)
        }
        mViewModel.serviceRemindLiveData.observe(viewLifecycleOwner) {
            if (it.status != Status.SUCCESS) return@observe
            val data = it.data ?: return@observe
            // The reported position must index the list the adapter holds now; a rebuild between
            // request and reply would shift it.
            mGameServiceAdapter.data[data.position].apply {
                remind_rs = data.isRemind
                mGameServiceAdapter.setData(data.position, this)
            }
        }
    }
}
