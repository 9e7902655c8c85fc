/*
 * Wraps a map on HttpResponseData; by default it is an empty, insertion-ordered LinkedHashMap.
 */
package com.game.base.http

open class HttpResponseDataM<K, V>(val data: Map<K, V> = linkedMapOf()) : HttpResponseData() {
}
