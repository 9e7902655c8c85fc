package com.game.box.main.home

import android.view.LayoutInflater
import com.game.base.owner.OwnerViewBindingActivity
import com.game.box.databinding.ActivityHomeSearchBinding

class HomeSearchActivity : OwnerViewBindingActivity<ActivityHomeSearchBinding>() {
    override fun getInflate(): (LayoutInflater) -> ActivityHomeSearchBinding = ActivityHomeSearchBinding::inflate
}
