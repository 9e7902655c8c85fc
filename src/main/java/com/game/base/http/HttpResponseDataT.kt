/*
 * Wraps one required value of type T plus a load-more flag that defaults to false.
 */
package com.game.base.http

open class HttpResponseDataT<T>(val data: T) : HttpResponseData() {
    var isLoadMore: Boolean = false
}
