/*
 * The token is read before the first attempt and used for the retry; a second 401 is returned as
 * it is, and any other code returns the first response.
 */
package com.game.base.http

import com.blankj.utilcode.util.SPStaticUtils
import okhttp3.Interceptor
import okhttp3.Response

/** Retries a request with the stored token header when the server answers 401. */
class SigningInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val token: String = SPStaticUtils.getString("token")
        val request = chain.request().newBuilder()
            .build()
        val response = chain.proceed(request)

        if (response.code == 401) {
            // The first response is closed before proceeding again so that its connection is
            // released.
            response.close()
            val request = chain.request().newBuilder()
                .addHeader("token", token)
                .build()
            return chain.proceed(request)
        }
        return response
    }
}
