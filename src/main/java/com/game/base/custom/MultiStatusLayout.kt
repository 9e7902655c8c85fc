/*
 * Layers a loading view or an error hint view over the children of a ConstraintLayout and switches
 * between them based on the HTTP response status. Both overlays are created lazily, the loading
 * view appears as soon as the layout is constructed, and showing one overlay removes the other.
 * After the first SUCCESS, setLoadingStatus ignores every later response until isStatusSuccess is
 * set back to false.
 */
package com.game.base.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.game.base.R
import com.game.base.app.createViewEmptyLoad
import com.game.base.app.createViewEmptyNull
import com.game.base.http.HttpResponseBody
import com.game.base.http.Status
import com.game.base.http.getMsg

class MultiStatusLayout : ConstraintLayout {

    constructor(context: Context) : super(context) {
        showLoadingView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        showLoadingView()
    }

    private val mLoadingHint by lazy {
        createViewEmptyNull(context, backgroundColor = R.color.white).apply {
            // 拦截点击，避免传递到下层视图
            setOnClickListener {

            }
        }
    }

    var isStatusSuccess = false

    private val mLoadingView by lazy {
        createViewEmptyLoad(context, R.color.white).apply {
            // 拦截点击，避免传递到下层视图
            setOnClickListener {

            }
        }
    }

    fun showLoadingHint(hint: String? = null) {
        hideLoadingView()
        mLoadingHint.findViewById<TextView>(R.id.tvEmptyNullHint).text = hint
        // Removing the view first avoids adding a view that already has a parent, and it moves the
        // overlay to the end of the child order, so it draws over the content; showLoadingView
        // does the same.
        removeView(mLoadingHint)
        addView(mLoadingHint)
    }

    fun hideLoadingHint() {
        removeView(mLoadingHint)
    }

    fun showLoadingView() {
        hideLoadingHint()
        removeView(mLoadingView)
        addView(mLoadingView)
    }

    fun hideLoadingView() {
        removeView(mLoadingView)
    }

    fun hideLoading() {
        hideLoadingView()
        hideLoadingHint()
    }

    fun setLoadingStatus(response: HttpResponseBody<*>) {
        if (isStatusSuccess) {
            return
        }
        when (response.status) {
            Status.START -> {
                showLoadingView()
            }
            Status.FAILURE -> {
                // The hint shows the error message, or no text when error is null.
                showLoadingHint(response.error?.getMsg())
            }
            Status.SUCCESS -> {
                hideLoadingView()
                isStatusSuccess = true
            }
            else -> {

            }
        }
    }

}
