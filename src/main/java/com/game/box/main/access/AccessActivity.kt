package com.game.box.main.access

import android.view.LayoutInflater
import com.game.base.entity.AccessUser
import com.game.base.owner.OwnerViewBindingActivity
import com.game.box.databinding.ActivityAccessBinding
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper

class AccessActivity : OwnerViewBindingActivity<ActivityAccessBinding>() {

    var mPhoneNumberAuthHelper: PhoneNumberAuthHelper? = null

    override fun getInflate(): (LayoutInflater) -> ActivityAccessBinding = AccessActivityInflateClosure

    fun loginSuccess(user: AccessUser, isOneKey: Boolean) {
    }
}
