/*
 * View model exposing one observable, writable UserAddress.
 */
package com.game.base.jetpack.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.game.base.BaseViewModel
import com.game.base.entity.UserAddress

class AddressViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Holds no value until set, so observers receive nothing before then.
     */
    val addressInfoLiveData = MutableLiveData<UserAddress>()
}
