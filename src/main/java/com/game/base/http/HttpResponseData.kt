/*
 * Base of the typed response classes. code defaults to 0, so a reply that lacks a code does not
 * count as success.
 */
package com.game.base.http

//接口响应的公共部分：code为1时请求成功，否则message为失败原因
open class HttpResponseData {
    var code: Int = 0
    var message: String? = null
}
