/*
 * Hosts the app's main screen: four tab fragments sit in a pager, and the bottom navigation drives
 * which page shows. The shared view model carries the rest. initData and onRestart start requests,
 * and the observers registered in initViewMode react to the results. Those results show update and
 * progress popups, install a downloaded package, open a payment page for gift orders, and handle
 * login changes. onNewIntent reads a tab index from the intent and selects a navigation item, so
 * the pager moves through the same listener as a user tap.
 */
package com.game.box

import android.content.Intent
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.game.base.BaseApplication
import com.game.base.BaseViewModel
import com.game.base.app.AccessAction
import com.game.base.app.actMobLink
import com.game.base.app.AfbConstance
import com.game.base.app.SpsConstance
import com.game.base.entity.IsLogin
import com.game.base.http.Status
import com.game.base.http.getMsg
import com.game.base.jetpack.HttpDownload
import com.game.base.owner.OwnerViewBindingActivity
import com.game.box.databinding.ActivityMainBinding
import com.game.box.main.MainGameFragment
import com.game.box.main.MainHomeFragment
import com.game.box.main.MainMineFragment
import com.game.box.main.MainMoveFragment
import com.game.box.main.game.GameH5Activity
import com.game.box.main.popup.AppUpDatePopup
import com.game.box.main.popup.ProgressPopup
import com.game.box.main.toAccessActivity
import com.game.box.main.toMineRichTextActivityUrl
import com.game.box.main.KEY_MAIN_INDEX

class MainActivity : OwnerViewBindingActivity<ActivityMainBinding>() {

    /**退出应用*/
    private var mExitTime: Long = 0

    private val mProgressPopup: ProgressPopup by lazy {
        ProgressPopup(this, {}, {})
    }
    /**
     * On confirm, the popup closes and reads the package URL from the latest update result,
     * returning quietly if any level is null. It then starts the download, passing each progress
     * value to the progress popup.
     */
    private val mAppUpDatePopup: AppUpDatePopup by lazy {
        AppUpDatePopup(this, {
            mAppUpDatePopup.dismiss()
            val data = mViewModel.userAppUpdateLiveData.value?.data?.data?.apk_file_url
                ?: return@AppUpDatePopup
            mViewModel.userDownload(data) {
                mProgressPopup.setProgress(it)
            }
        })
    }

    /**
     * Built against the application factory; the popups' callbacks and every observer below use
     * this same instance.
     */
    private val mViewModel: BaseViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(BaseApplication.application)
        ).get(BaseViewModel::class.java)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // A second press within 2000 ms of the first leaves. For example, presses at t and
                // t+1500 exit, but presses at t and t+2500 just show the hint again.
                if (System.currentTimeMillis() - mExitTime > 2000) {
                    toast("再按一次退出程序")
                    mExitTime = System.currentTimeMillis()
                } else {
                    onBackPressed()
                }
                // Returning true consumes the back key, so only the branch above decides whether
                // the screen closes.
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun getInflate(): (LayoutInflater) -> ActivityMainBinding = ActivityMainBinding::inflate

    override fun initView() {
        val fragmentList = mutableListOf<Fragment>().apply {
            add(MainHomeFragment.newInstance())
            add(MainGameFragment.newInstance())
            add(MainMoveFragment.newInstance())
            add(MainMineFragment.newInstance())
        }
        // The limit equals the page count, so every tab stays created once built.
        mViewBinding.viewPagerMain.offscreenPageLimit = fragmentList.size
        mViewBinding.viewPagerMain.setScrollAnim(false)
        mViewBinding.viewPagerMain.adapter =
            object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount(): Int = fragmentList.size
                override fun getItem(position: Int): Fragment = fragmentList[position]
                // The empty body skips the base class's removal and state saving, so a fragment is
                // not torn down when its page leaves the window.
                override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {}
            }


        mViewBinding.navViewMain.itemIconTintList = null
        mViewBinding.navViewMain.setOnNavigationItemSelectedListener {
            // Each menu id maps to its fragment's index in fragmentList; any unknown id falls back
            // to the first page.
            val position = when (it.itemId) {
                R.id.item_main_game -> 1
                R.id.item_main_move -> 2
                R.id.item_main_mine -> 3
                else -> 0
            }
            mViewBinding.viewPagerMain.currentItem = position
            return@setOnNavigationItemSelectedListener true
        }

    }

    override fun initData() {
        actMobLink(this)
        // The update check runs here, and its result reaches the update observer registered in
        // initViewMode.
        mViewModel.userAppUpDate(5000)
        mViewModel.userAppTips()
    }

    override fun onRestart() {
        super.onRestart()
        // Tips are requested again each time the activity comes back from being stopped, not only
        // on first start.
        mViewModel.userAppTips()
    }

    override fun initViewMode() {
        //版本更新
        mViewModel.userAppUpdateLiveData.observe(this) {
            if (it.status != Status.SUCCESS) {
                return@observe
            }
            val data = it.data?.data ?: return@observe
            // The popup appears only on a successful result with a non-null payload.
            mAppUpDatePopup.setContent(data.update_log).showPopupWindow()
        }
        //更新下载
        mViewModel.userDownloadLiveData.observe(this) {
            when (it.status) {
                // Resetting the progress before showing the popup keeps a new download from
                // showing the value left by an earlier one.
                Status.START -> {
                    mProgressPopup.resetProgress()
                    mProgressPopup.showPopupWindow()
                }
                Status.SUCCESS -> {
                    mProgressPopup.dismiss()
                    val data = it.data?.data ?: return@observe
                    AppUtils.installApp(data)
                }
                Status.FAILURE -> {
                    mProgressPopup.dismiss()
                    toast(it.error?.getMsg())
                }
                else -> {}
            }
        }
        //礼包订单支付
        mViewModel.userCouponGiftOrderLiveData.observe(this) {
            // A failure shows its message and then stops at the next check, since only a success
            // goes on to build the payment link.
            if (it.status == Status.FAILURE) {
                toast(it.error?.getMsg())
            }
            if (it.status != Status.SUCCESS) {
                return@observe
            }
            val data = it.data?.data ?: return@observe
            val link = "http://www.pay.example/?ct=user&ac=coupon_lb_pay&id=$data"
            toMineRichTextActivityUrl("支付", link)
        }
        //是否登陆变化
        AfbConstance.observe(this, IsLogin::class.java) {
            // Any login-state change closes the game web screen first. Then, when the user is
            // logged out and forced login is on, the login screen opens. In every other case the
            // next request is made.
            ActivityUtils.finishActivity(GameH5Activity::class.java)
            if (!it.isLogin && SpsConstance.forceLogin == true) {
                toAccessActivity(AccessAction.LOGIN_CHANNEL)
                return@observe
            }
            mViewModel.userAppFab()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        actMobLink(this, intent)
        var data = "0"
        var index = 0
        try {
            // A missing or non-numeric extra leaves index at 0. For example, "2" selects the third
            // tab, while "abc" throws in toInt and selects home.
            data = intent?.extras?.getString(KEY_MAIN_INDEX) ?: "0"
            index = data.toInt()
        } catch (e: Exception) {
        }
        when (index) {
            1 -> mViewBinding.navViewMain.selectedItemId = R.id.item_main_game
            2 -> mViewBinding.navViewMain.selectedItemId = R.id.item_main_move
            3 -> mViewBinding.navViewMain.selectedItemId = R.id.item_main_mine
            else -> mViewBinding.navViewMain.selectedItemId = R.id.item_main_home
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Downloads started through the shared downloader are closed when this screen is
        // destroyed.
        HttpDownload.getInstance().closeDownloads()
    }

}
