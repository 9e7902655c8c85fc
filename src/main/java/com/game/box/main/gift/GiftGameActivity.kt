package com.game.box.main.gift

import android.view.LayoutInflater
import com.game.base.owner.OwnerViewBindingActivity
import com.game.box.databinding.ActivityGameGiftBinding

class GiftGameActivity : OwnerViewBindingActivity<ActivityGameGiftBinding>() {
    override fun getInflate(): (LayoutInflater) -> ActivityGameGiftBinding = ActivityGameGiftBinding::inflate
}
