/*
 * Stand-in for rxlife-coroutine's rxLifeScope (not served by any registry), written from the app's caller
 * (OwnerViewModel.kt: `rxLifeScope.launch(block, onError, onStart)`): the block runs in the ViewModel's
 * viewModelScope on the main thread, after onStart; a failure goes to onError (the coroutine's own cancellation
 * does not), and the job is cancelled with the ViewModel.
 */
package androidx.lifecycle

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

val ViewModel.rxLifeScope: RxLifeScope
    get() = RxLifeScope(viewModelScope)

class RxLifeScope(private val scope: CoroutineScope) {

    fun launch(
        block: suspend CoroutineScope.() -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        onStart: (() -> Unit)? = null
    ): Job = scope.launch {
        onStart?.invoke()
        try {
            block()
        } catch (e: Throwable) {
            // 协程本身被取消（如 ViewModel 清除）时不回调；块内的超时等失败交给 onError
            if (e is CancellationException && !isActive) throw e
            onError?.invoke(e)
        }
    }
}
