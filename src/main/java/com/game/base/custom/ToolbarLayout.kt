/*
 * Builds a three-part toolbar inside a FrameLayout: a back button at the start, a centered title
 * and an action button at the end. The constructor reads XML attributes into the fields, falling
 * back to black text, 12sp side text and a 17sp title, and then adds the three views. Each view is
 * created lazily on that first addView and copies the fields only once, so later changes to the
 * fields do not reach it. After construction, callers can change only the title text and the right
 * button's click listener.
 */
package com.game.base.custom

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ConvertUtils
import com.game.base.R

class ToolbarLayout : FrameLayout {

    /**
     * 左边按钮属性定义
     */
    internal var showLeft = false
    internal var leftTextColor: ColorStateList? = null
    internal var leftTextSize = 0f
    internal var leftTextContent: String? = null
    /**
     * 0 means no icon. Any positive resource id makes the left view show that icon instead of
     * leftTextContent.
     */
    internal var leftDrawableResId = 0

    /**
     * 标题属性定义
     */
    internal var titleTextContent: String? = null
    internal var titleTextSize = 0f
    internal var titleTextColor: ColorStateList? = null

    /**
     * 右边按钮属性定义
     */
    internal var showRight = false
    internal var rightTextColor: ColorStateList? = null
    internal var rightTextSize = 0f
    internal var rightTextContent: String? = null
    internal var rightDrawableResId = 0
    /**
     * 0 leaves the right view's default background unchanged.
     */
    internal var rightBackgroundResId = 0

    /***构建左按钮/标题/右按钮 */
    private val leftTextView: TextView by lazy {
        // First accessed by addView at the end of the constructor, so the attribute fields read
        // below are already filled in.
        val leftTextView = TextView(context)
        val ctx = context
        // A tap acts as Back only when the toolbar's context is an Activity; with any other
        // context the tap does nothing.
        leftTextView.setOnClickListener {
            if (ctx is Activity) {
                ctx.onBackPressed()
            }
        }
        // MATCH_PARENT height lets the tap area span the whole toolbar height.
        leftTextView.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START or Gravity.CENTER_VERTICAL)
        if (leftDrawableResId > 0) {
            setComponentDrawable(leftDrawableResId, leftTextView)
        } else {
            leftTextView.text = leftTextContent
        }
        // show_left defaults to false, so the button stays hidden unless XML enables it.
        leftTextView.visibility = if (showLeft) VISIBLE else INVISIBLE
        leftTextView.gravity = Gravity.CENTER
        // The size is set in pixels because getDimension in the constructor already converted sp
        // to px.
        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize)
        // Adds 15dp of horizontal padding on each side, which widens the touch target beyond the
        // text or icon.
        leftTextView.setPadding(ConvertUtils.dp2px(15f), 0, ConvertUtils.dp2px(15f), 0)
        leftTextView.setTextColor(leftTextColor ?: ContextCompat.getColorStateList(ctx, R.color.colorMain))
        leftTextView
    }

    private val titleTextView: TextView by lazy {
        val view = TextView(context)
        view.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        view.gravity = Gravity.CENTER
        view.text = titleTextContent
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize)
        view.setTextColor(titleTextColor)
        view
    }

    private val rightTextView: TextView by lazy {
        val view = TextView(context)
        val ctx = context
        view.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END or Gravity.CENTER_VERTICAL)
        view.gravity = Gravity.CENTER
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize)
        // As on the left, a drawable id above 0 wins over the text.
        if (rightDrawableResId > 0) {
            setComponentDrawable(rightDrawableResId, view)
        } else {
            view.text = rightTextContent
        }
        if (rightBackgroundResId > 0) {
            view.setBackgroundResource(rightBackgroundResId)
        }
        view.visibility = if (showRight) VISIBLE else INVISIBLE
        view.setPadding(ConvertUtils.dp2px(15f), 0, ConvertUtils.dp2px(15f), 0)
        view.setTextColor(rightTextColor ?: ContextCompat.getColorStateList(ctx, R.color.colorMain))
        view
    }


    @JvmOverloads
    constructor(context: Context, set: AttributeSet? = null, defStyle: Int = 0)
            : super(context, set, defStyle) {
        val array = context.obtainStyledAttributes(set, R.styleable.ToolbarLayout)
        showLeft = array.getBoolean(R.styleable.ToolbarLayout_tb_show_left, false)
        leftTextColor = array.getColorStateList(R.styleable.ToolbarLayout_tb_left_text_color)
                ?: ContextCompat.getColorStateList(context, R.color.black)
        // The default is 12sp converted to pixels. For example, at a font scale of 2.0 it becomes
        // 24px.
        leftTextSize = array.getDimension(R.styleable.ToolbarLayout_tb_left_text_size, ConvertUtils.sp2px(12f).toFloat())
        leftTextContent = array.getString(R.styleable.ToolbarLayout_tb_left_text)
        leftDrawableResId = array.getResourceId(R.styleable.ToolbarLayout_tb_left_drawable, 0)
        titleTextContent = array.getString(R.styleable.ToolbarLayout_tb_title_text)
        titleTextSize = array.getDimension(R.styleable.ToolbarLayout_tb_title_text_size, ConvertUtils.sp2px(17f).toFloat())
        titleTextColor = array.getColorStateList(R.styleable.ToolbarLayout_tb_title_text_color)
                ?: ContextCompat.getColorStateList(context, R.color.black)
        showRight = array.getBoolean(R.styleable.ToolbarLayout_tb_show_right, false)
        rightTextColor = array.getColorStateList(R.styleable.ToolbarLayout_tb_right_text_color)
                ?: ContextCompat.getColorStateList(context, R.color.black)
        rightTextSize = array.getDimension(R.styleable.ToolbarLayout_tb_right_text_size, ConvertUtils.sp2px(12f).toFloat())
        rightTextContent = array.getString(R.styleable.ToolbarLayout_tb_right_text)
        rightDrawableResId = array.getResourceId(R.styleable.ToolbarLayout_tb_right_drawable, 0)
        rightBackgroundResId = array.getResourceId(R.styleable.ToolbarLayout_tb_right_background, 0)
        // Recycling here is fine because every value has already been copied into a field.
        array.recycle()
        // These calls trigger the lazy initializers. Views added later are drawn on top, so the
        // right view overlaps the title if they meet.
        addView(leftTextView)
        addView(titleTextView)
        addView(rightTextView)
    }

    /**
     * 设置drawable
     */
    private fun setComponentDrawable(drawableResId: Int, target: TextView) {
        // If the drawable resolves to null, nothing is set and the view stays blank, since its
        // text was skipped.
        val drawable = ContextCompat.getDrawable(context, drawableResId)
        if (drawable != null) {
            // setCompoundDrawables draws using the drawable's own bounds. Without setBounds the
            // icon would have zero size and not appear.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            target.setCompoundDrawables(drawable, null, null, null)
        }
    }

    /***设置title */
    fun setTitleTextContent(title: String?) {
        // The view already exists from construction, so this updates the visible title at once.
        titleTextView.text = title
    }

    /* 添加右边的点击事件 */
    fun setOnClickRightTextView(onClick: View.OnClickListener) {
        // The right view has no listener until this is called, and each call replaces the previous
        // one.
        rightTextView.setOnClickListener(onClick)
    }


}
