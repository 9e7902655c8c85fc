/*
 * Gates navigation on login, counting the user as logged in when SpsConstance.uid is non-empty. If
 * logged in, the target starts at once. If not, AccessActivity opens with the AccessAction and the
 * pending LoginCarrier in its extras under the two keys below.
 */
package com.game.box.main

import android.app.Activity
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.game.base.app.AccessAction
import com.game.base.app.SpsConstance
import com.game.box.main.access.AccessActivity

const val KEY_ACCESS_CARRIER = "KEY_ACCESS_CARRIER"
const val KEY_ACCESS_ACTION = "KEY_ACCESS_ACTION"

fun checkLogin(bundle: Bundle? = null, clz: Class<out Activity>, action: AccessAction = AccessAction.LOGIN) {
    // The carrier is built before the check so one object serves both paths.
    val carrier = LoginCarrier(bundle, clz)
    if (SpsConstance.uid.isNullOrEmpty()) {
        toAccessActivity(action,carrier)
    } else {
        carrier.invoke()
    }
}

fun checkLogin(bundle: Bundle? = null, clz: String, action: AccessAction = AccessAction.LOGIN) {
    val carrier = LoginCarrier(bundle, null, clz)
    if (SpsConstance.uid.isNullOrEmpty()) {
        toAccessActivity(action,carrier)
    } else {
        carrier.invoke()
    }
}

/**
 * Shortcut with no extras and the default LOGIN action.
 */
fun checkLogin(clz: Class<out Activity>) {
    checkLogin(null, clz)
}

fun checkLogin(clz: String) {
    checkLogin(null, clz)
}

fun checkLogin(block: () -> Unit) {
    if (SpsConstance.uid.isNullOrEmpty()) {
        // No carrier is passed, so the block is dropped and not run after access.
        toAccessActivity()
    } else {
        block.invoke()
    }
}

fun checkLogin(): Boolean {
    // Null and empty uid both count as logged out.
    return !SpsConstance.uid.isNullOrEmpty()
}

fun toAccessActivity(
    action: AccessAction = AccessAction.LOGIN,
    carrier: LoginCarrier? = null
) {
    val bundle = Bundle()
    bundle.putSerializable(KEY_ACCESS_ACTION, action)
    // Without a carrier the key is left out of the Bundle.
    carrier?.run {
        bundle.putParcelable(KEY_ACCESS_CARRIER, this)
    }
    ActivityUtils.startActivity(bundle, AccessActivity::class.java)
}
