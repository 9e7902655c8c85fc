/*
 * After the default success handling, stores uid, userInfo and userMine from the reply in
 * SpsConstance, then posts IsLogin(true). The RxHttp param hook reads SpsConstance.uid, so later
 * requests carry the new uid.
 */
package com.game.base.jetpack.vm

import androidx.lifecycle.MutableLiveData

import com.game.base.app.AfbConstance
import com.game.base.app.SpsConstance
import com.game.base.entity.AccessUser
import com.game.base.entity.IsLogin
import com.game.base.http.HttpResponseBody
import com.game.base.http.HttpResponseDataT
import com.game.base.http.SubscribeViewModel

/**
 * Stores the logged-in user and posts the login event
 */
class AccessViewModelAccessUserSubscribeSubscribe internal constructor(
    data: MutableLiveData<HttpResponseBody<HttpResponseDataT<AccessUser>>>
) :
    SubscribeViewModel<HttpResponseDataT<AccessUser>>(data) {

    override fun onSuccess(resp: HttpResponseDataT<AccessUser>) {
        super.onSuccess(resp)
        SpsConstance.uid = resp.data.uid
        SpsConstance.userInfo = resp.data.userInfo
        SpsConstance.userMine = resp.data.userMine
        AfbConstance.post(IsLogin::class.java, IsLogin(true))
    }
}
