package com.game.box.main.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.game.base.BaseApplication
import com.game.base.app.fraTransitionStatusE
import com.game.base.entity.ClassifyTab
import com.game.base.entity.GameBean
import com.game.base.http.Status
import com.game.base.image.loadImage
import com.game.base.jetpack.vm.GameViewModel
import com.game.base.jetpack.vm.GameViewModel.GameUpdate
import com.game.base.owner.OwnerViewBindingFragment
import com.game.box.R
import com.game.box.databinding.FragmentGameRankingBinding
import com.game.box.main.toGameDetailsActivity
import com.game.box.main.game.adapter.Game1Adapter
import com.google.android.material.tabs.TabLayout

/**
 * 游戏排行榜
 */
class GameRankingFragment : OwnerViewBindingFragment<FragmentGameRankingBinding>() {

    companion object {
        private const val KEY_RANKING_TYPE = "KEY_RANKING_TYPE"
        fun newInstance(type: Int): GameRankingFragment = GameRankingFragment().apply {
            arguments = Bundle().apply {
                putInt(KEY_RANKING_TYPE, type)
            }
        }
    }

    override fun getInflate(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentGameRankingBinding =
        FragmentGameRankingBinding::inflate

    private val mType: Int
        get() = arguments?.getInt(KEY_RANKING_TYPE) ?: 0

    private val mGame1Adapter = lazy {
        Game1Adapter<GameBean>(
            when (mType) {
                1 -> Game1Adapter.Type.GAME_LIST_RANKING_1
                2 -> Game1Adapter.Type.GAME_LIST_RANKING_2
                else -> Game1Adapter.Type.GAME_LIST_RANKING_0
            })
    }

    private val mViewModel by lazy {
        ViewModelProvider(
            this, ViewModelProvider.AndroidViewModelFactory(
                BaseApplication.application
            )
        )[GameViewModel::class.java]
    }

    override fun initView() {
        mViewBinding.includeAppRefresh.rvAppRefreshBody.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mGame1Adapter.value
        }

        mViewBinding.tabGameRankingKind.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                mViewModel.selectedClassifyIdLiveData.postValue(
                    GameUpdate(
                        tab?.tag?.toString() ?: "0"
                    )
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        mViewBinding.includeAppRefresh.mSmartRefreshLayout.setOnRefreshListener {
            val gameClassifyBeans =
                mViewModel.gameClassifyLiveData.value?.data?.data
            if (gameClassifyBeans.isNullOrEmpty()) {
                mViewModel.gameClassify()
            } else if (null == mViewModel.selectedClassifyIdLiveData.value) {
                mViewBinding.includeAppRefresh.mSmartRefreshLayout.finishRefresh()
            } else {
                mViewModel.selectedClassifyIdLiveData.postValue(
                    GameUpdate(
                        mViewModel.selectedClassifyIdLiveData.value!!.type
                    )
                )
            }
        }
        mViewBinding.includeAppRefresh.mSmartRefreshLayout.setOnLoadMoreListener {
            val value = mViewModel.selectedClassifyIdLiveData.value
            if (value == null) {
                mViewBinding.includeAppRefresh.mSmartRefreshLayout.finishLoadMore()
            } else {
                mViewModel.selectedClassifyIdLiveData.postValue(GameUpdate(value.type, true))
            }
        }
    }

    override fun initData() {
        mViewModel.gameClassify()
    }

    override fun initViewMode() {
        mViewModel.gameClassifyLiveData.observe(viewLifecycleOwner) {
            fraTransitionStatusE(
                it, mGame1Adapter.value, mViewBinding.includeAppRefresh.mSmartRefreshLayout
            )
            if (it.status != Status.SUCCESS) {
                return@observe
            }
            val gameClassifyBeans = it.data?.data
            if (gameClassifyBeans.isNullOrEmpty()) {
                return@observe
            }
            fillDataTab(gameClassifyBeans)
        }
        mViewModel.gameRankingLiveData.observe(viewLifecycleOwner) { body ->
            fraTransitionStatusE(
                body, mGame1Adapter.value, mViewBinding.includeAppRefresh.mSmartRefreshLayout
            )
            if (body.status != Status.SUCCESS) {
                return@observe
            }
            val isLoadMore = body.data?.isLoadMore ?: return@observe
            val data = body.data?.data ?: return@observe
            if (isLoadMore) {
                mGame1Adapter.value.addData(data)
            } else {
                if (mType == 0 && data.size >= 3) {
                    mGame1Adapter.value.also {
                        it.setType(Game1Adapter.Type.GAME_LIST_RANKING_0)
                    }.run {
                        val take = data.take(3)
                        mGame1Adapter.value.setHeaderView(
                            createViewRankingTitle(take[0], take[1], take[2])
                        )
                        data.removeAll(take)
                    }
                } else if (mType == 0 && data.size < 3) {
                    mGame1Adapter.value.removeAllHeaderView()
                    mGame1Adapter.value.setType(Game1Adapter.Type.GAME_LIST_RANKING_1)
                }
                mGame1Adapter.value.setNewInstance(data)
            }
        }
        mViewModel.selectedClassifyIdLiveData.observe(viewLifecycleOwner) {
            mViewModel.gameRanking(
                mType.toString(), it.type, it.isLoadMore
            )
        }
    }


    /**
     * 填充tab标签栏
     */
    private fun fillDataTab(gameClassifyBeans: List<ClassifyTab>): TabLayout {
        mViewBinding.tabGameRankingKind.apply {
            gameClassifyBeans.forEach {
                newTab().apply {
                    customView =
                        LayoutInflater.from(requireContext()).inflate(
                            R.layout.item_game_ranking_label, null
                        ).also { ve ->
                            ve.findViewById<TextView>(R.id.tvGameRankingLabelName).text = it.name
                        }
                    tag = it.id
                }.run {
                    addTab(this)
                }
            }
            visibility = View.VISIBLE
        }
        return mViewBinding.tabGameRankingKind
    }

    /**
     * 生成排行榜的头部标题
     */
    private fun createViewRankingTitle(
        gameList1: GameBean, gameList2: GameBean, gameList3: GameBean
    ): View {
        return LayoutInflater.from(requireContext()).inflate(
            R.layout.include_ranking_title, null
        ).apply {
            findViewById<ImageView>(R.id.ivGameRankingNo1Icon).loadImage(
                gameList1.icon ?: R.mipmap.ic_80008,
                R.mipmap.ic_80008,
                R.mipmap.ic_80008
            )
            findViewById<ImageView>(R.id.ivGameRankingNo2Icon).loadImage(
                gameList2.icon ?: R.mipmap.ic_80008, R.mipmap.ic_80008, R.mipmap.ic_80008
            )
            findViewById<ImageView>(R.id.ivGameRankingNo3Icon).loadImage(
                gameList3.icon ?: R.mipmap.ic_80008, R.mipmap.ic_80008, R.mipmap.ic_80008
            )
            findViewById<TextView>(R.id.tvGameRankingNo1Name).text = gameList1.name
            findViewById<TextView>(R.id.tvGameRankingNo2Name).text = gameList2.name
            findViewById<TextView>(R.id.tvGameRankingNo3Name).text = gameList3.name
            findViewById<TextView>(R.id.tvGameRankingNo1Type).text = gameList1.type
            findViewById<TextView>(R.id.tvGameRankingNo2Type).text = gameList2.type
            findViewById<TextView>(R.id.tvGameRankingNo3Type).text = gameList3.type
            findViewById<TextView>(R.id.tvGameRankingNo1Down).setOnClickListener {
                toGameDetailsActivity(
                    gameList1.id ?: return@setOnClickListener
                )
            }
            findViewById<TextView>(R.id.tvGameRankingNo2Down).setOnClickListener {
                toGameDetailsActivity(
                    gameList2.id ?: return@setOnClickListener
                )
            }
            findViewById<TextView>(R.id.tvGameRankingNo3Down).setOnClickListener {
                toGameDetailsActivity(
                    gameList3.id ?: return@setOnClickListener
                )
            }
        }
    }
}
