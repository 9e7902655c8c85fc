/*
 * Sums the vertical scroll deltas of a RecyclerView and reports the running total to a single
 * listener only while it stays under 300dp, so updates stop once the list has scrolled that far
 * and resume when scrolling back brings the total below it.
 */
package com.game.base.callback

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils

class AnimationOnScrollListener : RecyclerView.OnScrollListener() {

    private var totalDy = 0

    private var listener: OnAnimationScrollChangeListener? = null

    fun setOnAnimationScrollListener(listener: OnAnimationScrollChangeListener?) {
        this.listener = listener
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        totalDy += dy
        if (totalDy < ConvertUtils.dp2px(300f)) {
            listener?.onScrollChanged(totalDy)
        }
    }

    interface OnAnimationScrollChangeListener {
        fun onScrollChanged(dy: Int)
    }

}
