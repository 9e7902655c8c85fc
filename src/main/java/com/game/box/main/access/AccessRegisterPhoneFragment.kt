/*
 * Runs the phone-number registration screen, where the user enters a phone number, a verification
 * code and a password. Text watchers on the three fields decide when the get-code and submit
 * buttons are enabled. Tapping get-code calls the activity-scoped AccessViewModel. A successful
 * result on accessGetCodeLiveData starts a countdown whose Job the account watcher reads to keep
 * get-code disabled. Submitting registers only when the agreement checkbox is checked. onDestroy
 * clears the code LiveData so a later observer does not replay an old success.
 */
package com.game.box.main.access

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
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
import com.game.box.databinding.FragmentAccessRegisterPhoneBinding
import com.game.box.main.mine.MineRichTextActivity
import kotlinx.coroutines.Job
import com.game.box.main.KEY_RICH_TEXT_TITLE
import com.game.box.main.KEY_RICH_TEXT_TYPE

class AccessRegisterPhoneFragment : OwnerViewBindingFragment<FragmentAccessRegisterPhoneBinding>() {
    /**
     * Scoped to the activity rather than the fragment, so this ViewModel and its LiveData values
     * outlive this fragment and are shared with anything else in the same activity.
     */
    private val mViewModel: AccessViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.AndroidViewModelFactory(BaseApplication.application)
        ).get(AccessViewModel::class.java)
    }
    /**
     * Stays 1 in this class and is passed unchanged as the register-type argument of
     * accessRegName.
     */
    private var mRegisterType = 1
    /**
     * Holds the running countdown; while isActive is true, the account watcher refuses to
     * re-enable the get-code button.
     */
    private var mCountdownCodeJob: Job? = null
    companion object {
        fun newInstance() = AccessRegisterPhoneFragment()
    }

    override fun getInflate(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentAccessRegisterPhoneBinding =
        FragmentAccessRegisterPhoneBinding::inflate

    override fun initView() {
        mViewBinding.ivAccessRegisterPhoneLogo.setImageResource(AbcConstance.APP_LOGO_ICON)
        // doAgreeLinks reports which link was tapped. Index 1 opens AGREEMENT_YHXY and any other
        // value opens AGREEMENT_YSZC, both passed to MineRichTextActivity as title and type
        // extras.
        mViewBinding.tvAccessRegisterPact.text = resources.getString(R.string.app_pact1).doAgreeLinks {
            val intent = Intent(requireActivity(),MineRichTextActivity::class.java)
            val bundle = Bundle()
            if (it==1){
                bundle.putString(KEY_RICH_TEXT_TITLE, RichTextApi.AGREEMENT_YHXY.title)
                bundle.putString(KEY_RICH_TEXT_TYPE, RichTextApi.AGREEMENT_YHXY.type)
            }else{
                bundle.putString(KEY_RICH_TEXT_TITLE, RichTextApi.AGREEMENT_YSZC.title)
                bundle.putString(KEY_RICH_TEXT_TYPE, RichTextApi.AGREEMENT_YSZC.type)
            }
            intent.putExtras(bundle)
            startActivity(intent)
        }
        // Without LinkMovementMethod, the clickable spans in the agreement text would not receive
        // taps.
        mViewBinding.tvAccessRegisterPact.movementMethod = LinkMovementMethod.getInstance()
        mViewBinding.etAccessRegisterAccount.addTextChangedListener(object: TextWatcher{

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Each of the three watchers recomputes submit from all fields, because whichever
                // field is edited last decides the final state.
                mViewBinding.tvAccessRegisterSubmit.isEnabled =(!p0.isNullOrEmpty()
                        && !mViewBinding.etAccessRegisterCode.text.isNullOrEmpty()
                        && !mViewBinding.etAccessRegisterPassword.text.isNullOrEmpty())
                // Get-code needs exactly 11 characters that pass RegexUtils.isMobileExact and no
                // active countdown. For example, 10 digits or a running timer keeps it disabled.
                mViewBinding.tvAccessRegisterGetCode.isEnabled=(!p0.isNullOrEmpty()&&p0?.length==11&&RegexUtils.isMobileExact(p0)&&mCountdownCodeJob?.isActive!=true)
                // Fires on every edit that leaves 11 characters failing the mobile regex, so the
                // toast can repeat while the user types.
                if (!p0.isNullOrEmpty()&&p0?.length==11&&!RegexUtils.isMobileExact(p0)){
                    toast("请输入正确的手机号")
                }
            }
        })
        mViewBinding.etAccessRegisterCode.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                mViewBinding.tvAccessRegisterSubmit.isEnabled =(!p0.isNullOrEmpty()
                        && !mViewBinding.etAccessRegisterAccount.text.isNullOrEmpty()
                        && !mViewBinding.etAccessRegisterPassword.text.isNullOrEmpty())
            }
        })
        mViewBinding.etAccessRegisterPassword.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Only this watcher also demands a password of at least 6 characters. For example,
                // "12345" leaves submit disabled from here.
                mViewBinding.tvAccessRegisterSubmit.isEnabled =(!p0.isNullOrEmpty()
                        &&p0?.length!!>=6
                        && !mViewBinding.etAccessRegisterAccount.text.isNullOrEmpty()
                        && !mViewBinding.etAccessRegisterCode.text.isNullOrEmpty())
            }
        })
        mViewBinding.tvAccessRegisterGetCode.doClickAntiShakeListener {
            // Sends the raw account text; the account watcher has already required an 11-character
            // number matching the mobile regex before enabling this button.
            mViewModel.accessGetCode(mViewBinding.etAccessRegisterAccount.text.toString(),0)
        }
        mViewBinding.tvAccessRegisterSubmit.doClickAntiShakeListener {
            // Registration is sent only while the agreement checkbox is checked; otherwise the
            // user just gets a toast and nothing is requested.
            if (mViewBinding.tvAccessRegisterPact.isChecked){
                mViewModel.accessRegName(mViewBinding.etAccessRegisterAccount.text.toString(),mViewBinding.etAccessRegisterPassword.text.toString(),mRegisterType,mViewBinding.etAccessRegisterCode.text.toString())
            }else{
                toast("请阅读并同意相关协议")
            }
        }
    }

    override fun initViewMode() {
        mViewModel.apply {
            accessGetCodeLiveData.observe(this@AccessRegisterPhoneFragment) {
                // A null value comes from the reset in onDestroy. Non-success statuses are
                // ignored, so the countdown starts only after a code was actually sent.
                it ?: return@observe
                if (it.status != Status.SUCCESS) {
                    return@observe
                }
                // Countdown with the default duration and interval
                mCountdownCodeJob = fraCountdown(onStart = {
                    mViewBinding.tvAccessRegisterGetCode.isEnabled = false
                }, onFinish = {
                    mViewBinding.tvAccessRegisterGetCode.text = "发送验证码"
                    mViewBinding.tvAccessRegisterGetCode.isEnabled =(!mViewBinding.etAccessRegisterAccount.text.isNullOrEmpty())
                }){ pro ->
                    mViewBinding.tvAccessRegisterGetCode.text = "剩${pro}秒"
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Because the LiveData lives in the activity-scoped ViewModel, a new instance of this
        // fragment would otherwise receive the stale success on observe and start a countdown
        // without a new request.
        mViewModel.accessGetCodeLiveData.postValue(null)
    }
}
