/*
 * Runs personalGetActivity inside setRxLifeScope and gives it a SubscribeViewModel built on
 * gameMoveLiveData, so the request's outcome is tied to that field.
 */
package com.game.base.jetpack.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.game.base.BaseViewModel
import com.game.base.entity.GameMove
import com.game.base.http.HttpResponseBody
import com.game.base.http.HttpResponseDataE
import com.game.base.http.SubscribeViewModel
import com.game.base.jetpack.api.personalGetActivity
import com.game.base.owner.setRxLifeScope

class MoveViewModel(application: Application): BaseViewModel(application) {

    /**
     * Observers watch this field; its type is the full HttpResponseBody, not just the GameMove
     * data.
     */
    val gameMoveLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<GameMove>>>()
    fun getActivity(){
        setRxLifeScope(SubscribeViewModel(gameMoveLiveData)){
            personalGetActivity()
        }
    }

}
