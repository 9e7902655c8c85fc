/*
 * Extends HttpResponseData with a ServiceTitle list and a times list, but data-class equality and
 * copy only cover data, not times.
 */
package com.game.base.entity

import com.game.base.http.HttpResponseData

data class ServiceTitleResponse(val data: MutableList<ServiceTitle> = mutableListOf()) : HttpResponseData() {
    var times: MutableList<String> = mutableListOf()
}
