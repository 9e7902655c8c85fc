/*
 * Exposes the Umeng WeChat callback activity in this package without changing any of its
 * behaviour.
 */
package com.game.box.wxapi

import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXEntryActivity : WXCallbackActivity()
