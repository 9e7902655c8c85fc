/*
 * Runs the password-reset form, where the user enters a phone number, a verification code and a
 * new password. Three text watchers keep the submit and get-code buttons enabled only when the
 * needed fields have text. Clicks pass the field text to the shared AccessViewModel, and observers
 * react to its two LiveData results. A successful code request starts a countdown whose Job is
 * kept so the phone watcher does not re-enable the button too early.
 */
package com.game.box.main.access

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.game.base.BaseApplication
import com.game.base.app.doClickAntiShakeListener
import com.game.base.app.fraCountdown
import com.game.base.app.fraTransitionStatus
import com.game.base.http.Status
import com.game.base.jetpack.vm.AccessViewModel
import com.game.base.owner.OwnerViewBindingFragment
import com.game.box.databinding.FragmentAccessPwdForgetBinding
import kotlinx.coroutines.Job

class AccessPwdForgetFragment : OwnerViewBindingFragment<FragmentAccessPwdForgetBinding>() {

    /**
     * Scoped to the host activity rather than this fragment, so its LiveData keeps its last value
     * after this fragment's view is destroyed.
     */
    private val mViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.AndroidViewModelFactory(BaseApplication.application)
        ).get(AccessViewModel::class.java)
    }
    /**
     * Null until the first successful code request; the phone watcher reads isActive to keep the
     * get-code button locked during a countdown.
     */
    private var mCountdownCodeJob: Job? = null

    override fun getInflate(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentAccessPwdForgetBinding =
        FragmentAccessPwdForgetBinding::inflate

    override fun initView() {
        mViewBinding.etAccessPwdPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Each watcher checks its own text plus the other two fields, so submit becomes
                // enabled whichever field is filled last; with phone and code typed but no new
                // password it stays disabled.
                mViewBinding.tvAccessPwdSubmit.isEnabled = !s.isNullOrEmpty() && !mViewBinding.etAccessPwdCode.text.isNullOrEmpty() && !mViewBinding.etAccessPwdNew.text.isNullOrEmpty()
                // The get-code button stays disabled while a countdown is running
                mViewBinding.tvAccessPwdGetCode.isEnabled = !s.isNullOrEmpty() && mCountdownCodeJob?.isActive != true
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        mViewBinding.etAccessPwdCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mViewBinding.tvAccessPwdSubmit.isEnabled = !s.isNullOrEmpty() && !mViewBinding.etAccessPwdPhone.text.isNullOrEmpty() && !mViewBinding.etAccessPwdNew.text.isNullOrEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        mViewBinding.etAccessPwdNew.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mViewBinding.tvAccessPwdSubmit.isEnabled = !s.isNullOrEmpty() && !mViewBinding.etAccessPwdPhone.text.isNullOrEmpty() && !mViewBinding.etAccessPwdCode.text.isNullOrEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        mViewBinding.tvAccessPwdGetCode.doClickAntiShakeListener {
            // The phone text is sent as typed, with no format check here beyond the button being
            // enabled only for non-empty input.
            mViewModel.accessGetCode(mViewBinding.etAccessPwdPhone.text.toString())
        }
        mViewBinding.tvAccessPwdSubmit.doClickAntiShakeListener {
            // Arguments go in the order phone, new password, code.
            mViewModel.accessForgetPwd(
                mViewBinding.etAccessPwdPhone.text.toString(),
                mViewBinding.etAccessPwdNew.text.toString(),
                mViewBinding.etAccessPwdCode.text.toString()
            )
        }
    }

    override fun initViewMode() {
        mViewModel.accessGetCodeLiveData.observe(viewLifecycleOwner, Observer {
            // A null value arrives after onDestroyView clears the result, and it is ignored here.
            it ?: return@Observer
            // Only a successful request starts the countdown, so the user can retry at once after
            // a failure.
            if (it.status != Status.SUCCESS) return@Observer
            mCountdownCodeJob = fraCountdown(onStart = {
                mViewBinding.tvAccessPwdGetCode.isEnabled = false
            }, onFinish = {
                mViewBinding.tvAccessPwdGetCode.text = "发送验证码"
                mViewBinding.tvAccessPwdGetCode.isEnabled = !mViewBinding.etAccessPwdPhone.text.isNullOrEmpty()
            }, onCountdown = {
                mViewBinding.tvAccessPwdGetCode.text = "剩${it}秒"
            })
        })
        mViewModel.accessForgetPwdLiveData.observe(viewLifecycleOwner, Observer {
            // Every status, including loading and errors, goes to fraTransitionStatus before the
            // success check.
            fraTransitionStatus(it)
            if (it.status != Status.SUCCESS) return@Observer
            toast(it.data?.message)
            activity?.onBackPressed()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Observing LiveData delivers its latest value, so without this reset a re-created view
        // would replay the old success and start a fresh countdown.
        mViewModel.accessGetCodeLiveData.postValue(null)
    }

    companion object {

        fun newInstance() = AccessPwdForgetFragment()
    }
}
