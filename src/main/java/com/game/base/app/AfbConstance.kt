/*
 * Keeps one MutableLiveData for each event class, created on first use under a lock on the map.
 * post sets the value through the main-looper handler, so any thread may call it.
 */
package com.game.base.app

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * 应用内事件总线：按事件类型发送，在主线程交给处于活动状态的观察者
 */
object AfbConstance {

    private val mBusMap = HashMap<Class<*>, MutableLiveData<Any>>()

    private val mHandler = Handler(Looper.getMainLooper())

    private fun bus(clz: Class<*>): MutableLiveData<Any> = synchronized(mBusMap) {
        mBusMap.getOrPut(clz) { MutableLiveData<Any>() }
    }

    fun <T : Any> post(clz: Class<T>, event: T) {
        mHandler.post { bus(clz).value = event }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> observe(owner: LifecycleOwner, clz: Class<T>, observer: (T) -> Unit) {
        val bus = bus(clz)
        //订阅之前发送的事件不再交给新的观察者
        var skip = bus.value
        bus.observe(owner) {
            // Identity check: a new observer is first handed the value the bus already held, and
            // that value is dropped here once; a later post of an equal but separate object still
            // gets through.
            if (it === skip) skip = null else observer(it as T)
        }
    }
}
