/*
 * Hosts the gift center: it styles the status bar with flGameGiftBar and white, then puts a single
 * GiftGameFragment built with position 0, the paged source, into flGameGiftBody.
 */
package com.game.box.main.gift

import android.view.LayoutInflater
import com.game.base.entity.OwnerStatusBar
import com.game.base.owner.OwnerViewBindingActivity
import com.game.box.R
import com.game.box.databinding.ActivityGameGiftBinding

/**
 * 首页-礼包中心
 */
class GiftGameActivity : OwnerViewBindingActivity<ActivityGameGiftBinding>() {

    override fun getInflate(): (LayoutInflater) -> ActivityGameGiftBinding = ActivityGameGiftBinding::inflate

    override fun initStatusBar(statusBar: OwnerStatusBar) {
        statusBar.addView = mViewBinding.flGameGiftBar
        statusBar.barColor = R.color.white
        super.initStatusBar(statusBar)
    }

    override fun initView() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.flGameGiftBody, GiftGameFragment.newInstance(0))
            .commit()
    }
}
