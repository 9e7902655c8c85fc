package com.game.box.main.server

import android.view.LayoutInflater
import android.view.ViewGroup
import com.game.base.owner.OwnerViewBindingFragment
import com.game.box.databinding.FragmentServerGameBinding

class ServerGameFragment : OwnerViewBindingFragment<FragmentServerGameBinding>() {
    override fun getInflate(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentServerGameBinding = FragmentServerGameBinding::inflate

    companion object {
        fun newInstance(position: Int): ServerGameFragment = ServerGameFragment()
    }
}
