package com.game.box.main.gift

import android.view.LayoutInflater
import android.view.ViewGroup
import com.game.base.owner.OwnerViewBindingFragment
import com.game.box.databinding.IncludeAppRefreshBinding

class GiftGameFragment : OwnerViewBindingFragment<IncludeAppRefreshBinding>() {
    override fun getInflate(): (LayoutInflater, ViewGroup?, Boolean) -> IncludeAppRefreshBinding = IncludeAppRefreshBinding::inflate

    companion object {
        fun newInstance(position: Int): GiftGameFragment = GiftGameFragment()
    }
}
