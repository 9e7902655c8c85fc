/*
 * Supplies the access screen's view binding as a plain function object.
 */
package com.game.box.main.access

import android.view.LayoutInflater
import com.game.box.databinding.ActivityAccessBinding

/**
 * 视图实例化方法
 */
internal object AccessActivityBindingInflater : (LayoutInflater) -> ActivityAccessBinding {

    /**
     * Delegates to the binding class's inflate factory.
     */
    override fun invoke(inflate: LayoutInflater): ActivityAccessBinding =
        ActivityAccessBinding.inflate(inflate)
}
