/*
 * Stamps the type given at construction onto the response data before the default success
 * handling, so whoever receives the data can tell which type the request was made for.
 */
package com.game.base.jetpack.vm

import androidx.lifecycle.MutableLiveData

import com.game.base.entity.GameDetailsDoings
import com.game.base.http.HttpResponseBody
import com.game.base.http.HttpResponseDataT
import com.game.base.http.SubscribeViewModel

class GameViewModelGameDetailsDoingSubscribe internal constructor(
    private val type: Int,
    requestMutableLiveData: MutableLiveData<HttpResponseBody<HttpResponseDataT<GameDetailsDoings>>>
) : SubscribeViewModel<HttpResponseDataT<GameDetailsDoings>>(
    requestMutableLiveData
) {
    override fun onSuccess(resp: HttpResponseDataT<GameDetailsDoings>) {
        resp.data.type = type
        super.onSuccess(resp)
    }
}
