package com.game.base.owner

import android.app.Application
import androidx.lifecycle.AndroidViewModel

abstract class OwnerViewModel(application: Application) : AndroidViewModel(application) {

    abstract fun onTokenOverdue()

    abstract fun getHttpCodeProPer(): Int
}
