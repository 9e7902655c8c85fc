/*
 * Returns a new OkHttpClient builder on each call, with 30-second write, read and connect timeouts
 * and a LoggingInterceptor, so callers can add more before build().
 */
package com.game.base.http

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

object HttpServiceFactory {

    fun client(): OkHttpClient.Builder {
        return OkHttpClient.Builder()
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(LoggingInterceptor())
    }
}
