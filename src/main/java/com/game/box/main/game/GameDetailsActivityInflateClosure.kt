package com.game.box.main.game

import android.view.LayoutInflater
import com.game.box.databinding.ActivityGameDetailsBinding

internal object GameDetailsActivityInflateClosure : (LayoutInflater) -> ActivityGameDetailsBinding {
    override fun invoke(p0: LayoutInflater): ActivityGameDetailsBinding {
        return ActivityGameDetailsBinding.inflate(p0)
    }
}
