/*
 * Turns request callbacks into LiveData updates: start, success and failure each change the
 * current HttpResponseBody, or a new one if none exists, and post it.
 */
package com.game.base.http

import androidx.lifecycle.MutableLiveData

open class SubscribeViewModel<HttpData>(private val liveData: MutableLiveData<HttpResponseBody<HttpData>>) :
    SubscribeListener<HttpData> {
    override fun onStart() {
        // The existing body is reused, so data and error from earlier calls stay in place and only
        // the status is reset.
        liveData.postValue((liveData.value ?: HttpResponseBody()).apply { status = Status.START })//开始请求
    }

    override fun onSuccess(resp: HttpData) {
        liveData.postValue((liveData.value ?: HttpResponseBody()).apply {
            status = Status.SUCCESS//请求成功
            data = resp//请求响应结果
        })
    }

    override fun onFailure(throwable: Throwable) {
        liveData.postValue((liveData.value ?: HttpResponseBody()).apply {
            status = Status.FAILURE.apply { desc = throwable.getMsg() }//请求失败
            error = throwable//异常捕获
        })
    }
}
