/*
 * Adds two mutable Int fields to HttpResponseData, both starting at zero.
 */
package com.game.base.entity

import com.game.base.http.HttpResponseData

class WelfareGiftGetResponse : HttpResponseData() {
    var isDraw = 0
    var position = 0
}
