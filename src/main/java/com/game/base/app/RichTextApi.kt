/*
 * Pairs each agreement page title with the type string sent to newGetAgreement.
 */
package com.game.base.app

/**
 * 协议页面：标题和请求协议接口的类型
 */
enum class RichTextApi(val title: String, val type: String) {
    AGREEMENT_YHXY("用户协议", "1"),
    AGREEMENT_YSZC("隐私政策", "2"),
    AGREEMENT_MZSM("免责声明", "3"),
    AGREEMENT_ZXXZ("注销须知", "4")
}
