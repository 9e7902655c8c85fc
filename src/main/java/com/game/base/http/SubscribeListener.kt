/*
 * Callback contract with one method per Status phase.
 */
package com.game.base.http

/**
 * HttpData is a type parameter here, not a concrete class.
 */
interface SubscribeListener<HttpData> {
    fun onStart()
    fun onSuccess(resp: HttpData)
    fun onFailure(throwable: Throwable)
}
