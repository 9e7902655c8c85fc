/*
 * Builds the small views and listeners that pages reuse: a debounced click listener, clickable
 * agreement links, loading and no-data placeholders, screenshot items, centered text lines and a
 * configured WebView. The status handling uses the loading placeholder and bqaEmptyViewNull for
 * its list states.
 */
package com.game.base.app

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.game.base.R

/**
 * 防抖点击：间隔time毫秒内的重复点击不响应
 */
fun View.doClickAntiShakeListener(time: Long = 500, block: (View) -> Unit) {
    // lastTime lives in this closure, so each view gets its own window. Starting at 0 lets the
    // first click through.
    var lastTime = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        // Example with time = 500: clicks at 1000, 1300 and 1600 ms fire at 1000 and 1600. The
        // ignored click at 1300 does not move lastTime.
        if (now - lastTime >= time) {
            lastTime = now
            block(it)
        }
    }
}

/**
 * 协议链接：《用户协议》回调1，《隐私政策》回调2
 */
fun String.doAgreeLinks(block: (Int) -> Unit): SpannableString {
    val style = SpannableString(this)
    // indexOf finds only the first occurrence of each link, and a link that does not appear in the
    // text is skipped.
    mapOf("《用户协议》" to 1, "《隐私政策》" to 2).forEach { (link, type) ->
        val start = indexOf(link)
        if (start < 0) return@forEach
        // The span reacts to taps only when the TextView showing this text has a link movement
        // method.
        style.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = block(type)
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ColorUtils.getColor(R.color.colorMain)
                ds.isUnderlineText = false
            }
        }, start, start + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return style
}

/**
 * 加载中视图
 */
fun createViewEmptyLoad(context: Context, backgroundColor: Int): View = FrameLayout(context).apply {
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    // backgroundColor is a color resource id resolved by ColorUtils, not an ARGB value.
    setBackgroundColor(ColorUtils.getColor(backgroundColor))
    addView(ProgressBar(context), FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
}

/**
 * 空数据视图，提示文字的id为tvEmptyNullHint
 */
fun createViewEmptyNull(context: Context, backgroundColor: Int): View = FrameLayout(context).apply {
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    setBackgroundColor(ColorUtils.getColor(backgroundColor))
    addView(TextView(context).apply {
        // The fixed id lets a caller find the hint TextView and change its text.
        id = R.id.tvEmptyNullHint
        text = "暂无数据"
        setTextColor(ColorUtils.getColor(R.color.FF_999999))
    }, FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
}

/**
 * 列表的空数据视图
 */
fun BaseQuickAdapter<*, *>.bqaEmptyViewNull() {
    setEmptyView(createViewEmptyNull(context, android.R.color.transparent))
}

/**
 * 游戏截图
 */
fun createViewGameImage(context: Context, width: Int, height: Int): ImageView = ImageView(context).apply {
    // RecyclerView.LayoutParams suit a RecyclerView item, and the 8dp end margin spaces
    // neighbouring screenshots apart.
    layoutParams = RecyclerView.LayoutParams(width, height).apply { marginEnd = ConvertUtils.dp2px(8f) }
    scaleType = ImageView.ScaleType.CENTER_CROP
}

/**
 * 列表底部的“到底了”
 */
fun createViewTextBottom(context: Context): View =
    createViewTextMove(context, "—— 已经到底了 ——", 12f, ConvertUtils.dp2px(15f), R.color.FF_999999)

/**
 * 居中的一行文字
 */
fun createViewTextMove(
    context: Context,
    text: String,
    textSize: Float = 14f,
    marginTop: Int = ConvertUtils.dp2px(10f),
    textColor: Int = R.color.FF_999999
): TextView = TextView(context).apply {
    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. marginTop is applied both above and below the
    // text.
    layoutParams = LinearLayout.LayoutParams(-1, -2).apply { setMargins(0, marginTop, 0, marginTop) }
    gravity = Gravity.CENTER
    this.text = text
    this.textSize = textSize
    setTextColor(ColorUtils.getColor(textColor))
}

/**
 * 应用内网页
 */
@SuppressLint("SetJavaScriptEnabled")
fun createViewWeb(context: Context): WebView = WebView(context).apply {
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
    // A wide viewport combined with overview mode lays a page out at its own viewport width, then
    // zooms out to fit the screen.
    settings.useWideViewPort = true
    settings.loadWithOverviewMode = true
}
