/*
 * Turns any Throwable from a request into an integer error code and a Chinese message for users.
 * getCode reads a numeric string from HTTP status, parse or CustomException errors, or uses -1 for
 * any other type. getMsg picks its text by exception type. The msg property returns the same text,
 * and Java callers see its getter as msg.
 */
package com.game.base.http

import com.google.gson.JsonSyntaxException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.TimeoutCancellationException
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.exception.ParseException

fun Throwable.getCode(): Int {
    val errorCode: String = when (this) {
        is HttpStatusCodeException -> this.statusCode.toString()
        is ParseException -> this.errorCode
        is CustomException -> this.errorCode
        else -> "-1"
    }
    // errorCode may not be numeric, for example a ParseException code such as "abc", so toInt's
    // NumberFormatException is caught and -1 is returned; a status of 404 becomes 404.
    return try {
        errorCode.toInt()
    } catch (e: Exception) {
        -1
    }
}

fun Throwable.getMsg(): String {
    // Branches are tested top-down. ConnectException is a subclass of SocketException, so its
    // branch must come first or it would get the interrupted-connection text. ParseException and
    // CustomException fall back to errorCode when message is null.
    return when (this) {
        is UnknownHostException -> {
            /*无网络*/
            "当前无网络，请检查你的网络设置"
        }
        is ConnectException -> {
            /*网络不给力*/
            "网络不给力，请稍候重试！"
        }
        is SocketException -> {
            /*网络中断，请尝试重连*/
            "连接中断，请稍后再试"
        }
        is SocketTimeoutException, is TimeoutException, is TimeoutCancellationException -> {
            /*连接超时*/
            "连接超时,请稍后再试"
        }
        is HttpStatusCodeException -> {
            /*Http状态码异常*/
            "$HTTP_STATUS_CODE_ERROR${this.statusCode}"
        }
        is JsonSyntaxException -> {
            /*数据解析失败*/
            "数据解析失败,请检查数据是否正确"
        }
        is ParseException -> this.message ?: this.errorCode
        is CustomException -> this.message ?: this.errorCode
        else -> /*请求失败*/"$REQUEST_ERROR${this.message}"
    }
}

//异常的提示信息，同getMsg()
@get:JvmName("msg")
val Throwable.msg: String
    get() = getMsg()

/*请求失败*/
private const val REQUEST_ERROR = "请求失败，请稍后再试！"

/*Http状态码异常*/
private const val HTTP_STATUS_CODE_ERROR = "Http状态码异常"
