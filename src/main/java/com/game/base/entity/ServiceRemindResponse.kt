/*
 * Adds two mutable Int fields to HttpResponseData, and both stay zero until set.
 */
package com.game.base.entity

import com.game.base.http.HttpResponseData

class ServiceRemindResponse : HttpResponseData() {
    var isRemind: Int = 0
    var position: Int = 0
}
