/*
 * Wraps a mutable list, empty by default, plus a load-more flag, on HttpResponseData.
 */
package com.game.base.http

open class HttpResponseDataE<E>(val data: MutableList<E> = arrayListOf()) : HttpResponseData() {
    var isLoadMore: Boolean = false
}
