/*
 * Each help-question category carries its display title, read through the title property.
 */
package com.game.base.app

/**
 * 常见问题的分类
 */
enum class ProblemDetailsAction(val title: String) {
    PLATFORM("平台问题"),
    GAME("游戏问题"),
    TRANSACTION("交易问题"),
    CURRENCY("货币问题"),
    MEMBER("会员问题"),
    PLAY("试玩问题"),
    AWARD("奖励问题"),
    EVENT("活动问题")
}
