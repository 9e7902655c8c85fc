/*
 * Adds a client-side game id to the common code and message.
 */
package com.game.base.entity

import com.game.base.http.HttpResponseData

/**
 * 点击搜索结果的响应，gameId 由客户端填入
 */
class SearchClickResponse : HttpResponseData() {
    var gameId = ""
}
