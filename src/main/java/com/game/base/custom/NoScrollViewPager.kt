/*
 * Gates a ViewPager's touch handling on a flag, so pages change only through code until swiping is
 * enabled. Callers also choose whether those code-driven switches animate.
 */
package com.game.base.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * 默认不能手势滑动翻页的ViewPager，只能通过代码切换页面（setNoScroll(false)后可滑动）
 */
class NoScrollViewPager : ViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * 切换页面时是否有滑动动画
     */
    private var isScrollAnim = true

    fun setScrollAnim(scrollAnim: Boolean) {
        isScrollAnim = scrollAnim
    }

    /**
     * 是否禁止手势滑动
     */
    private var isNoScroll = true

    fun setNoScroll(noScroll: Boolean) {
        isNoScroll = noScroll
    }

    /**
     * Only this one-argument form uses isScrollAnim; setCurrentItem(item, smooth) keeps its own
     * flag.
     */
    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, isScrollAnim)
    }

    /**
     * With isNoScroll set, this returns false and refuses to intercept touches. onTouchEvent
     * likewise ignores them, so child views still receive their events.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = !isNoScroll && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean = !isNoScroll && super.onTouchEvent(ev)

}
