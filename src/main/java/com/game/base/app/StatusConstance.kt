/*
 * Maps each request status in an HttpResponseBody onto page UI: a loading dialog or list
 * placeholder, the refresh layout's refresh and load-more states, the adapter's empty view and an
 * error toast. Activity and Fragment extensions feed one private routine. The plain variants show
 * the dialog and touch no list, while the E and T variants drive a list without the dialog. A
 * caller passes START and then SUCCESS or FAILURE for the same request, so whatever START opened
 * gets closed. fraCountdown runs a per-second countdown tied to the fragment's view.
 */
package com.game.base.app

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.game.base.R
import com.game.base.custom.LoadingDialog
import com.game.base.http.HttpResponseBody
import com.game.base.http.HttpResponseDataE
import com.game.base.http.HttpResponseDataT
import com.game.base.http.Status
import com.game.base.http.getMsg
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 请求状态的处理：开始时显示加载，成功时结束刷新和加载更多（没有更多数据时标记），失败时提示原因；
 * 列表数据由页面自己根据isLoadMore追加或替换
 */
private fun transitionStatus(
    context: Context,
    body: HttpResponseBody<*>,
    adapter: BaseQuickAdapter<*, *>?,
    smartRefreshLayout: SmartRefreshLayout?,
    isLoadMoreEnable: Boolean,
    isDialog: Boolean
) {
    // This runs on every status, so passing isLoadMoreEnable = false keeps load-more off for
    // single-page lists.
    smartRefreshLayout?.setEnableLoadMore(isLoadMoreEnable)
    when (body.status) {
        Status.START -> {
            //页面的窗口还没显示时（刚打开就发出的请求）不弹加载框
            if (isDialog && (context as? Activity)?.window?.decorView?.isAttachedToWindow == true) {
                LoadingDialog.show(context, R.layout.dialog_loading)
            }
            // The loading placeholder only covers an empty list. During a pull-to-refresh the
            // layout's header already shows progress, and rows that are already shown stay
            // visible.
            if (adapter != null && adapter.data.isEmpty() && smartRefreshLayout?.isRefreshing != true) {
                adapter.setEmptyView(createViewEmptyLoad(context, android.R.color.transparent))
            }
        }
        Status.SUCCESS -> {
            if (isDialog) LoadingDialog.dismiss()
            val data = body.data
            // A list response (HttpResponseDataE) or a single-object response (HttpResponseDataT)
            // reports whether it answers a load-more. Anything else counts as a refresh. Only an
            // HttpResponseDataE can give isEmpty = true.
            val isLoadMore = (data as? HttpResponseDataE<*>)?.isLoadMore ?: (data as? HttpResponseDataT<*>)?.isLoadMore ?: false
            val isEmpty = (data as? HttpResponseDataE<*>)?.data?.isEmpty() ?: false
            if (isLoadMore) {
                // Example: page 3 comes back empty with isLoadMore = true, so the footer switches
                // to no-more-data and stops further loading. If page 3 has rows, the footer just
                // closes.
                if (isEmpty) smartRefreshLayout?.finishLoadMoreWithNoMoreData() else smartRefreshLayout?.finishLoadMore()
            } else {
                smartRefreshLayout?.finishRefresh()
                // A refresh restarts paging, so a no-more-data state left by an earlier last page
                // is cleared.
                smartRefreshLayout?.resetNoMoreData()
                if (isEmpty) adapter?.bqaEmptyViewNull()
            }
        }
        Status.FAILURE -> {
            if (isDialog) LoadingDialog.dismiss()
            // Both are closed with success = false because the failed request may have been either
            // a refresh or a load-more.
            smartRefreshLayout?.finishRefresh(false)
            smartRefreshLayout?.finishLoadMore(false)
            // Rows already shown stay after a failed refresh or load-more; only an empty list gets
            // the no-data view.
            if (adapter != null && adapter.data.isEmpty()) adapter.bqaEmptyViewNull()
            ToastUtils.showShort(body.error?.getMsg())
        }
    }
}

fun Activity.actTransitionStatus(body: HttpResponseBody<*>) =
    transitionStatus(this, body, null, null, true, true)

fun Activity.actTransitionStatusE(
    body: HttpResponseBody<*>,
    adapter: BaseQuickAdapter<*, *>? = null,
    smartRefreshLayout: SmartRefreshLayout? = null,
    isLoadMoreEnable: Boolean = true
) = transitionStatus(this, body, adapter, smartRefreshLayout, isLoadMoreEnable, false)

/**
 * requireContext() throws when the fragment is not attached, so these must be called while it is
 * attached.
 */
fun Fragment.fraTransitionStatus(body: HttpResponseBody<*>) =
    transitionStatus(requireContext(), body, null, null, true, true)

fun Fragment.fraTransitionStatusE(
    body: HttpResponseBody<*>,
    adapter: BaseQuickAdapter<*, *>? = null,
    smartRefreshLayout: SmartRefreshLayout? = null,
    isLoadMoreEnable: Boolean = true
) = transitionStatus(requireContext(), body, adapter, smartRefreshLayout, isLoadMoreEnable, false)

//单个对象的请求与列表的处理相同
fun Fragment.fraTransitionStatusT(
    body: HttpResponseBody<*>,
    adapter: BaseQuickAdapter<*, *>? = null,
    smartRefreshLayout: SmartRefreshLayout? = null,
    isLoadMoreEnable: Boolean = true
) = fraTransitionStatusE(body, adapter, smartRefreshLayout, isLoadMoreEnable)

/**
 * 验证码倒计时：开始、每秒剩余秒数、结束
 */
fun Fragment.fraCountdown(
    seconds: Int = 60,
    onStart: () -> Unit,
    onFinish: () -> Unit,
    onCountdown: (Int) -> Unit
): Job = viewLifecycleOwner.lifecycleScope.launch {
    // Example with seconds = 60: onStart runs, then onCountdown(60) down to onCountdown(1), each
    // followed by a one-second delay, then onFinish about 60 seconds later. With seconds <= 0,
    // onFinish follows onStart directly.
    onStart()
    for (second in seconds downTo 1) {
        onCountdown(second)
        // delay is a cancellation point. When the fragment's view is destroyed or the returned Job
        // is cancelled, the loop stops here and onFinish is not called.
        delay(1000)
    }
    onFinish()
}
