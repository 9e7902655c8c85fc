/*
 * Function object that inflates the problem-details layout binding from the LayoutInflater it is
 * given.
 */
package com.game.box.main.mine

import android.view.LayoutInflater
import com.game.box.databinding.ActivityProblemDetailsBinding

internal object ProblemDetailsActivityBindingInflater : (LayoutInflater) -> ActivityProblemDetailsBinding {
    override fun invoke(inflater: LayoutInflater) = ActivityProblemDetailsBinding.inflate(inflater)
}
