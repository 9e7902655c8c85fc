/*
 * Renders the user's "mine" page and wires its entries to navigation, rich-text agreements and an
 * app update flow. Profile data is drawn once from the cached SpsConstance.userInfo on each
 * resume, then redrawn when the view model's user-info or user-mine requests succeed. The update
 * check shows AppUpDatePopup with the update log, and the download LiveData drives ProgressPopup
 * through start, failure and success, installing the file on success. Popups and the view model
 * are created lazily on first use.
 */
package com.game.box.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.AppUtils
import com.game.base.BaseApplication
import com.game.base.app.RichTextApi
import com.game.base.app.SpsConstance
import com.game.base.app.doClickAntiShakeListener
import com.game.base.app.fraTransitionStatus
import com.game.base.entity.UserInfo
import com.game.base.http.Status
import com.game.base.http.getMsg
import com.game.base.image.loadCircleImage
import com.game.base.jetpack.vm.MineViewModel
import com.game.base.owner.OwnerViewBindingFragment
import com.game.box.R
import com.game.box.databinding.FragmentMainMineBinding
import com.game.box.main.popup.AppUpDatePopup
import com.game.box.main.popup.ProgressPopup

class MainMineFragment : OwnerViewBindingFragment<FragmentMainMineBinding>() {

    companion object {
        fun newInstance(): MainMineFragment = MainMineFragment()
    }

    /**
     * Lazy, so requireContext runs on first access; the fragment must be attached by then. Both
     * callbacks are no-ops.
     */
    internal val mProgressPopup by lazy { ProgressPopup(requireContext(), {}, {}) }
    internal val mAppUpDatePopup by lazy { AppUpDatePopup(requireContext(), MineAppUpdateClick(this)) }

    override fun getInflate(): ((LayoutInflater, ViewGroup?, Boolean) -> FragmentMainMineBinding) = FragmentMainMineBinding::inflate

    /**
     * Scoped to this fragment via ViewModelProvider(this), built with the application-backed
     * AndroidViewModelFactory.
     */
    internal val mViewModel by lazy {
        ViewModelProvider(
            this, ViewModelProvider.AndroidViewModelFactory(
                BaseApplication.application)
        ).get(MineViewModel::class.java)
    }

    override fun initView() {
        mViewBinding.llMainMinePlatform.doClickAntiShakeListener { toMineRecordBillActivity() }
        mViewBinding.llMainMineIntegral.doClickAntiShakeListener { toMineRecordBillActivity() }
        mViewBinding.tvMineUserProblem.doClickAntiShakeListener { toMineProblemActivity() }
        mViewBinding.tvMainMineGift.doClickAntiShakeListener { toMineGiftActivity() }
        mViewBinding.tvMainMineCoupon.doClickAntiShakeListener { toMineCouponActivity() }
        mViewBinding.clMineUserInfo.doClickAntiShakeListener(block = OpenMineUserClick)
        mViewBinding.tvMineUserCenter.doClickAntiShakeListener(block = OpenMineUserCenterClick)
        mViewBinding.flMineVersionUpdate.doClickAntiShakeListener { mViewModel.userAppUpDate() }
        mViewBinding.tvMineUserStatement.doClickAntiShakeListener(block = StatementClick)
        mViewBinding.tvMineUserAgree.doClickAntiShakeListener { toMineRichTextActivityApi(RichTextApi.AGREEMENT_YHXY.title, RichTextApi.AGREEMENT_YHXY.type) }
        mViewBinding.tvMineUserPrivacy.doClickAntiShakeListener { toMineRichTextActivityApi(RichTextApi.AGREEMENT_YSZC.title, RichTextApi.AGREEMENT_YSZC.type) }
        // Prefixes the installed version name, e.g. "1.2.0" becomes "V1.2.0".
        mViewBinding.tvMineSettingVersionName.text = "V${AppUtils.getAppVersionName()}"
    }

    override fun initData() {
        // Runs from initData, while the user requests in onResume repeat on every resume.
        mViewModel.userAppTips()
    }

    override fun onResume() {
        super.onResume()
        // Draws the cached user first so the page is filled before the network requests return.
        fillData(SpsConstance.userInfo)
        mViewModel.userInfo()
        mViewModel.userMine()
    }

    override fun initViewMode() {
        // Bound to viewLifecycleOwner so updates stop when the fragment's view is destroyed.
        mViewModel.userInfoLiveData.observe(viewLifecycleOwner) {
            if (it.status != Status.SUCCESS) return@observe
            val userInfo = it.data?.data ?: return@observe
            fillData(userInfo)
        }
        mViewModel.userMineLiveData.observe(viewLifecycleOwner) {
            if (it.status != Status.SUCCESS) return@observe
            // Redraws from the cached SpsConstance.userInfo rather than from this response's
            // payload.
            fillData(SpsConstance.userInfo)
        }
        mViewModel.userAppUpdateLiveData.observe(viewLifecycleOwner) {
            // Receives every emission, including non-success ones, before the success filter
            // below.
            fraTransitionStatus(it)
            if (it.status != Status.SUCCESS) return@observe
            val data = it.data?.data ?: return@observe
            mAppUpDatePopup.setContent(data.update_log).showPopupWindow()
        }
        mViewModel.userDownloadLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.START -> {
                    // Resets before showing so a repeated download does not start from the
                    // previous progress.
                    mProgressPopup.resetProgress()
                    mProgressPopup.showPopupWindow()
                }

                Status.FAILURE -> {
                    mProgressPopup.dismiss()
                    toast(it.error?.getMsg())
                }

                Status.SUCCESS -> {
                    mProgressPopup.dismiss()
                    // The success payload is a file path handed to AppUtils.installApp; a null
                    // payload skips the install.
                    val filePath = it.data?.data ?: return@observe
                    AppUtils.installApp(filePath)
                }

                else -> {}
            }
        }
    }

    private fun fillData(userInfo: UserInfo?) {
        // A null or empty face URL falls back to the R.mipmap.ic_test_1 drawable.
        mViewBinding.ivMineUserHeader.loadCircleImage(userInfo?.face?.takeIf { it.isNotEmpty() } ?: R.mipmap.ic_test_1)
        // Visibility of the phone row depends only on whether SpsConstance.uid is set, not on
        // userInfo.
        if (SpsConstance.uid.isNullOrEmpty()) mViewBinding.tvMineUserPhone.visibility = View.GONE
        else mViewBinding.tvMineUserPhone.visibility = View.VISIBLE
        // With no uid, the "not logged in" label is shown; otherwise pet_name wins, falling back
        // to user_name when pet_name is null or empty.
        mViewBinding.tvMineUserNickname.text = if (SpsConstance.uid.isNullOrEmpty()) "未登录" else
            (if (userInfo?.pet_name.isNullOrEmpty()) userInfo?.user_name else userInfo?.pet_name)
        // Null or empty mobile shows the "not bound" label.
        mViewBinding.tvMineUserPhone.text = userInfo?.mobile.let { if (it.isNullOrEmpty()) "未绑定" else it }
    }
}
