/*
 * Controls app startup from the stored agreement flag. If the user has not agreed, it shows a
 * popup whose links open one of two rich-text screens; accepting runs initSDK and calls initData
 * again. Once agreed, a first install is reported through the view model, and the observer set up
 * in initViewMode records the result and then navigates. Navigation waits mTimeMillis, opens the
 * access screen when forced login is on and checkLogin fails, opens the main screen otherwise, and
 * then finishes the splash.
 */
package com.game.box

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.game.base.BaseApplication
import com.game.base.BaseViewModel
import com.game.base.app.AccessAction
import com.game.base.app.RichTextApi
import com.game.base.app.SpsConstance
import com.game.base.app.doAgreeLinks
import com.game.base.owner.OwnerAbstractActivity
import com.game.box.app.GTApplication
import com.game.box.main.checkLogin
import com.game.box.main.mine.MineRichTextActivity
import com.game.box.main.popup.AppAgreePopup
import com.game.box.main.toAccessActivity
import com.game.box.main.toMainActivity
import com.game.base.http.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.game.box.main.KEY_RICH_TEXT_TITLE
import com.game.box.main.KEY_RICH_TEXT_TYPE

//启动页
class SplashActivity : OwnerAbstractActivity() {

    /**
     * Delay in milliseconds before toActivity leaves the splash screen.
     */
    private val mTimeMillis: Long = 500

    /**
     * Built lazily, so the popup is only created when the agreement has not been accepted. Cancel
     * stores the refusal and calls onBackPressed, which then closes every activity. Submit stores
     * acceptance and calls initData again, which now goes to the install-report or navigation
     * branch.
     */
    private val mAppAgreePopup by lazy {
        AppAgreePopup(this@SplashActivity) {
            when (it.id) {
                R.id.tvAppAgreeCancel -> {
                    SpsConstance.isReadAgree = false
                    onBackPressed()
                }

                R.id.tvAppAgreeSubmit -> {
                    SpsConstance.isReadAgree = true
                    // SDK setup happens here on first acceptance, because GTApplication.onCreate
                    // only initialises when acceptance was already stored.
                    if ((applicationContext as GTApplication).initSDK()) {
                        initData()
                    } else {
                        return@AppAgreePopup
                    }
                }
            }
        }
    }

    private val mViewModel by lazy {
        ViewModelProvider(this@SplashActivity, ViewModelProvider.AndroidViewModelFactory(BaseApplication.application)).get(BaseViewModel::class.java)
    }

    override fun initData() {
        if (SpsConstance.isReadAgree == false) {
            //如果没同意隐私协议
            val targetStyling: SpannableString = ("BT破解版游戏盒子" + resources.getString(R.string.app_agree)).doAgreeLinks {
                val intent = Intent(this@SplashActivity, MineRichTextActivity::class.java)
                val bundle = Bundle()
                // The link callback passes an index: 1 opens RichTextApi.AGREEMENT_YHXY, and any
                // other value opens AGREEMENT_YSZC.
                if (it == 1) {
                    bundle.putString(KEY_RICH_TEXT_TITLE, RichTextApi.AGREEMENT_YHXY.title)
                    bundle.putString(KEY_RICH_TEXT_TYPE, RichTextApi.AGREEMENT_YHXY.type)
                } else {
                    bundle.putString(KEY_RICH_TEXT_TITLE, RichTextApi.AGREEMENT_YSZC.title)
                    bundle.putString(KEY_RICH_TEXT_TYPE, RichTextApi.AGREEMENT_YSZC.type)
                }
                intent.putExtras(bundle)
                startActivity(intent)
            }
            mAppAgreePopup.fillData(targetStyling).showPopupWindow()
        } else if (SpsConstance.isFirstInstall == false) {
            //第一次安装
            mViewModel.userInstallFinish()
        } else {
            toActivity()
        }
    }

    override fun initViewMode() {
        // FAILURE keeps isFirstInstall false, so the report is sent again on the next launch.
        // SUCCESS sets it true, so later launches go straight to toActivity. START only marks the
        // request as running and must not navigate, or the splash would move on twice.
        mViewModel.userInstallFinishLiveData.observe(this@SplashActivity) {
            if (it.status == Status.FAILURE) {
                SpsConstance.isFirstInstall = false
            } else if (it.status == Status.SUCCESS) {
                SpsConstance.isFirstInstall = true
            }
            if (it.status == Status.START) {
                return@observe
            }
            toActivity()
        }
    }

    /**
     * Before agreement, back closes the whole app rather than only this screen, so no other screen
     * can be reached without accepting.
     */
    override fun onBackPressed() {
        if (SpsConstance.isReadAgree == true) {
            super.onBackPressed()
        } else {
            ActivityUtils.finishAllActivities()
        }
    }

    private fun toActivity() {
        // Runs in the view model's scope on the main thread, so the pending delay is cancelled if
        // the view model is cleared first.
        mViewModel.viewModelScope.launch(Dispatchers.Main) {
            delay(mTimeMillis)
            if (SpsConstance.forceLogin == true && !checkLogin()) {
                toAccessActivity(AccessAction.LOGIN_CHANNEL)
            } else {
                toMainActivity()
            }
            // Finishing removes the splash from the back stack, so pressing back on the next
            // screen does not return here.
            finish()
        }
    }
}
