/*
 * Shows a list of image URLs as fixed 125 by 205 dp image views built in code, each loaded through
 * loadRoundImage with a zero corner radius.
 */
package com.game.box.main.game.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.base.app.createViewGameImage
import com.game.base.image.loadRoundImage

class GameDetailsImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(0) {
    /**
     * Layout id 0 is never inflated because this override builds every item view itself.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = createViewGameImage(
            context = context,
            width = ConvertUtils.dp2px(125F),
            height = ConvertUtils.dp2px(205F)
        )
        return BaseViewHolder(view)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        (holder.itemView as ImageView).loadRoundImage(item, ConvertUtils.dp2px(0F))
    }
}
