/*
 * Logs each request's URL and body before sending it, then logs the response's URL, elapsed
 * milliseconds, headers and body at debug level through LogUtils; the response itself is passed on
 * unchanged.
 */
package com.game.base.http

import com.blankj.utilcode.util.LogUtils
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

class LoggingInterceptor : Interceptor {
    private val mediaType: MediaType = "application/octet-stream".toMediaTypeOrNull()!!

    override fun intercept(chain: Interceptor.Chain): Response {

        val request: Request = chain.request()

        //请求前时间戳
        val requestTime: Long = System.nanoTime()

        //请求json
        val requestBody = request.body
        val buffer = Buffer()
        // Copying the body into a separate buffer lets it be logged as UTF-8 text; a null body
        // leaves the buffer empty.
        requestBody?.writeTo(buffer)
        val requestLog = String.format(
            Locale.CHINA, "发送请求:%s%n请求JSON:%s",
            request.url, buffer.readUtf8()
        )
        LogUtils.d(requestLog)

        val response = chain.proceed(request)
        //响应后时间戳
        val responseTime = System.nanoTime()

        //响应json
        val responseBodyTemp = response.peekBody(1024 * 1024)
        // The body text comes from a peeked copy capped at 1 MiB, so the caller still gets the
        // full stream, and octet-stream bodies are logged as a download instead. Elapsed time is
        // nanoseconds divided by 1e6, so 2,500,000 ns logs as 2.5ms.
        val responseLog = String.format(
            Locale.CHINA,
            "接收响应:%s%n请求时间:%.1fms%n报文信息:%s返回JSON:%s",
            response.request.url,
            (responseTime - requestTime) / 1e6,
            response.headers,
            if (responseBodyTemp.contentType() == mediaType) "This is the file download" else responseBodyTemp.string()
        )
        LogUtils.d(responseLog)
        return response
    }
}
