/*
 * Marks the selected TabLayout tab with a custom bold, centred TextView that holds the tab text,
 * using the selectedColor resource and a size in sp; unselecting clears that view, so the tab goes
 * back to its default look.
 */
package com.game.base.callback

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.game.base.R
import com.google.android.material.tabs.TabLayout

open class AppTabSelectedListener(
    val context: Context,
    private val selectedColor: Int = R.color.black,
    val size: Float = 15f
) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) = Unit

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.customView = null
    }

    fun getColor() = selectedColor

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val txtView = TextView(context)
        // selectedColor must be a color resource id, since ColorUtils.getColor resolves it, and a
        // new TextView is built on every selection.
        txtView.setTextColor(ColorUtils.getColor(getColor()))
        txtView.setTypeface(null, Typeface.BOLD)
        txtView.textSize = size
        txtView.gravity = Gravity.CENTER
        txtView.text = tab?.text
        tab?.customView = txtView
    }

}
