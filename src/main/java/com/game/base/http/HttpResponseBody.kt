/*
 * Holds one request's status, starting at START, with nullable data and error.
 */
package com.game.base.http

class HttpResponseBody<HttpData> {
    var status: Status = Status.START
    var data: HttpData? = null
    var error: Throwable? = null
}
