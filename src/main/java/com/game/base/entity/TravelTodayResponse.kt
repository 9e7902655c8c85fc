/*
 * Extends HttpResponseDataE typed on GameGroup and adds a mutable Long start.
 */
package com.game.base.entity

import com.game.base.http.HttpResponseDataE

data class TravelTodayResponse(
        var start: Long
) : HttpResponseDataE<GameGroup>()
