package com.game.base.jetpack.api

import com.game.base.entity.MoneyTaskMall
import com.game.base.http.HttpResponseData
import com.game.base.http.HttpResponseDataE

import rxhttp.RxHttp
import rxhttp.toParser
import rxhttp.wrapper.parse.SimpleParser

/**
 * 商品商城页面
 */
suspend fun productMall() = RxHttp.postForm("/?ct=new_product&ac=mall")
    .toParser(object : SimpleParser<HttpResponseDataE<MoneyTaskMall>>() {}).await()

/**
 * 商品兑换查询
 */
suspend fun productMallQuery(id: String) = RxHttp.postForm("/?ct=new_product&ac=mall_query")
    .add("id", id)
    .toParser(object : SimpleParser<HttpResponseData>() {}).await()
