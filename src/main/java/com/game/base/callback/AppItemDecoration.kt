/*
 * Draws a short horizontal scroll indicator centred at the bottom of a RecyclerView, on top of its
 * items: a pale 30dp track and a blue 10dp thumb placed along it by the horizontal scroll
 * fraction. When the content does not scroll, the whole track is drawn blue.
 */
package com.game.base.callback

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

class AppItemDecoration : RecyclerView.ItemDecoration() {

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        val width = SizeUtils.dp2px(3f)
        val underlineWidth = SizeUtils.dp2px(30f)
        val indicatorWidth = SizeUtils.dp2px(10f)
        val bottomMargin = SizeUtils.dp2px(0f)
        val startX = (parent.width / 2 - underlineWidth / 2).toFloat()
        val stopX = (startX + underlineWidth)
        // The line is raised from the bottom edge by its 3dp stroke width, so the stroke, which is
        // drawn centred on stopY, stays inside the view.
        val stopY = (parent.height - bottomMargin - width).toFloat()

        val paint = Paint().apply {
            isAntiAlias = true
            color = Color.parseColor("#FFEAF1FE")
            strokeCap = Paint.Cap.ROUND
            strokeWidth = width.toFloat()
        }
        c.drawLine(startX, stopY, stopX, stopY, paint)

        val contentWidth = parent.computeHorizontalScrollExtent()
        val fullWidth = parent.computeHorizontalScrollRange()
        val currentWidth = parent.computeHorizontalScrollOffset()

        val scrollX = fullWidth - contentWidth
        if (scrollX > 0) {
            // For example, an offset of 50px out of 200px of scrollable range gives 0.25, and the
            // thumb moves a quarter of the 20dp difference between the track and thumb lengths.
            val progress = currentWidth / scrollX.toFloat()
            val indicatorTravel = underlineWidth - indicatorWidth

            val animationSize = indicatorTravel * progress

            paint.color = Color.parseColor("#FF327BF9")

            val left = startX + animationSize
            c.drawLine(left, stopY, left + indicatorWidth, stopY, paint)
        } else {
            paint.color = Color.parseColor("#FF327BF9")
            c.drawLine(startX, stopY, stopX, stopY, paint)
        }
    }

}
