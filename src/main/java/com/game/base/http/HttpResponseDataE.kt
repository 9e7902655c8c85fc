package com.game.base.http

open class HttpResponseDataE<E>(val data: List<E> = arrayListOf()) : HttpResponseData() {
    var isLoadMore: Boolean = false
}
