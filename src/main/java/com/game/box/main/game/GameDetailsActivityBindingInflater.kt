/*
 * Singleton function object that inflates ActivityGameDetailsBinding from a LayoutInflater
 * wherever a (LayoutInflater) -> binding function is expected.
 */
package com.game.box.main.game

import android.view.LayoutInflater
import com.game.box.databinding.ActivityGameDetailsBinding

internal object GameDetailsActivityBindingInflater : (LayoutInflater) -> ActivityGameDetailsBinding {
    override fun invoke(inflater: LayoutInflater): ActivityGameDetailsBinding {
        return ActivityGameDetailsBinding.inflate(inflater)
    }
}
