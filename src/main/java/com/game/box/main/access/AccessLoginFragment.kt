/*
 * Builds a login screen that sends an account and password to an activity-scoped AccessViewModel
 * only when both fields are non-empty and the agreement view is checked. The agreement text holds
 * links that open MineRichTextActivity with a title and type picked by link index. Two text
 * watchers keep the submit button's enabled state in step with both fields. Every step in initView
 * reads mViewBinding, so it needs the binding to be inflated already.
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
import com.game.base.BaseApplication
import com.game.base.app.AbcConstance
import com.game.base.app.RichTextApi
import com.game.base.app.doAgreeLinks
import com.game.base.app.doClickAntiShakeListener
import com.game.base.jetpack.vm.AccessViewModel
import com.game.base.owner.OwnerViewBindingFragment
import com.game.box.R
import com.game.box.databinding.FragmentAccessLoginBinding
import com.game.box.main.mine.MineRichTextActivity
import com.game.box.main.KEY_RICH_TEXT_TITLE
import com.game.box.main.KEY_RICH_TEXT_TYPE

class AccessLoginFragment : OwnerViewBindingFragment<FragmentAccessLoginBinding>() {

    /**
     * Scoped to the activity's ViewModelStore, so other fragments in the same activity share this
     * instance; resolved lazily on first use, at submit time, when the fragment is attached.
     */
    private val mViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.AndroidViewModelFactory(BaseApplication.application)
        )[AccessViewModel::class.java]
    }

    companion object {
        /**
         * Takes no arguments and puts nothing in the fragment's arguments bundle.
         */
        fun newInstance() = AccessLoginFragment()
    }

    override fun getInflate(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentAccessLoginBinding {
        return FragmentAccessLoginBinding::inflate
    }

    override fun initView() {
        mViewBinding.ivAccessLoginLogo.setImageResource(AbcConstance.APP_LOGO_ICON)
        // Link 1 opens the user agreement, any other link the privacy policy
        mViewBinding.tvAccessLoginPact.text =
            resources.getString(R.string.app_pact1).doAgreeLinks { which ->
                startActivity(Intent(requireActivity(), MineRichTextActivity::class.java).apply {
                    // Both the title and the type are always put, so the target activity always
                    // receives a matching pair for one agreement.
                    val bundle = Bundle()
                    when (which) {
                        1 -> {
                            bundle.putString(
                                KEY_RICH_TEXT_TITLE,
                                RichTextApi.AGREEMENT_YHXY.title
                            )
                            bundle.putString(
                                KEY_RICH_TEXT_TYPE,
                                RichTextApi.AGREEMENT_YHXY.type
                            )
                        }

                        else -> {
                            bundle.putString(
                                KEY_RICH_TEXT_TITLE,
                                RichTextApi.AGREEMENT_YSZC.title
                            )
                            bundle.putString(
                                KEY_RICH_TEXT_TYPE,
                                RichTextApi.AGREEMENT_YSZC.type
                            )
                        }
                    }
                    putExtras(bundle)
                })
            }
        // Without this movement method the link spans would show but ignore taps.
        mViewBinding.tvAccessLoginPact.movementMethod = LinkMovementMethod.getInstance()

        // 账号输入框校验
        mViewBinding.etAccessLoginAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                // Each watcher checks its own new text against the other field's current text, so
                // the button enables only when both are non-empty. For example, account "a" with
                // an empty password stays disabled.
                mViewBinding.tvAccessLoginSubmit.isEnabled =
                    !p0.isNullOrEmpty() && !mViewBinding.etAccessLoginPassword.text.isNullOrEmpty()
            }
        })
        // 密码输入框校验
        mViewBinding.etAccessLoginPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            // Mirrors the account watcher, so edits in either field re-evaluate the same rule.
            override fun afterTextChanged(p0: Editable?) {
                mViewBinding.tvAccessLoginSubmit.isEnabled =
                    !p0.isNullOrEmpty() && !mViewBinding.etAccessLoginAccount.text.isNullOrEmpty()
            }
        })

        mViewBinding.tvAccessLoginSubmit.doClickAntiShakeListener {
            // The pact view's checked state gates the login call; when it is unchecked, a toast is
            // shown and nothing is sent.
            if (mViewBinding.tvAccessLoginPact.isChecked) {
                // Both values are passed untrimmed, so a field holding only spaces counts as
                // filled and reaches the view model.
                mViewModel.accessLoginName(
                    mViewBinding.etAccessLoginAccount.text.toString(),
                    mViewBinding.etAccessLoginPassword.text.toString()
                )
            } else {
                toast("请阅读并同意相关协议")
            }
        }

    }
}
