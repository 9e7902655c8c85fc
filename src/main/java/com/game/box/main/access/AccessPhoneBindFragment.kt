/*
 * Lets the user enter a phone number and verification code, request a code and submit a phone bind
 * through an activity-scoped AccessViewModel. Text watchers on both fields enable or disable the
 * get-code and submit buttons. A successful code response starts a countdown whose Job is kept in
 * mCountdownCodeJob, which the phone watcher checks before re-enabling get-code. onDestroy clears
 * the shared code LiveData.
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
import com.game.base.http.Status
import com.game.base.jetpack.vm.AccessViewModel
import com.game.base.owner.OwnerViewBindingFragment
import com.game.box.databinding.FragmentAccessPhoneBindBinding
import kotlinx.coroutines.Job

class AccessPhoneBindFragment : OwnerViewBindingFragment<FragmentAccessPhoneBindBinding>() {

    companion object {
        fun newInstance() = AccessPhoneBindFragment()
    }

    /**
     * Scoped to the activity, so this ViewModel and its LiveData outlive the fragment and are
     * shared with any other fragment of the same activity that asks for AccessViewModel.
     */
    private val mViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.AndroidViewModelFactory(BaseApplication.application)
        ).get(AccessViewModel::class.java)
    }
    /**
     * A null or inactive job means no countdown is running, so a new code may be requested.
     */
    private var mCountdownCodeJob: Job? = null

    override fun getInflate(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentAccessPhoneBindBinding =
        FragmentAccessPhoneBindBinding::inflate

    override fun initView() {
        mViewBinding.etAccessPhoneBindPhone.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(r: Editable?) {
                // Submit needs both fields non-empty, so each watcher checks its own text plus the
                // other field's.
                mViewBinding.tvAccessPhoneBindSubmit.isEnabled = ( !r.isNullOrEmpty() && !mViewBinding.etAccessPhoneBindCode.text.isNullOrEmpty())
                // While a countdown runs, get-code stays disabled even if the phone number is
                // edited.
                mViewBinding.tvAccessPhoneBindGetCode.isEnabled = (!r.isNullOrEmpty() && (mCountdownCodeJob == null || mCountdownCodeJob?.isActive == false))
            }
        })
        mViewBinding.etAccessPhoneBindCode.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(r: Editable?) {
                mViewBinding.tvAccessPhoneBindSubmit.isEnabled = ( !r.isNullOrEmpty() && !mViewBinding.etAccessPhoneBindPhone.text.isNullOrEmpty())
            }
        })
        mViewBinding.tvAccessPhoneBindGetCode.doClickAntiShakeListener {
            mViewModel.accessGetCode(mViewBinding.etAccessPhoneBindPhone.text.toString(), 0)
        }
        mViewBinding.tvAccessPhoneBindSubmit.doClickAntiShakeListener {
            mViewModel.accessBindPhone(mViewBinding.etAccessPhoneBindPhone.text.toString(), mViewBinding.etAccessPhoneBindCode.text.toString())
        }
    }

    override fun initViewMode() {
        mViewModel.accessGetCodeLiveData.observe(this) { r ->
            r ?: return@observe
            when (r.status) {
                Status.SUCCESS -> {
                    // Only SUCCESS starts a countdown; other statuses leave the button unchanged.
                    mCountdownCodeJob = fraCountdown(onStart = {
                        /**倒计开始**/
                        mViewBinding.tvAccessPhoneBindGetCode.isEnabled = false
                    }, onFinish = {
                        /**倒计结束**/
                        mViewBinding.tvAccessPhoneBindGetCode.text = "发送验证码"
                        mViewBinding.tvAccessPhoneBindGetCode.isEnabled = !mViewBinding.etAccessPhoneBindPhone.text.isNullOrEmpty()
                    }) { second ->
                        /**倒计时**/
                        val text = "剩${second}秒"
                        mViewBinding.tvAccessPhoneBindGetCode.text = text
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // LiveData hands its last value to each new observer, so clearing it stops a later
        // instance of this fragment from restarting the countdown off an old success.
        mViewModel.accessGetCodeLiveData.postValue(null)
    }

}
