/*
 * Fills each gift row with its name, labelled content and code, then loads its icon.
 */
package com.game.box.main.mine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.base.entity.GameGift
import com.game.base.image.loadImage
import com.game.box.R

/**
 * 我的礼包
 */
class MineGiftAdapter : BaseQuickAdapter<GameGift, BaseViewHolder>(R.layout.item_giving_list) {
    init {
        // Taps on the copy button go to the adapter's child-click listener, not the item click.
        addChildClickViewIds(R.id.tvGameGiftCopy)
    }

    override fun convert(holder: BaseViewHolder, item: GameGift) {
        // A null icon returns after the texts are set, which leaves the image view untouched.
        holder.setText(R.id.tvGameGiftName, item.name)
            .setText(R.id.tvGameGiftContent, StringBuilder().append("礼包内容：").append(item.content))
            .setText(R.id.tvGameGiftCode, StringBuilder().append("礼包码：").append(item.card_no))
            .getView<ImageView>(R.id.ivGameGiftIcon).loadImage(item.icon ?: return)
    }
}
