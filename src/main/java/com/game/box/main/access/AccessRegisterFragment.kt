package com.game.box.main.access

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.RegexUtils
import com.game.base.BaseApplication
import com.game.base.app.AbcConstance
import com.game.base.app.RichTextApi
import com.game.base.app.doAgreeLinks
import com.game.base.app.doClickAntiShakeListener
import com.game.base.app.fraCountdown
import com.game.base.http.Status
import com.game.base.jetpack.vm.AccessViewModel
import com.game.base.owner.OwnerViewBindingFragment
import com.game.box.R
import com.game.box.databinding.FragmentAccessRegisterBinding
import com.game.box.main.mine.MineRichTextActivity
import kotlinx.coroutines.Job
import com.game.box.main.KEY_RICH_TEXT_TITLE
import com.game.box.main.KEY_RICH_TEXT_TYPE

/**
 * Registration screen with two modes picked by the account text: a valid mobile number needs a
 * verification code, and anything else is registered as a plain account with a password of at
 * least six characters; both listen on the shared view model.
 */
class AccessRegisterFragment : OwnerViewBindingFragment<FragmentAccessRegisterBinding>() {
    private var mRegisterType: Int = 0  //注册类型，1为手机号，0为其他账号
    /**
     * Scoped to the host activity rather than this fragment, so the view model and its LiveData
     * outlive this fragment's instance.
     */
    private val mViewModel: AccessViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.AndroidViewModelFactory(BaseApplication.application))
            .get(AccessViewModel::class.java)
    }
    /**
     * Kept so that editing the account field can cancel a running code countdown.
     */
    private var mCountdownCodeJob: Job? = null

    override fun getInflate(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentAccessRegisterBinding = FragmentAccessRegisterBinding::inflate

    override fun initView() {
        mViewBinding.ivAccessRegisterLogo.setImageResource(AbcConstance.APP_LOGO_ICON)
        // The callback gets the index of the tapped link: index 1 opens the YHXY rich text page,
        // and any other index opens the YSZC page, passing both as title and type extras.
        mViewBinding.tvAccessRegisterPact.text = resources.getString(R.string.app_pact1).doAgreeLinks {
            val mRichTextIntent = Intent(requireActivity(), MineRichTextActivity::class.java)
            val mRichTextBundle = Bundle()
            if (it == 1) {
                mRichTextBundle.putString(KEY_RICH_TEXT_TITLE, RichTextApi.AGREEMENT_YHXY.title)
                mRichTextBundle.putString(KEY_RICH_TEXT_TYPE, RichTextApi.AGREEMENT_YHXY.type)
            } else {
                mRichTextBundle.putString(KEY_RICH_TEXT_TITLE, RichTextApi.AGREEMENT_YSZC.title)
                mRichTextBundle.putString(KEY_RICH_TEXT_TYPE, RichTextApi.AGREEMENT_YSZC.type)
            }
            mRichTextIntent.putExtras(mRichTextBundle)
            startActivity(mRichTextIntent)
        }
        // Without a LinkMovementMethod the spans that doAgreeLinks sets would show but would not
        // respond to taps.
        mViewBinding.tvAccessRegisterPact.movementMethod = LinkMovementMethod.getInstance()
        mViewBinding.etAccessRegisterAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every edit re-checks the mode, so the submit state, code row and mRegisterType
                // always follow the current account text. In this branch submit only needs the
                // code and password to be non-empty, because the six-character password rule is
                // applied later by the password watcher.
                if (RegexUtils.isMobileExact(s)) {//手机号，显示验证码
                    mViewBinding.tvAccessRegisterSubmit.isEnabled = !s.isNullOrEmpty()
                            && !mViewBinding.etAccessRegisterCode.text.isNullOrEmpty()
                            && !mViewBinding.etAccessRegisterPassword.text.isNullOrEmpty()
                    mViewBinding.clAccessRegisterCode.visibility = View.VISIBLE
                    mViewBinding.tvAccessRegisterGetCode.isEnabled = true
                    mViewBinding.tvAccessRegisterGetCode.text = "获取验证码"
                    mRegisterType = 1
                } else {
                    // Account mode hides the code row and needs a password of at least six
                    // characters, e.g. a five-character password keeps submit disabled.
                    mViewBinding.tvAccessRegisterSubmit.isEnabled = !s.isNullOrEmpty()
                            && (mViewBinding.etAccessRegisterPassword.text?.length ?: 0) >= 6
                    mViewBinding.clAccessRegisterCode.visibility = View.GONE
                    mViewBinding.tvAccessRegisterGetCode.isEnabled = false
                    mRegisterType = 0
                }
                // Clearing the code fires the code watcher below, which in phone mode turns submit
                // off again until a new code is typed.
                mViewBinding.etAccessRegisterCode.setText(null)
                // The cancelled job's onFinish may not restore the button, but the phone branch
                // above already re-enables it and resets its label.
                mCountdownCodeJob?.cancel()
            }
        })
        mViewBinding.etAccessRegisterCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The code field counts only in phone mode. In account mode this watcher leaves
                // the submit state alone, since the field is hidden.
                if (RegexUtils.isMobileExact(mViewBinding.etAccessRegisterAccount.text)) {
                    mViewBinding.tvAccessRegisterSubmit.isEnabled = !s.isNullOrEmpty()
                            && !mViewBinding.etAccessRegisterAccount.text.isNullOrEmpty()
                            && !mViewBinding.etAccessRegisterPassword.text.isNullOrEmpty()
                }
            }
        })
        mViewBinding.etAccessRegisterPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The password watcher applies the six-character minimum in both modes and adds
                // the code check only for phone numbers.
                if (RegexUtils.isMobileExact(mViewBinding.etAccessRegisterAccount.text)) {//验证码模式
                    mViewBinding.tvAccessRegisterSubmit.isEnabled = !s.isNullOrEmpty()
                            && (s?.length ?: 0) >= 6
                            && !mViewBinding.etAccessRegisterAccount.text.isNullOrEmpty()
                            && !mViewBinding.etAccessRegisterCode.text.isNullOrEmpty()
                } else {    //账号模式
                    mViewBinding.tvAccessRegisterSubmit.isEnabled = !s.isNullOrEmpty()
                            && (s?.length ?: 0) >= 6
                            && !mViewBinding.etAccessRegisterAccount.text.isNullOrEmpty()
                }
            }
        })
        //获取验证码
        mViewBinding.tvAccessRegisterGetCode.doClickAntiShakeListener {
            // The current account text is sent as typed. The button is only enabled in phone mode,
            // so this runs for numbers that passed isMobileExact.
            mViewModel.accessGetCode(mViewBinding.etAccessRegisterAccount.text.toString(), 0)
        }
        //注册
        mViewBinding.tvAccessRegisterSubmit.doClickAntiShakeListener {
            // Registration is sent only when the pact view is checked, with mRegisterType telling
            // the view model which mode applies.
            if (mViewBinding.tvAccessRegisterPact.isChecked) {
                mViewModel.accessRegName(mViewBinding.etAccessRegisterAccount.text.toString(),
                    mViewBinding.etAccessRegisterPassword.text.toString(),
                    mRegisterType,
                    mViewBinding.etAccessRegisterCode.text.toString())
            } else {
                toast("请阅读并同意相关协议")
            }
        }
    }

    override fun initViewMode() {
        //获取验证码----------------------------------------------------------------------------
        mViewModel.accessGetCodeLiveData.observe(this) {
            // A null value is skipped here, which is what the reset in onDestroy depends on.
            it ?: return@observe
            if (it.status != Status.SUCCESS) return@observe
            // The countdown starts only after a successful code request: it disables the button at
            // the start and restores it with a new label when it finishes.
            mCountdownCodeJob = fraCountdown(onStart = {
                mViewBinding.tvAccessRegisterGetCode.isEnabled = false
            }, onFinish = {
                mViewBinding.tvAccessRegisterGetCode.text = "发送验证码"
                mViewBinding.tvAccessRegisterGetCode.isEnabled = true
            }) {
                // Each tick writes the remaining seconds into the button label.
                mViewBinding.tvAccessRegisterGetCode.text = "剩${it}秒"
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // LiveData replays its last value to new observers, so without this reset a recreated
        // fragment would receive the old success and restart the countdown.
        mViewModel.accessGetCodeLiveData.postValue(null)
    }

    companion object {
        /**
         * Takes no arguments. The fragment reads everything it needs from its views and the
         * activity-scoped view model.
         */
        fun newInstance() = AccessRegisterFragment()
    }
}
