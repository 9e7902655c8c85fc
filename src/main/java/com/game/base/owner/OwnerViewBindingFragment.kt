/*
 * Fragment base that inflates its view through a binding factory supplied by the subclass, holds
 * the binding only while the view exists, and exposes it through mViewBinding.
 */
package com.game.base.owner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding

abstract class OwnerViewBindingFragment<VB : ViewBinding> : OwnerAbstractFragment() {

    private var _binding: VB? = null

    /**
     * attachToParent is passed false, because the fragment manager adds the returned root to the
     * container itself.
     */
    abstract fun getInflate(): (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> VB

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    val mViewBinding
        get() = _binding ?: throw Exception("View is not binding")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = getInflate().invoke(inflater, container, false)
        return _binding?.root
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding frees the old view hierarchy, which a fragment kept on the back
        // stack can outlive.
        _binding = null
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
