/*
 * Hosts a single ServerGameFragment, created with argument 0, inside flGameServerBody; getInflate
 * supplies the view binding and initView attaches the fragment.
 */
package com.game.box.main.server

import android.view.LayoutInflater
import com.game.base.owner.OwnerViewBindingActivity
import com.game.box.R
import com.game.box.databinding.ActivityGameServerBinding

class ServerGameActivity : OwnerViewBindingActivity<ActivityGameServerBinding>() {

    override fun getInflate(): (LayoutInflater) -> ActivityGameServerBinding = ActivityGameServerBinding::inflate

    override fun initView() {
        supportFragmentManager.beginTransaction().also {
            it.replace(R.id.flGameServerBody, ServerGameFragment.newInstance(0))
        }.commit()
    }
}
