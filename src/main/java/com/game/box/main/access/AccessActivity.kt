/*
 * Hosts every account screen in one activity. The AccessAction extra picks the title and puts
 * either a fragment or the inline password form into flAccessBody. Requests go through
 * AccessViewModel, which holds the chosen action. Its LiveData results come back to initViewMode:
 * login results lead to loginSuccess, and bind, profile and password results go through onDone,
 * which shows a toast and closes the activity. Login-page links push register and forgot-password
 * fragments onto the back stack. One-key login gets a token from PhoneNumberAuthHelper, and its
 * listener launches the login request with that token.
 */
package com.game.box.main.access

import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.rxLifeScope
import com.game.base.BaseApplication
import com.game.base.app.AccessAction
import com.game.base.app.AfbConstance
import com.game.base.app.actTransitionStatus
import com.game.base.app.doClickAntiShakeListener
import com.game.base.entity.AccessUser
import com.game.base.entity.IsLogin
import com.game.base.entity.OwnerStatusBar
import com.game.base.http.HttpResponseBody
import com.game.base.http.HttpResponseData
import com.game.base.http.Status
import com.game.base.jetpack.vm.AccessViewModel
import com.game.base.owner.OwnerViewBindingActivity
import com.game.box.R
import com.game.box.databinding.ActivityAccessBinding
import com.game.box.main.KEY_ACCESS_ACTION
import com.game.box.main.KEY_ACCESS_CARRIER
import com.game.box.main.LoginCarrier
import com.game.box.main.toMainActivity
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener

/**
 * 账号认证：按 AccessAction 显示登录（及注册、忘记密码）、绑定/验证手机、资料设置、实名认证、登录密码
 */
class AccessActivity : OwnerViewBindingActivity<ActivityAccessBinding>() {

    /**
     * Stays null until the one-key link is tapped; onTokenFailed uses it to hide the helper's
     * loading view.
     */
    var mPhoneNumberAuthHelper: PhoneNumberAuthHelper? = null

    /**
     * Created through ViewModelProvider with this activity as owner, so the same instance is
     * returned across configuration changes.
     */
    private val mViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(BaseApplication.application))[AccessViewModel::class.java]
    }

    //登录后继续打开的页面
    private val mLoginCarrier by lazy { intent?.extras?.getParcelable<LoginCarrier>(KEY_ACCESS_CARRIER) }

    //一键登录：取得 Token 后登录
    private val mTokenListener = object : TokenResultListener {
        override fun onTokenSuccess(ret: String) {
            // Launched on the view model's rxLifeScope, so the login request is tied to the view
            // model's lifetime rather than the view's; the second argument handles failure.
            mViewModel.rxLifeScope.launch(
                AccessActivityOneKeyLogin(ret, this@AccessActivity),
                AccessActivityOneKeyLoginFailure(this@AccessActivity)
            )
        }

        // Hides the helper's loading view, then shows the raw result string as a toast.
        override fun onTokenFailed(ret: String) {
            mPhoneNumberAuthHelper?.hideLoginLoading()
            toast(ret)
        }
    }

    override fun getInflate(): (LayoutInflater) -> ActivityAccessBinding = AccessActivityBindingInflater

    /**
     * The bar view and colour are set before super is called, so the base class receives the
     * filled-in statusBar.
     */
    override fun initStatusBar(statusBar: OwnerStatusBar) {
        statusBar.addView = mViewBinding.flAccessBar
        statusBar.barColor = R.color.white
        super.initStatusBar(statusBar)
    }

    override fun initView() {
        // A missing or wrongly typed extra falls back to LOGIN: as? yields null and the elvis
        // operator supplies the default.
        mViewModel.mAccessAction = intent?.extras?.getSerializable(KEY_ACCESS_ACTION) as? AccessAction ?: AccessAction.LOGIN
        mViewBinding.tvAccessTitle.text = title(mViewModel.mAccessAction)
        mViewBinding.ivAccessBack.doClickAntiShakeListener { onBackPressed() }
        // Pushed fragments set their own title in showFragment; once the stack is popped back to
        // empty, the action's title is restored.
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount == 0) mViewBinding.tvAccessTitle.text = title(mViewModel.mAccessAction)
        }
        // PWD_SETTING and PWD_CHANGE map to null, which selects the inline password form instead
        // of a fragment.
        val fragment = when (mViewModel.mAccessAction) {
            AccessAction.LOGIN, AccessAction.LOGIN_CHANNEL, AccessAction.LOGIN_CUT -> AccessLoginFragment.newInstance()
            AccessAction.PHONE_BIND -> AccessPhoneBindFragment.newInstance()
            AccessAction.PHONE_VERIFY -> AccessPhoneVerifyFragment.newInstance()
            AccessAction.VERIFICATION -> AccessVerifyFragment.newInstance()
            AccessAction.SETTING_NICKNAME, AccessAction.SETTING_QQ, AccessAction.SETTING_USERNAME -> AccessSettingFragment.newInstance()
            AccessAction.PWD_SETTING, AccessAction.PWD_CHANGE -> null
        }
        if (fragment != null) {
            // After recreation the fragment manager has already restored the body fragment, so a
            // new one is committed only when flAccessBody is empty.
            if (supportFragmentManager.findFragmentById(R.id.flAccessBody) == null) {
                supportFragmentManager.beginTransaction().replace(R.id.flAccessBody, fragment).commit()
            }
        } else {
            initPwdView(mViewModel.mAccessAction == AccessAction.PWD_CHANGE)
        }
    }

    //设置/修改登录密码
    private fun initPwdView(isChange: Boolean) {
        // With attachToRoot true, inflate adds the form to flAccessBody and returns flAccessBody
        // itself, so the lookups below search inside the container.
        val view = layoutInflater.inflate(R.layout.include_access_pwd, mViewBinding.flAccessBody, true)
        val old = view.findViewById<EditText>(R.id.etAccessPwdOld)
        val passwd = view.findViewById<EditText>(R.id.etAccessPwdPasswd)
        val repasswd = view.findViewById<EditText>(R.id.etAccessPwdRepasswd)
        // The old-password field is shown only for a change; setting a password sends just the two
        // new entries.
        old.visibility = if (isChange) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.tvAccessPwdConfirm).doClickAntiShakeListener {
            if (isChange) {
                mViewModel.accessChangePwd(old.text.toString(), passwd.text.toString(), repasswd.text.toString())
            } else {
                mViewModel.accessSettingPwd(passwd.text.toString(), repasswd.text.toString())
            }
        }
    }

    override fun initViewMode() {
        //登录、注册
        mViewModel.accessUserLiveData.observe(this) {
            // actTransitionStatus sees every status first, so loading and error display happen
            // before the success check.
            actTransitionStatus(it)
            if (it.status != Status.SUCCESS) return@observe
            // A success without user data returns without closing; isOneKey is false on this path,
            // so no IsLogin message is posted here.
            loginSuccess(it.data?.data ?: return@observe, false)
        }
        //验证码请求失败时提示
        mViewModel.accessGetCodeLiveData.observe(this) {
            // A null value is allowed because it is reset to null after phone verification; only
            // failures are passed on.
            if (it?.status == Status.FAILURE) actTransitionStatus(it)
        }
        //验证原手机后绑定新手机
        mViewModel.accessVerifyPhoneLiveData.observe(this) {
            actTransitionStatus(it)
            if (it.status != Status.SUCCESS) return@observe
            // After this reset, the observer above receives null and ignores it.
            mViewModel.accessGetCodeLiveData.value = null
            mViewBinding.tvAccessTitle.text = title(AccessAction.PHONE_BIND)
            // Replaced without adding to the back stack, so back from the bind step leaves the
            // activity instead of returning to verification.
            supportFragmentManager.beginTransaction().replace(R.id.flAccessBody, AccessPhoneBindFragment.newInstance()).commit()
        }
        //绑定手机、资料设置、实名认证、登录密码：成功后提示并关闭
        mViewModel.accessBindPhoneLiveData.observe(this, ::onDone)
        mViewModel.userChangeLiveData.observe(this, ::onDone)
        mViewModel.accessSettingPwdLiveData.observe(this, ::onDone)
        mViewModel.accessChangePwdLiveData.observe(this, ::onDone)
    }

    /**
     * The out projection lets all four LiveData body types share this handler; a non-success stops
     * after actTransitionStatus.
     */
    private fun onDone(body: HttpResponseBody<out HttpResponseData>) {
        actTransitionStatus(body)
        if (body.status != Status.SUCCESS) return
        toast(body.data?.message)
        finish()
    }

    /** 登录页的入口（布局中 android:onClick）：一键登录、注册、手机号注册、忘记密码 */
    fun onLoginLinkClick(v: View) {
        when (v.id) {
            R.id.tvAccessLoginOneKey -> {
                // A checkbox that is missing counts as unchecked, because != true also catches
                // null.
                if (findViewById<CheckBox>(R.id.tvAccessLoginPact)?.isChecked != true) {
                    toast("请阅读并同意相关协议")
                    return
                }
                mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenListener)
                // 5000 is the timeout argument of getLoginToken; the outcome arrives through
                // mTokenListener.
                mPhoneNumberAuthHelper?.getLoginToken(this, 5000)
            }
            R.id.tvAccessLoginRegister -> showFragment(AccessRegisterFragment.newInstance(), "注册账号")
            R.id.tvAccessLoginRegisterPhone -> showFragment(AccessRegisterPhoneFragment.newInstance(), "手机号注册")
            R.id.tvAccessLoginForget -> showFragment(AccessPwdForgetFragment.newInstance(), "忘记密码")
        }
    }

    private fun showFragment(fragment: Fragment, title: String) {
        mViewBinding.tvAccessTitle.text = title
        // addToBackStack lets back return to the login fragment, after which the back-stack
        // listener restores the title.
        supportFragmentManager.beginTransaction().replace(R.id.flAccessBody, fragment).addToBackStack(null).commit()
    }

    /**
     * The when is exhaustive over AccessAction, so a new action will not compile until it is given
     * a title.
     */
    private fun title(action: AccessAction) = when (action) {
        AccessAction.LOGIN, AccessAction.LOGIN_CHANNEL -> "登录"
        AccessAction.LOGIN_CUT -> "切换账号"
        AccessAction.PHONE_BIND -> "绑定手机"
        AccessAction.PHONE_VERIFY -> "验证手机"
        AccessAction.PWD_CHANGE -> "修改登录密码"
        AccessAction.PWD_SETTING -> "设置登录密码"
        AccessAction.SETTING_NICKNAME -> "设置昵称"
        AccessAction.SETTING_QQ -> "设置QQ"
        AccessAction.SETTING_USERNAME -> "设置账号"
        AccessAction.VERIFICATION -> "实名认证"
    }

    /**
     * 登录成功（用户信息已保存）：一键登录在此发出登录消息，关闭本页并继续打开登录前要去的页面
     */
    fun loginSuccess(user: AccessUser, isOneKey: Boolean) {
        // Only the one-key path posts IsLogin here. LOGIN_CHANNEL also opens the main screen, and
        // then the carrier continues to the page that was requested before login.
        if (isOneKey) AfbConstance.post(IsLogin::class.java, IsLogin(true))
        if (mViewModel.mAccessAction == AccessAction.LOGIN_CHANNEL) toMainActivity()
        mLoginCarrier?.invoke()
        finish()
    }
}
