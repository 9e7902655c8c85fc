/*
 * Lets the user enter a name and an ID code and submit them to an AccessViewModel shared with the
 * hosting activity. Each field's watcher re-checks both fields after every edit, so the submit
 * button is enabled only while both are non-empty. A click on submit goes through
 * doClickAntiShakeListener and passes both texts to userChange.
 */
package com.game.box.main.access

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.game.base.BaseApplication
import com.game.base.app.doClickAntiShakeListener
import com.game.base.jetpack.vm.AccessViewModel
import com.game.base.owner.OwnerViewBindingFragment
import com.game.box.databinding.FragmentAccessVerifyBinding

class AccessVerifyFragment : OwnerViewBindingFragment<FragmentAccessVerifyBinding>() {
    override fun getInflate(): (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentAccessVerifyBinding {
        return FragmentAccessVerifyBinding::inflate
    }

    /**
     * The model is scoped to requireActivity(), so other fragments in the same activity get this
     * same instance. Being lazy, it is first built on use, which must happen while the fragment is
     * attached.
     */
    private val mViewModel: AccessViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.AndroidViewModelFactory(BaseApplication.application)
        )
            .get(AccessViewModel::class.java)
    }

    companion object {
        fun newInstance() = AccessVerifyFragment()
    }

    override fun initView() {
        mViewBinding.etAccessVerifyName.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Checks its own new text plus the other field, so either watcher yields the same
                // result. For example, name "A" with an empty code stays disabled, and typing "1"
                // into code enables it. Before any edit, the button keeps its layout state.
                mViewBinding.tvAccessVerifySubmit.isEnabled = (s.isNullOrEmpty().not()
                        && mViewBinding.etAccessVerifyCode.text.isNullOrEmpty().not())
            }

        })
        mViewBinding.etAccessVerifyCode.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                mViewBinding.tvAccessVerifySubmit.isEnabled =
                    (s.isNullOrEmpty().not() && mViewBinding.etAccessVerifyName.text.isNullOrEmpty()
                        .not())
            }

        })

        mViewBinding.tvAccessVerifySubmit.doClickAntiShakeListener {
            // Texts are sent as typed, with no trimming, so a name of only spaces counts as
            // filled.
            mViewModel.userChange(
                realname = mViewBinding.etAccessVerifyName.text.toString(),
                id_card = mViewBinding.etAccessVerifyCode.text.toString()
            )
        }
    }

}
