/*
 * After the default success handling, stores the returned UserInfo in SpsConstance.userInfo, so
 * later reads of the cache see the edited profile; only the success path touches the cache.
 */
package com.game.base

import androidx.lifecycle.MutableLiveData

import com.game.base.app.SpsConstance
import com.game.base.entity.UserInfo
import com.game.base.http.HttpResponseBody
import com.game.base.http.HttpResponseDataT
import com.game.base.http.SubscribeViewModel

class BaseViewModelUserChangeSubscribe internal constructor(data: MutableLiveData<HttpResponseBody<HttpResponseDataT<UserInfo>>>) :
    SubscribeViewModel<HttpResponseDataT<UserInfo>>(data) {

    override fun onSuccess(resp: HttpResponseDataT<UserInfo>) {
        super.onSuccess(resp)
        SpsConstance.userInfo = resp.data
    }
}
