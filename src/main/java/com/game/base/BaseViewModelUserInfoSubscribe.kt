/*
 * After the default success handling, stores the returned UserInfo in SpsConstance.userInfo, the
 * same cache that profile edits and login also write.
 */
package com.game.base

import androidx.lifecycle.MutableLiveData

import com.game.base.app.SpsConstance
import com.game.base.entity.UserInfo
import com.game.base.http.HttpResponseBody
import com.game.base.http.HttpResponseDataT
import com.game.base.http.SubscribeViewModel

class BaseViewModelUserInfoSubscribe(livedata: MutableLiveData<HttpResponseBody<HttpResponseDataT<UserInfo>>>) :
    SubscribeViewModel<HttpResponseDataT<UserInfo>>(livedata) {
    override fun onSuccess(resp: HttpResponseDataT<UserInfo>) {
        super.onSuccess(resp)
        SpsConstance.userInfo = resp.data
    }
}
