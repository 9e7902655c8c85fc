package com.game.box.main.game

import android.view.LayoutInflater
import com.game.base.owner.OwnerViewBindingActivity
import com.game.box.databinding.ActivityGameMoreBinding

class MoreGameActivity : OwnerViewBindingActivity<ActivityGameMoreBinding>() {
    override fun getInflate(): (LayoutInflater) -> ActivityGameMoreBinding = ActivityGameMoreBinding::inflate
}
