/*
 * Popup base that inflates its ViewBinding during construction, installs the binding's root as the
 * popup content, and keeps the binding until the popup is destroyed.
 */
package com.game.base.owner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding
import razerdp.basepopup.BasePopupWindow

abstract class OwnerViewBindingPopup<VB : ViewBinding>(context: Context) : BasePopupWindow(context) {

    private var _binding: VB? = null

    /**
     * Receives an inflater built from the popup's context; no parent view is involved.
     */
    abstract fun getInflate(): (inflater: LayoutInflater) -> VB

    /**
     * Valid from construction until onDestroy clears the binding, after which reading it throws.
     */
    @get:Throws(Exception::class)
    val mViewBinding
        get() = _binding ?: throw Exception("View is not binding")

    init {
        _binding = getInflate().invoke((LayoutInflater.from(context)))
        setContentView(_binding?.root ?: throw Exception("View is not binding"))
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
