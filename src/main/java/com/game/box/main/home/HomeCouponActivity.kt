package com.game.box.main.home

import android.view.LayoutInflater
import com.game.base.owner.OwnerViewBindingActivity
import com.game.box.databinding.ActivityHomeCouponBinding

class HomeCouponActivity : OwnerViewBindingActivity<ActivityHomeCouponBinding>() {
    override fun getInflate(): (LayoutInflater) -> ActivityHomeCouponBinding = ActivityHomeCouponBinding::inflate
}
