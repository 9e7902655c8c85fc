/*
 * Extends the common code and message with a payment payload and two client-side fields.
 */
package com.game.base.entity

import com.game.base.http.HttpResponseData

/**
 * 购买交易商品的响应：data 为支付订单，type、id 由客户端填入（购买方式、商品id）
 */
class BargainPaymentResponse : HttpResponseData() {
    var data: BargainPayment? = null
    var type = 0
    var id = ""
}
