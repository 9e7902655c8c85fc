/*
 * Search page with two fragments in flHomeSearchBody: the history, shown first, and the results,
 * hidden until a search is made. Every keyword posted to keywordLiveData reaches one observer.
 * That observer syncs the text box, moves the keyword to the front of the stored history, shows
 * the results fragment and calls searchInfo. Back from the results returns to the history instead
 * of closing.
 */
package com.game.box.main.home

import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.game.base.BaseApplication
import com.game.base.app.SpsConstance
import com.game.base.app.doClickAntiShakeListener
import com.game.base.entity.OwnerStatusBar
import com.game.base.jetpack.vm.SearchViewModel
import com.game.base.owner.OwnerViewBindingActivity
import com.game.box.R
import com.game.box.databinding.ActivityHomeSearchBinding
import com.google.gson.Gson

/**
 * 首页-搜索：先显示搜索历史，提交关键词后显示搜索结果
 */
class HomeSearchActivity : OwnerViewBindingActivity<ActivityHomeSearchBinding>() {

    /**
     * Looking up by tag first reuses fragments that the manager restored after recreation, so no
     * duplicates are created.
     */
    private val mSearchRecordFragment by lazy { supportFragmentManager.findFragmentByTag("record") ?: SearchRecordFragment.newInstance() }
    private val mSearchGameFragment by lazy { supportFragmentManager.findFragmentByTag("game") ?: SearchGameFragment.newInstance() }

    /**
     * 智能搜索（与两个子页面共用）
     */
    private val mViewModel: SearchViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(BaseApplication.application)
        )[SearchViewModel::class.java]
    }

    override fun getInflate(): (LayoutInflater) -> ActivityHomeSearchBinding = ActivityHomeSearchBinding::inflate

    override fun initStatusBar(statusBar: OwnerStatusBar) {
        statusBar.addView = mViewBinding.llHomeSearchBar
        statusBar.barColor = R.color.white
        super.initStatusBar(statusBar)
    }

    override fun initView() {
        // Both fragments are added in one transaction, only when the history fragment is not
        // already added, which is the case on first creation.
        if (!mSearchRecordFragment.isAdded) supportFragmentManager.beginTransaction()
            .add(R.id.flHomeSearchBody, mSearchRecordFragment, "record")
            .add(R.id.flHomeSearchBody, mSearchGameFragment, "game")
            .hide(mSearchGameFragment)
            .commit()

        mViewBinding.ivHomeSearchBack.doClickAntiShakeListener { onBackPressed() }
        mViewBinding.tvHomeSearchSubmit.doClickAntiShakeListener {
            val keyword = mViewBinding.etHomeSearchContent.text.toString().trim()
            // Input that is blank or only whitespace is ignored; postValue delivers the keyword to
            // the observer on the main thread later.
            if (keyword.isEmpty()) return@doClickAntiShakeListener
            mViewModel.keywordLiveData.postValue(keyword)
        }
    }

    override fun initData() {
        mViewModel.searchRecord()
    }

    override fun initViewMode() {
        //提交、点历史标签、下拉刷新：记入搜索历史（最新的在前，不重复）并搜索
        mViewModel.keywordLiveData.observe(this) { keyword ->
            if (mViewBinding.etHomeSearchContent.text.toString() != keyword) {
                // Runs only when the text differs, e.g. typed " cat " posts "cat" and the box is
                // rewritten with the cursor at the end.
                mViewBinding.etHomeSearchContent.setText(keyword)
                mViewBinding.etHomeSearchContent.setSelection(keyword.length)
            }
            // Removing and then inserting at index 0 keeps entries unique with the newest first:
            // [b, a, c] searched with a becomes [a, b, c].
            val records = mViewModel.getSearchRecordList().toMutableList()
            records.remove(keyword)
            records.add(0, keyword)
            // The whole list is stored as JSON, with no length limit applied here.
            SpsConstance.searchRecord = Gson().toJson(records)

            // The switch is done only while results are hidden, so repeat searches commit no
            // transaction.
            if (mSearchGameFragment.isHidden) {
                supportFragmentManager.beginTransaction()
                    .hide(mSearchRecordFragment)
                    .show(mSearchGameFragment)
                    .commit()
            }
            mViewModel.searchInfo(keyword)
        }
    }

    override fun onBackPressed() {
        //结果页返回搜索历史
        if (!mSearchGameFragment.isHidden) {
            supportFragmentManager.beginTransaction()
                .hide(mSearchGameFragment)
                .show(mSearchRecordFragment)
                .commit()
            return
        }
        super.onBackPressed()
    }
}
