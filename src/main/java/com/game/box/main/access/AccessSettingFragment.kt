/*
 * Shows a one-field form for editing an account setting (QQ, nickname, or username with an
 * optional password), chosen by the mAccessAction held in an activity-scoped AccessViewModel.
 * initView first calls fillData to set the label, input type, hint, prefilled text and row
 * visibility for that action. It then attaches a watcher that enables submit only while the
 * content field is non-empty. On click, it forwards the typed values to userChange. Because
 * mAccessAction is read during initView, it must already hold the wanted action when the view is
 * built.
 */
package com.game.box.main.access

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.game.base.BaseApplication
import com.game.base.app.AccessAction
import com.game.base.app.SpsConstance
import com.game.base.app.doClickAntiShakeListener
import com.game.base.jetpack.vm.AccessViewModel
import com.game.base.owner.OwnerViewBindingFragment
import com.game.box.databinding.FragmentAccessSettingBinding

class AccessSettingFragment : OwnerViewBindingFragment<FragmentAccessSettingBinding>() {
    override fun getInflate(): (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentAccessSettingBinding {
        return FragmentAccessSettingBinding::inflate
    }

    /**
     * Scoping to requireActivity() shares this instance, and its mAccessAction, with the host
     * activity and its other fragments; lazy defers creation to first use in initView, when the
     * fragment is attached.
     */
    private val mViewModel: AccessViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.AndroidViewModelFactory(BaseApplication.application)
        )
            .get(AccessViewModel::class.java)
    }

    companion object {
        fun newInstance() = AccessSettingFragment()
    }

    override fun initViewMode() {
    }

    override fun initView() {
        fillData(mViewModel.mAccessAction)
        // This listener is attached only after fillData has returned, so the text assigned there
        // does not pass through it.
        mViewBinding.etAccessSettingContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit; a null Editable counts as empty, so the button is
                // disabled.
                mViewBinding.tvAccessSettingSubmit.isEnabled = s?.isNotEmpty() == true
            }

        })
        mViewBinding.tvAccessSettingSubmit.doClickAntiShakeListener {

            // Any action other than QQ or nickname falls to the username branch, which also sends
            // the password field's text whatever that row's visibility.
            if (mViewModel.mAccessAction == AccessAction.SETTING_QQ) {
                mViewModel.userChange(
                    qq = mViewBinding.etAccessSettingContent.text.toString()
                )
            } else if (mViewModel.mAccessAction == AccessAction.SETTING_NICKNAME) {
                mViewModel.userChange(
                    nickname = mViewBinding.etAccessSettingContent.text.toString()
                )
            } else {
                mViewModel.userChange(
                    username = mViewBinding.etAccessSettingContent.text.toString(),
                    password = mViewBinding.etAccessSettingPassword.text.toString()
                )
            }
        }
    }

    private fun fillData(action: AccessAction) {
        mViewBinding.tvAccessSettingLabel.text = when (action) {
            AccessAction.SETTING_QQ -> {
                "Q\tQ"
            }
            AccessAction.SETTING_NICKNAME -> {
                "昵\t称"
            }
            else -> {
                "账\t号"
            }
        }
        mViewBinding.etAccessSettingContent.inputType = when (action) {
            AccessAction.SETTING_QQ -> {
                InputType.TYPE_CLASS_NUMBER
            }
            AccessAction.SETTING_NICKNAME -> {
                InputType.TYPE_CLASS_TEXT
            }
            else -> {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            }
        }
        // This reads the field before the text is replaced below, and the watcher is not yet
        // attached, so a prefilled QQ or nickname alone does not change the enabled state.
        mViewBinding.tvAccessSettingSubmit.isEnabled =
            mViewBinding.etAccessSettingContent.text.isNullOrEmpty().not()
        mViewBinding.etAccessSettingContent.hint = when (action) {
            AccessAction.SETTING_QQ -> {
                "请填写QQ"
            }
            AccessAction.SETTING_NICKNAME -> {
                "请填写昵称"
            }
            else -> {
                "请设置您的账号名"
            }
        }
        mViewBinding.etAccessSettingContent.text = when (action) {
            AccessAction.SETTING_QQ -> {
                Editable.Factory.getInstance().newEditable(SpsConstance.userInfo?.qq)
            }
            AccessAction.SETTING_NICKNAME -> {
                Editable.Factory.getInstance().newEditable(SpsConstance.userInfo?.pet_name)
            }
            else -> {
                Editable.Factory.getInstance().newEditable("")
            }
        }
        // These toggles apply only to SETTING_USERNAME; for other actions the rows keep the
        // visibility they already have.
        if (action == AccessAction.SETTING_USERNAME) {
            // With userInfo null, null == 1 is false, so the content row and divider hide;
            // likewise null == 0 is false, so the password row hides too.
            if (SpsConstance.userInfo?.user_name_rs == 1) {
                mViewBinding.llAccessSettingContent.visibility = View.VISIBLE
                mViewBinding.divider5.visibility = View.VISIBLE
            } else {
                mViewBinding.llAccessSettingContent.visibility = View.GONE
                mViewBinding.divider5.visibility = View.GONE
            }
            // The password field is only shown when no password has been set yet
            if (SpsConstance.userInfo?.is_pwd == 0) {
                mViewBinding.llAccessSettingPassword.visibility = View.VISIBLE
            } else {
                mViewBinding.llAccessSettingPassword.visibility = View.GONE
            }
        }

    }
}
