/*
 * Shows the signed-in user's profile and lets them change it. The rows are filled from the cached
 * user info first, then from the MineViewModel's user info request when it succeeds. Tapping the
 * avatar asks for storage and camera permissions and then opens the Matisse picker. The picked
 * paths come back through onActivityResult and are uploaded; the URLs that arrive on
 * userUploadLiveData are joined with commas and passed to userChange. A successful logout clears
 * the stored user, posts IsLogin(false) and closes the screen.
 */
package com.game.box.main.mine

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.game.base.BaseApplication
import com.game.base.app.AccessAction
import com.game.base.app.AfbConstance
import com.game.base.app.SpsConstance
import com.game.base.app.actMatisse
import com.game.base.app.actTransitionStatus
import com.game.base.app.doClickAntiShakeListener
import com.game.base.entity.IsLogin
import com.game.base.entity.OwnerStatusBar
import com.game.base.entity.UserInfo
import com.game.base.http.Status
import com.game.base.http.getMsg
import com.game.base.image.loadCircleImage
import com.game.base.jetpack.vm.MineViewModel
import com.game.base.owner.OwnerViewBindingActivity
import com.game.box.R
import com.game.box.databinding.ActivityMineUserBinding
import com.game.box.main.popup.SettingExitPopup
import com.game.box.main.popup.SystemTipsPopup
import com.game.box.main.popup.UserPhonePopup
import com.game.box.main.toAccessActivity
import com.zhihu.matisse.Matisse

class MineUserActivity : OwnerViewBindingActivity<ActivityMineUserBinding>() {
    /**
     * Each popup is built on first use and gets this activity along with its click handlers, so no
     * popup exists until its row is tapped.
     */
    private val mSettingExitPopup: SettingExitPopup by lazy { SettingExitPopup(this, MineUserActivitySettingExitClick(this)) }
    private val mSystemTipsPopup: SystemTipsPopup by lazy { SystemTipsPopup(this, MineUserActivityLogoutSureClick(this), MineUserActivityLogoutAgreementClick) }
    private val mUserPhonePopup: UserPhonePopup by lazy { UserPhonePopup(this, MineUserActivityPhoneVerifyClick) }

    /**
     * The view model is scoped to this activity through an AndroidViewModelFactory bound to the
     * application. It is internal rather than private, so other code in the module can reach it.
     */
    internal val mViewModel: MineViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(BaseApplication.application)).get(MineViewModel::class.java)
    }

    override fun getInflate(): (LayoutInflater) -> ActivityMineUserBinding = ActivityMineUserBinding::inflate

    /**
     * The status bar is drawn into flMineUserBar with a white colour before the base setup runs.
     */
    override fun initStatusBar(statusBar: OwnerStatusBar) {
        super.initStatusBar(statusBar.apply {
            addView = mViewBinding.flMineUserBar
            barColor = R.color.white
        })
    }

    override fun initView() {
        // Cached info is shown at once, so the rows are not blank while the network request
        // started in initData is pending.
        fillData(SpsConstance.userInfo)

        mViewBinding.flMineUserHeader.doClickAntiShakeListener {
            requestDangerousPermissions(arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA), 1
            )
        }

        // The account row opens username editing only when user_name_rs equals 1; any other value,
        // or no cached user, leaves the tap with no effect.
        mViewBinding.flMineUserAccount.doClickAntiShakeListener { if (SpsConstance.userInfo?.user_name_rs == 1) toAccessActivity(AccessAction.SETTING_USERNAME) }
        mViewBinding.flMineUserNickname.doClickAntiShakeListener { toAccessActivity(AccessAction.SETTING_NICKNAME) }
        mViewBinding.flMineUserQQ.doClickAntiShakeListener { toAccessActivity(AccessAction.SETTING_QQ) }
        // With no bound mobile the tap goes straight to phone binding; otherwise the phone popup
        // is shown.
        mViewBinding.flMineUserPhone.doClickAntiShakeListener {
            if (SpsConstance.userInfo?.mobile.isNullOrEmpty()) {
                toAccessActivity(AccessAction.PHONE_BIND)
            } else {
                mUserPhonePopup.showPopupWindow()
            }
        }
        mViewBinding.flMineUserRealName.doClickAntiShakeListener { MineUserActivityVerificationClick(it) }
        mViewBinding.tvMineUserModifyPwd.doClickAntiShakeListener { MineUserActivityPasswordClick(it) }
        mViewBinding.tvMineUserLogout.doClickAntiShakeListener {
            mSystemTipsPopup.setTitle("温馨提示")
                    .setMessage("您提交的申请注销生效前，我们将保证您的账号安全！")
                    .setButtonText("申请注销", "取消")
                    .setVisiblePact()
                    .setVisibleClose()
                    .showPopupWindow()
        }
        // The exit button is hidden when no uid is stored.
        mViewBinding.tvMineUserExit.visibility = if (SpsConstance.uid.isNullOrEmpty()) View.GONE else View.VISIBLE
        mViewBinding.tvMineUserExit.doClickAntiShakeListener { mSettingExitPopup.showPopupWindow() }
    }

    override fun initData() {
        mViewModel.userInfo()
    }

    override fun initViewMode() {
        mViewModel.userInfoLiveData.observe(this) {
            when (it.status) {
                Status.FAILURE -> {}
                Status.SUCCESS -> {
                    // A success whose payload is null returns from the observer and leaves the
                    // current rows unchanged.
                    fillData(it.data?.data ?: return@observe)
                }
                Status.START -> {}
            }
        }

        mViewModel.userLogoutLiveData.observe(this) {
            when (it.status) {
                Status.FAILURE -> {
                    toast(it.error?.let { err -> err.getMsg() })
                }
                // The stored user is cleared and the logged-out event is posted before the screen
                // finishes.
                Status.SUCCESS -> {
                    //清空用户信息
                    SpsConstance.clearUser()
                    //发送消息，登出成功
                    AfbConstance.post(IsLogin::class.java, IsLogin(false))

                    finish()
                }
                Status.START -> {}
            }
        }
        mViewModel.userUploadLiveData.observe(this) {
            // The transition status is applied for every status, before the branch on that status.
            actTransitionStatus(it)
            when (it.status) {
                Status.FAILURE -> {}
                Status.SUCCESS -> {
                    val list = it.data?.data ?: return@observe
                    // An empty list must return here, because trimming the trailing comma below
                    // would call substring(0, -1) and throw.
                    if (list.size == 0) return@observe
                    val stringBuilder = StringBuilder()
                    list.forEach { url ->
                        stringBuilder.append(url).append(",")
                    }
                    //上传头像
                    mViewModel.userChange(stringBuilder.substring(0, stringBuilder.length - 1))
                }
                Status.START -> {}
            }
        }
    }

    /**
     * On return from another screen the rows are refilled from the cache right away, while a fresh
     * user info request runs.
     */
    override fun onRestart() {
        super.onRestart()
        mViewModel.userInfo()
        fillData(SpsConstance.userInfo)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Request code 100 carries the picker result; a cancelled pick or an empty path list
            // uploads nothing.
            100 -> {
                //头像更换
                if (resultCode != Activity.RESULT_OK) return
                val pathList = Matisse.obtainPathResult(data).toMutableList()
                if (pathList.size == 0) return

                //上传
                mViewModel.userUpload(null, pathList)
            }
        }
    }

    override fun handlePermissionResult(requestCode: Int, result: Boolean): Boolean {
        // On denial the user is told to enable storage in settings, and false is returned without
        // calling the base handler.
        if (!result) {
            toast("请到应用设置中开启存储权限！")
            return false
        }
        when (requestCode) {
            // Code 1 matches the request made from the avatar row; once granted it opens the
            // picker, whose result arrives as code 100.
            1 -> { //选择头像
                actMatisse(this)
            }
        }
        return super.handlePermissionResult(requestCode, result)
    }

    private fun fillData(userInfo: UserInfo?) {
        // An empty or missing face URL falls back to the bundled placeholder image.
        mViewBinding.ivMineUserHeader.loadCircleImage(if (userInfo?.face.isNullOrEmpty()) R.mipmap.ic_test_1 else userInfo?.face ?: R.mipmap.ic_test_1)
        mViewBinding.tvMineUserAccount.text = userInfo?.user_name
        mViewBinding.tvMineUserNickname.text = if (userInfo?.pet_name.isNullOrEmpty()) "未设置" else userInfo?.pet_name
        mViewBinding.tvMineUserQQ.text = if (userInfo?.qq.isNullOrEmpty()) "未设置" else userInfo?.qq
        mViewBinding.tvMineUserPhone.text = if (userInfo?.mobile.isNullOrEmpty()) "未绑定" else userInfo?.mobile
        // The full name and ID number are shown only when both are present and verify_info is 1;
        // otherwise the row reads as unverified.
        mViewBinding.tvMineUserRealName.text = when {
            userInfo?.idcard.isNullOrEmpty() -> { "未认证" }
            userInfo?.name.isNullOrEmpty() || userInfo?.verify_info != 1 -> { "未认证" }
            else -> { "${userInfo?.name},${userInfo?.idcard}" }
        }
        // Only is_pwd equal to 0 offers "set password"; any other value, or no user, shows "modify
        // password".
        mViewBinding.tvMineUserModifyPwd.text = if (userInfo?.is_pwd == 0) "设置登录密码" else "修改登录密码"
    }
}
