/*
 * Supplies a banner carousel with featured-game slides. onCreateHolder inflates the slide layout
 * and sizes it to fill the page, with margins. onBindView fills in the cover image, icon, name,
 * and a "type · size" line, then shows the game's tags in a horizontal GameListLabelAdapter list.
 * Every bind builds a new layout manager and label adapter, so a recycled holder never keeps
 * another game's tags.
 */
package com.game.box.main.game.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.game.base.BaseViewHolder
import com.game.base.entity.GameBean
import com.game.base.image.loadImage
import com.game.box.R
import com.youth.banner.adapter.BannerAdapter

/**
 * 精选游戏 - 轮播
 */
class GameFeaturedSlideAdapter(games: List<GameBean>) :
    BannerAdapter<GameBean, BaseViewHolder>(games) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        val itemView = LayoutInflater.from(parent?.context)
            .inflate(R.layout.item_game_featured_slide, parent, false)
        // -1 is MATCH_PARENT for width and height, so each slide fills its banner page. These
        // FrameLayout params replace the ones from inflation, leaving a 12dp gap above and below
        // and 7dp at the sides.
        val holderLP = FrameLayout.LayoutParams(-1, -1)
        holderLP.bottomMargin = ConvertUtils.dp2px(12f)
        holderLP.topMargin = ConvertUtils.dp2px(12f)
        holderLP.leftMargin = ConvertUtils.dp2px(7f)
        holderLP.rightMargin = ConvertUtils.dp2px(7f)
        itemView.layoutParams = holderLP
        return BaseViewHolder(itemView)
    }

    /**
     * holder is nullable, so every lookup before the tag list uses safe calls; a null holder
     * quietly skips the image and text steps.
     */
    override fun onBindView(holder: BaseViewHolder?, data: GameBean, position: Int, size: Int) {
        // 图片
        holder?.itemView?.findViewById<ImageView>(R.id.ivGameFeaturedSlideImage)
            ?.loadImage(data.image ?: R.mipmap.ic_80003, R.mipmap.ic_80003, R.mipmap.ic_80003)

        // 游戏图标
        holder?.itemView?.findViewById<ImageView>(
            R.id.ivGameFeaturedSlideIcon
        )?.loadImage(data.icon ?: R.mipmap.ic_80008, R.mipmap.ic_80008, R.mipmap.ic_80008)
        // 游戏名称
        holder?.itemView?.findViewById<TextView>(R.id.tvGameFeaturedSlideName)?.text = data.name

        // 游戏分类 & 大小
        holder?.itemView?.findViewById<TextView>(R.id.tvGameFeaturedSlideType)?.text =
            "${data.type}\t·\t${data.size}MB"

        // 游戏标签
        val rvGameFeaturedSlideLabelBody =
            holder?.itemView?.findViewById<RecyclerView>(R.id.rvGameFeaturedSlideLabelBody)
        // This returns when the holder is null or the tag list view is missing, which is what
        // makes the holder!! on the next line non-null.
        if (rvGameFeaturedSlideLabelBody == null) return
        val labelBodyLayoutManager = LinearLayoutManager(holder!!.itemView.context)
        labelBodyLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rvGameFeaturedSlideLabelBody.layoutManager = labelBodyLayoutManager
        val labelBodyAdapter = GameListLabelAdapter()
        // data.biaoqian must be non-null here or the !! throws; the tags are copied into a mutable
        // list that the label adapter takes as its data.
        labelBodyAdapter.setNewInstance(data.biaoqian!!.toMutableList())
        rvGameFeaturedSlideLabelBody.adapter = labelBodyAdapter
    }

}
