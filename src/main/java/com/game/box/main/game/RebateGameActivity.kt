package com.game.box.main.game

import android.view.LayoutInflater
import com.game.base.owner.OwnerViewBindingActivity
import com.game.box.databinding.ActivityGameRebateBinding

class RebateGameActivity : OwnerViewBindingActivity<ActivityGameRebateBinding>() {
    override fun getInflate(): (LayoutInflater) -> ActivityGameRebateBinding = ActivityGameRebateBinding::inflate
}
