/*
 * Supplies banner pages from a list of GameBean, where each page is an inflated image layout whose
 * bind only loads the item's image. setData replaces one entry in the banner's backing list mDatas
 * and redraws that position.
 */
package com.game.box.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.blankj.utilcode.util.ConvertUtils
import com.game.base.BaseViewHolder
import com.game.base.entity.GameBanner
import com.game.base.entity.GameBean
import com.game.base.image.loadImage
import com.game.box.R
import com.youth.banner.adapter.BannerAdapter

class HomeBannerAdapter(games: List<GameBean>) : BannerAdapter<GameBean, BaseViewHolder>(games) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        // The inflated layout's params are replaced with match-parent FrameLayout params that have
        // 10dp top and bottom margins and 15dp side margins; at a density of 3, for example, the
        // side margins come to 45px.
        val view = LayoutInflater.from(parent?.context)
            .inflate(R.layout.item_game_home_banner, parent, false).apply {
                //设置外边距
                val params = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                params.bottomMargin = ConvertUtils.dp2px(10f)
                params.topMargin = ConvertUtils.dp2px(10f)
                params.leftMargin = ConvertUtils.dp2px(15f)
                params.rightMargin = ConvertUtils.dp2px(15f)
                layoutParams = params
            }
        return BaseViewHolder(view)
    }

    override fun onBindView(holder: BaseViewHolder?, data: GameBean, position: Int, size: Int) {
        // A null image returns before loading, leaving the view unchanged.
        holder?.itemView?.findViewById<ImageView?>(R.id.ivGameImage)?.loadImage(data.image ?: return)
    }

    fun setData(position: Int, data: GameBanner) {
        mDatas[position] = data
        notifyItemChanged(position)
    }


}
