/*
 * Keeps a view binding for an Activity: doBeforeInit inflates it through the subclass's factory
 * and sets its root as the content, and onDestroy clears it, so mViewBinding throws outside that
 * span.
 */
package com.game.base.owner

import android.view.LayoutInflater
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding

/**
 * 基类Activity
 */
abstract class OwnerViewBindingActivity<VB : ViewBinding> : OwnerAbstractActivity() {

    private var _binding: VB? = null

    val mViewBinding
        get() = _binding ?: throw Exception("View is not binding")

    abstract fun getInflate(): (inflater: LayoutInflater) -> VB

    override fun doBeforeInit() {
        _binding = getInflate().invoke(layoutInflater)
        setContentView(_binding?.root)
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        // Cleared after super.onDestroy so code running there can still read mViewBinding.
        _binding = null
    }
}
