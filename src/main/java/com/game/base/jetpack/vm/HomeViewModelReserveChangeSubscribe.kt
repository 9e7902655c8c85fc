/*
 * On success, tags the reservation response with the list position given at construction. It then
 * hands the response to SubscribeViewModel, which was built with the shared LiveData.
 */
package com.game.base.jetpack.vm

import androidx.lifecycle.MutableLiveData

import com.game.base.entity.ReserveChangeResponse
import com.game.base.http.HttpResponseBody
import com.game.base.http.SubscribeViewModel

class HomeViewModelReserveChangeSubscribe internal constructor(
    private val position: Int,
    data: MutableLiveData<HttpResponseBody<ReserveChangeResponse>>
) : SubscribeViewModel<ReserveChangeResponse>(data) {
    override fun onSuccess(resp: ReserveChangeResponse) {
        // position is written before super.onSuccess, so the response the base class handles
        // already carries it.
        resp.position = position
        super.onSuccess(resp)
    }
}
