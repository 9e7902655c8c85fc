/*
 * Adds a client-side list position to the common code and message.
 */
package com.game.base.entity

import com.game.base.http.HttpResponseData

/**
 * 预约/取消预约的响应，position 由客户端填入（列表中的位置）
 */
class ReserveChangeResponse : HttpResponseData() {
    var position = 0
}
