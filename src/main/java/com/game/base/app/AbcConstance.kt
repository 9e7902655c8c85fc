/*
 * Exposes the launcher mipmap resource id as the app icon.
 */
package com.game.base.app

import com.game.base.R

object AbcConstance {
    //应用图标
    val APP_LOGO_ICON = R.mipmap.ic_launcher
}
