/*
 * Adjusts the remind result before it reaches the LiveData passed to SubscribeViewModel. On
 * success it stamps the response with the toggled flag and the list position, then lets the base
 * class continue.
 */
package com.game.base.jetpack.vm

import androidx.lifecycle.MutableLiveData

import com.game.base.entity.ServiceRemindResponse
import com.game.base.http.HttpResponseBody
import com.game.base.http.SubscribeViewModel

class GameViewModelGameServiceRemindSubscribe(
	private val isRemind: Int,
	private val position: Int,
	data: MutableLiveData<HttpResponseBody<ServiceRemindResponse>>
) :
	SubscribeViewModel<ServiceRemindResponse>(
		data
	) {
	override fun onSuccess(resp: ServiceRemindResponse) {
		// Flips the flag held before the call: 0 gives 1, and any other value, such as 1 or 2,
		// gives 0.
		val remind = if (isRemind == 0) 1 else 0
		resp.isRemind = remind
		resp.position = position
		// Both fields are set first, so super.onSuccess receives the already updated response.
		super.onSuccess(resp)
	}
}
