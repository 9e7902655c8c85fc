/*
 * Extends HttpResponseData, carrying a non-null ServiceTime as its data payload.
 */
package com.game.base.entity

import com.game.base.http.HttpResponseData

data class HomeServiceTodayResponse(
    val data: ServiceTime
): HttpResponseData()
