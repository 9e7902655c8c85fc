/*
 * Adds two integer fields, both starting at zero, to the shared HTTP response data.
 */
package com.game.base.entity

import com.game.base.http.HttpResponseData

class DiscussGreatResponse : HttpResponseData() {
    var isGreat = 0
    var position = 0
}
