/*
 * Enumerates the account-page actions: login variants, phone binding, password and profile
 * settings.
 */
package com.game.base.app

/**
 * 账号页面的行为
 */
enum class AccessAction {
    LOGIN,
    LOGIN_CHANNEL,
    LOGIN_CUT,
    PHONE_BIND,
    PHONE_VERIFY,
    PWD_CHANGE,
    PWD_SETTING,
    SETTING_NICKNAME,
    SETTING_QQ,
    SETTING_USERNAME,
    VERIFICATION
}
