/*
 * Names the three request phases, each with a Chinese label.
 */
package com.game.base.http

/**
 * desc is a var on a singleton constant, so changing it changes the label everywhere.
 */
enum class Status(var desc: String) {
    START("开始请求"),
    SUCCESS("请求成功"),
    FAILURE("请求失败")
}
