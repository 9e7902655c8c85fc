/*
 * Click handler that ignores which view was clicked and always opens the rich-text page for the
 * AGREEMENT_ZXXZ entry.
 */
package com.game.box.main.mine

import android.view.View
import com.game.base.app.RichTextApi
import com.game.box.main.toMineRichTextActivityApi

/**
 *  @description 系统提示-查看协议
 */
internal object MineUserActivityLogoutAgreementClick : (View) -> Unit {
    override fun invoke(v: View) {
        // Title and type are both taken from the same RichTextApi entry.
        toMineRichTextActivityApi(
            RichTextApi.AGREEMENT_ZXXZ.title,
            RichTextApi.AGREEMENT_ZXXZ.type
        )
    }
}
