/*
 * Mutable holder for status bar and navigation bar settings.
 */
package com.game.base.entity

import android.view.View

class OwnerStatusBar {

    var lightMode = true
    /**
     * Holds color resource IDs, not resolved color values.
     */
    var barColor = android.R.color.transparent
    var navColor = android.R.color.white
    var addView: View? = null
}
