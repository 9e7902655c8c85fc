/*
 * Rewrites the gift response before the default success handling sees it. isDraw is flipped, with
 * 0 becoming 1 and any other value becoming 0, and position is copied in for the observer.
 */
package com.game.base

import androidx.lifecycle.MutableLiveData

import com.game.base.entity.WelfareGiftGetResponse
import com.game.base.http.HttpResponseBody
import com.game.base.http.SubscribeViewModel

class BaseViewModelUserGiftGetSubscribe(
    private val isDraw: Int, private val position: Int,
    livedata: MutableLiveData<HttpResponseBody<WelfareGiftGetResponse>>
) : SubscribeViewModel<WelfareGiftGetResponse>(livedata) {
    override fun onSuccess(resp: WelfareGiftGetResponse) {
        resp.isDraw = if (isDraw == 0) 1 else 0
        resp.position = position
        super.onSuccess(resp)
    }
}
