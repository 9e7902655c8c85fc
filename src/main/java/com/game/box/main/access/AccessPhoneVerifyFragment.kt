/*
 * Drives a phone verification screen: text watchers on the phone and code fields enable the
 * get-code and submit buttons, and those buttons send the field values to an activity-scoped
 * AccessViewModel. A successful get-code result starts a countdown job that disables the get-code
 * button and shows the remaining seconds. The phone watcher checks that job, so typing cannot
 * re-enable the button mid-countdown.
 */
package com.game.box.main.access

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.game.base.BaseApplication
import com.game.base.app.doClickAntiShakeListener
import com.game.base.app.fraCountdown
import com.game.base.app.SpsConstance
import com.game.base.http.Status
import com.game.base.jetpack.vm.AccessViewModel
import com.game.base.owner.OwnerViewBindingFragment
import com.game.box.databinding.FragmentAccessPhoneVerifyBinding
import kotlinx.coroutines.Job

/**
 *
 *  desc : 手机验证界面
 */
class AccessPhoneVerifyFragment : OwnerViewBindingFragment<FragmentAccessPhoneVerifyBinding>() {

    companion object {
        fun newInstance(): AccessPhoneVerifyFragment {
            return AccessPhoneVerifyFragment()
        }
    }

    /**
     * Assigned only after a successful code request; while it is active, the get-code button stays
     * disabled.
     */
    private var mCountdownCodeJob: Job? = null
    /**
     * Scoped to the activity, so its LiveData and last value outlive this fragment.
     */
    private val mViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.AndroidViewModelFactory(BaseApplication.application)
        )[AccessViewModel::class.java]
    }

    override fun getInflate(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentAccessPhoneVerifyBinding {
        return FragmentAccessPhoneVerifyBinding::inflate
    }

    override fun initView() {
        // Only the hint shows the stored mobile. The field text stays empty, so both buttons stay
        // disabled until a number is typed.
        mViewBinding.etAccessPhoneVerifyPhone.hint = SpsConstance.userInfo?.mobile
        mViewBinding.etAccessPhoneVerifyPhone.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Submit needs both fields non-empty; a typed phone with an empty code leaves it
                // disabled.
                mViewBinding.tvAccessPhoneVerifySubmit.isEnabled = !s.isNullOrEmpty() &&
                        !mViewBinding.etAccessPhoneVerifyCode.text.isNullOrEmpty()
                // A null job counts as inactive, so before any request a non-empty phone alone
                // enables the button.
                mViewBinding.tvAccessPhoneVerifyGetCode.isEnabled = !s.isNullOrEmpty() &&
                        !(mCountdownCodeJob?.isActive ?: false)
            }

        })
        mViewBinding.etAccessPhoneVerifyCode.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Applies the same rule as the phone watcher, so an edit to either field
                // re-evaluates submit.
                mViewBinding.tvAccessPhoneVerifySubmit.isEnabled = !s.isNullOrEmpty() &&
                        !mViewBinding.etAccessPhoneVerifyPhone.text.isNullOrEmpty()
            }

        })
        mViewBinding.tvAccessPhoneVerifyGetCode.doClickAntiShakeListener {
            mViewModel.accessGetCode(mViewBinding.etAccessPhoneVerifyPhone.text.toString(), 2)
        }
        mViewBinding.tvAccessPhoneVerifySubmit.doClickAntiShakeListener {
            mViewModel.accessVerifyPhone(
                mViewBinding.etAccessPhoneVerifyPhone.text.toString(),
                mViewBinding.etAccessPhoneVerifyCode.text.toString()
            )
        }
    }

    override fun initViewMode() {
        mViewModel.accessGetCodeLiveData.observe(this) {
            // Null is the cleared value posted in onDestroy and is ignored.
            it ?: return@observe
            if (it.status != Status.SUCCESS) {
                return@observe
            }

            // onFinish re-enables the button only if the phone field still has text.
            mCountdownCodeJob = fraCountdown(
                onStart = {
                    mViewBinding.tvAccessPhoneVerifyGetCode.isEnabled = false
                }, onFinish = {
                    mViewBinding.tvAccessPhoneVerifyGetCode.text = "发送验证码"
                    mViewBinding.tvAccessPhoneVerifyGetCode.isEnabled =
                        !mViewBinding.etAccessPhoneVerifyPhone.text.isNullOrEmpty()
                }, onCountdown = { time ->
                    mViewBinding.tvAccessPhoneVerifyGetCode.text = "剩${time}秒"
                }
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // LiveData replays its last value to new observers, so clearing it stops a later instance
        // from restarting the countdown on a stale success.
        mViewModel.accessGetCodeLiveData.postValue(null)
    }
}
