/*
 * Stateless click handler that opens the rich-text page using the AGREEMENT_MZSM title and type,
 * ignoring the clicked view.
 */
package com.game.box.main

import android.view.View

import com.game.base.app.RichTextApi

object StatementClick: (View) -> Unit {
    override fun invoke(view: View) {
        toMineRichTextActivityApi(
            RichTextApi.AGREEMENT_MZSM.title,
            RichTextApi.AGREEMENT_MZSM.type
        )
    }
}
