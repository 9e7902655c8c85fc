/*
 * Rewrites the response before the default success handling: it sets isGreat and copies in
 * position so the observer can update that row.
 */
package com.game.base.jetpack.vm

import androidx.lifecycle.MutableLiveData

import com.game.base.entity.DiscussGreatResponse
import com.game.base.http.HttpResponseBody
import com.game.base.http.SubscribeViewModel

class GameViewModelGameDiscussGreatSubscribe internal constructor(
    private val isGreat: Int,
    private val position: Int,
    requestMutableLiveData: MutableLiveData<HttpResponseBody<DiscussGreatResponse>>
) : SubscribeViewModel<DiscussGreatResponse>(requestMutableLiveData) {
    override fun onSuccess(resp: DiscussGreatResponse) {
        // Toggle the like state that was current when the request was sent
        resp.isGreat = if (isGreat == 1) 0 else 1
        resp.position = position
        super.onSuccess(resp)
    }
}
