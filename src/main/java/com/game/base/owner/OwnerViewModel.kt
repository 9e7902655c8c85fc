/*
 * ViewModel base and request helpers. ownerViewModel builds subclasses with the application-wide
 * factory. Two extension functions launch a suspend block and report to a SubscribeViewModel:
 * onStart first, then onSuccess or onFailure. setRxLifeScope also checks a HttpResponseData code
 * against getHttpCodeProPer, while setViewModelScope passes the block's result through unchecked.
 */
package com.game.base.owner

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.rxLifeScope
import androidx.lifecycle.viewModelScope

import com.game.base.BaseApplication
import com.game.base.http.CustomException
import com.game.base.http.HttpResponseData
import com.game.base.http.SubscribeViewModel
import com.game.base.http.getCode

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class OwnerViewModel(application: Application) : AndroidViewModel(application) {

    abstract fun onTokenOverdue()

    /**
     * The response code that setRxLifeScope treats as success.
     */
    abstract fun getHttpCodeProPer(): Int
}

/**
 * The provider caches by the owner's store and class, so repeated calls with the same owner return
 * the same instance.
 */
inline fun <reified VM : OwnerViewModel> ownerViewModel(owner: ViewModelStoreOwner): VM {
    return ViewModelProvider(
        owner,
        ViewModelProvider.AndroidViewModelFactory(BaseApplication.application)
    )[VM::class.java]
}


// A null response or a code other than httpCodeProPer is reported as a CustomException; a 401 also triggers onTokenOverdue.
fun <data : HttpResponseData> OwnerViewModel.setRxLifeScope(mSubscriber: SubscribeViewModel<data>, block: suspend CoroutineScope.() -> data?) : Job {
    return rxLifeScope.launch({
        block()?.let {
            if (it.code != getHttpCodeProPer()) {
                // Example: with getHttpCodeProPer returning 200, a response coded 500 becomes
                // CustomException("500", message) and lands in onFailure; a null result is
                // reported with code 9999.
                throw CustomException(it.code.toString(), it.message)
            }
            mSubscriber.onSuccess(it)
        } ?: throw CustomException("9999", "总参数为NULL")
    }, {
        if (it.getCode() == 401) {
            onTokenOverdue()
        }
        mSubscriber.onFailure(it)
    }, { mSubscriber.onStart() })
}

fun <data> OwnerViewModel.setViewModelScope(listener: SubscribeViewModel<data>, block: suspend CoroutineScope.() -> data): Job {
    return viewModelScope.launch {
        listener.onStart()
        // Exceptions thrown by block and by onSuccess are both caught here and sent to onFailure.
        kotlin.runCatching {
            listener.onSuccess(block())
        }.onFailure {
            listener.onFailure(it)
        }
    }
}
