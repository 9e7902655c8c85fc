/*
 * Renders a game's details page as a mixed list, where each item's view type picks one of seven
 * registered layouts. convert fills in the title and text, and for list-like types it builds a
 * nested RecyclerView whose new adapter is fed from item.getConversionList with the matching
 * element class. Long text blocks are measured after layout and capped at four lines, with a
 * CheckBox that expands and collapses them. Child clicks on gift rows go to the listener set
 * through setOnItemClickSunListener together with the gift bean, and coupon taps are turned into a
 * click on the outer row.
 */
package com.game.box.main.game.adapter

import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.base.entity.GameBean
import com.game.base.entity.GameDetailsItem
import com.game.base.entity.WelfareCoupon
import com.game.base.entity.WelfareDoing
import com.game.base.entity.WelfareGift
import com.game.box.R

/**
 * Each item's type must equal one of these values, because only these are registered with a layout
 * in init.
 */
const val ITEM_DETAILS_NULL = 0
const val ITEM_DETAILS_TEXT = 1
const val ITEM_DETAILS_GRAPHIC = 2
const val ITEM_DETAILS_GUESS = 3
const val ITEM_DETAILS_COUPON = 4
const val ITEM_DETAILS_DOING = 5
const val ITEM_DETAILS_GIFT = 6

/**
 * The adapter starts with no data, and rows are supplied later by the caller.
 */
class DetailsAdapter : BaseMultiItemQuickAdapter<GameDetailsItem<*>, BaseViewHolder>(null) {

    /**
     * Only gift-row child clicks invoke this listener. While it is null, those clicks do nothing.
     */
    private var mOnItemClickSunListener: ((adapter: BaseQuickAdapter<*, *>, view: View, position: Int, bean: Any?) -> Unit)? = null

    init {
        addItemType(ITEM_DETAILS_NULL, R.layout.item_game_details_null)
        addItemType(ITEM_DETAILS_TEXT, R.layout.item_game_details_text)
        addItemType(ITEM_DETAILS_GRAPHIC, R.layout.item_game_details_graphic)
        // GUESS, DOING and GIFT share one layout, so they use the same title and list ids and
        // differ only in layout manager and nested adapter.
        addItemType(ITEM_DETAILS_GUESS, R.layout.item_game_details_list)
        addItemType(ITEM_DETAILS_COUPON, R.layout.item_game_details_coupon)
        addItemType(ITEM_DETAILS_DOING, R.layout.item_game_details_list)
        addItemType(ITEM_DETAILS_GIFT, R.layout.item_game_details_list)
        // Clicks on this view reach whatever item-child-click listener is set on this adapter from
        // outside.
        addChildClickViewIds(R.id.tvGameDetailsNullQQ)
    }

    fun setOnItemClickSunListener(listener: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int, bean: Any?) -> Unit) {
        mOnItemClickSunListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: GameDetailsItem<*>) {
        when (holder.itemViewType) {
            ITEM_DETAILS_NULL -> {
                holder.setText(R.id.tvGameDetailsNullTitle, item.title)
                    .setText(R.id.tvGameDetailsNullRebate, item.text?.replace("\r", "\n"))
            }
            ITEM_DETAILS_TEXT -> {
                holder.setText(R.id.tvGameDetailsTextTitle, item.title)
                    .setText(R.id.tvGameDetailsTextRebate, item.text?.replace("\r", "\n"))
                val cbGameDetailsTextRebateOpen = holder.getView<CheckBox>(R.id.cbGameDetailsTextRebateOpen)
                val tvGameDetailsTextRebate = holder.getView<TextView>(R.id.tvGameDetailsTextRebate)
                // lineCount is only known after layout, so the check waits for the global layout
                // pass and then removes itself to run once per bind. For example, 6 lines are
                // capped at 4 with an ellipsis and the toggle is shown, while 3 lines hide the
                // toggle. Here INVISIBLE keeps its space, whereas the graphic type uses GONE.
                tvGameDetailsTextRebate.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        if (tvGameDetailsTextRebate.lineCount <= 4) {
                            cbGameDetailsTextRebateOpen.visibility = View.INVISIBLE
                            tvGameDetailsTextRebate.maxLines = Integer.MAX_VALUE
                        } else {
                            cbGameDetailsTextRebateOpen.visibility = View.VISIBLE
                            tvGameDetailsTextRebate.maxLines = 4
                            tvGameDetailsTextRebate.ellipsize = TextUtils.TruncateAt.END
                        }
                        tvGameDetailsTextRebate.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
                // Checked shows every line and unchecked restores the four-line cap with an
                // ellipsis, switching the toggle's label each time.
                cbGameDetailsTextRebateOpen.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        buttonView.text = "收起"
                        tvGameDetailsTextRebate.maxLines = Integer.MAX_VALUE
                    } else {
                        buttonView.text = "展开"
                        tvGameDetailsTextRebate.maxLines = 4
                        tvGameDetailsTextRebate.ellipsize = TextUtils.TruncateAt.END
                    }
                }
            }
            ITEM_DETAILS_GRAPHIC -> {
                // Title and content are set through the chained holder calls before the nested
                // image list is taken out of it.
                val rvGameDetailsGraphicImageBody = holder.setText(R.id.tvGameDetailsGraphicTitle, item.title)
                    .setText(R.id.tvGameDetailsGraphicContent, item.text?.replace("\r", "\n"))
                    .getView<RecyclerView>(R.id.rvGameDetailsGraphicImageBody)
                val layoutManager = LinearLayoutManager(rvGameDetailsGraphicImageBody.context)
                layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                rvGameDetailsGraphicImageBody.layoutManager = layoutManager
                // Recycled holders keep their decorations, so adding one only when none exists
                // stops the spacing from stacking on each rebind.
                if (rvGameDetailsGraphicImageBody.itemDecorationCount <= 0) rvGameDetailsGraphicImageBody.addItemDecoration(ItemDecoration())
                // A fresh nested adapter is built on every bind, so no state carries over from the
                // row's previous item.
                val adapter = GameDetailsImageAdapter()
                adapter.setNewInstance(item.getConversionList(String::class.java))
                rvGameDetailsGraphicImageBody.adapter = adapter
                val cbGameDetailsGraphicContentOpen = holder.getView<CheckBox>(R.id.cbGameDetailsGraphicContentOpen)
                val tvGameDetailsGraphicContent = holder.getView<TextView>(R.id.tvGameDetailsGraphicContent)
                tvGameDetailsGraphicContent.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    // Same measure-then-cap rule as the text type, using the content view and its
                    // own toggle.
                    override fun onGlobalLayout() {
                        if (tvGameDetailsGraphicContent.lineCount <= 4) {
                            cbGameDetailsGraphicContentOpen.visibility = View.GONE
                            tvGameDetailsGraphicContent.maxLines = Integer.MAX_VALUE
                        } else {
                            cbGameDetailsGraphicContentOpen.visibility = View.VISIBLE
                            tvGameDetailsGraphicContent.maxLines = 4
                            tvGameDetailsGraphicContent.ellipsize = TextUtils.TruncateAt.END
                        }
                        tvGameDetailsGraphicContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
                cbGameDetailsGraphicContentOpen.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        buttonView.text = "收起"
                        tvGameDetailsGraphicContent.maxLines = Integer.MAX_VALUE
                    } else {
                        buttonView.text = "展开"
                        tvGameDetailsGraphicContent.maxLines = 4
                        tvGameDetailsGraphicContent.ellipsize = TextUtils.TruncateAt.END
                    }
                }
            }
            ITEM_DETAILS_GUESS -> {
                val body = holder.setText(R.id.tvGameDetailsListTitle, item.title)
                    .getView<RecyclerView>(R.id.rvGameDetailsListBody)
                // Guessed games are laid out in three columns.
                body.layoutManager = GridLayoutManager(body.context, 3)
                val adapter = Game3Adapter()
                adapter.setNewInstance(item.getConversionList(GameBean::class.java))
                body.adapter = adapter
            }
            ITEM_DETAILS_COUPON -> {
                val rvGameDetailsCouponBody = holder.getView<RecyclerView>(R.id.rvGameDetailsCouponBody)
                val layoutManager = LinearLayoutManager(rvGameDetailsCouponBody.context)
                layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                rvGameDetailsCouponBody.layoutManager = layoutManager
                if (rvGameDetailsCouponBody.itemDecorationCount <= 0) rvGameDetailsCouponBody.addItemDecoration(ItemDecoration())
                val adapter = GameWelfareCouponAdapter()
                adapter.setNewInstance(item.getConversionList(WelfareCoupon::class.java))
                // Tapping a coupon performs a click on the outer row, so the coupon is handled by
                // the outer adapter's item click listener rather than a nested one.
                adapter.setOnItemClickListener { _, _, _ -> holder.itemView.performClick() }
                rvGameDetailsCouponBody.adapter = adapter
            }
            ITEM_DETAILS_DOING -> {
                val body = holder.setText(R.id.tvGameDetailsListTitle, item.title)
                    .getView<RecyclerView>(R.id.rvGameDetailsListBody)
                body.layoutManager = LinearLayoutManager(body.context)
                val adapter = GameWelfareDoingAdapter()
                adapter.setNewInstance(item.getConversionList(WelfareDoing::class.java))
                body.adapter = adapter
            }
            ITEM_DETAILS_GIFT -> {
                val body = holder.setText(R.id.tvGameDetailsListTitle, item.title)
                    .getView<RecyclerView>(R.id.rvGameDetailsListBody)
                body.layoutManager = LinearLayoutManager(body.context)
                val adapter = GameWelfareGiftAdapter()
                adapter.setNewInstance(item.getConversionList(WelfareGift::class.java))
                // The listener receives the nested adapter and the gift's position within it, not
                // the outer row position, plus the gift looked up from that adapter.
                adapter.setOnItemChildClickListener { mAdapter, view, position ->
                    val giftBean = adapter.getItem(position)
                    mOnItemClickSunListener?.invoke(mAdapter, view, position, giftBean)
                }
                body.adapter = adapter
            }
        }
        // The tag records the layout position at bind time and is not updated if rows later move
        // without a rebind.
        holder.itemView.tag = holder.layoutPosition
    }

    /**
     * Gives the items of horizontal lists a 7dp top, bottom and right margin, and the first item
     * an extra 7dp on the left. With three items this yields 7dp at the left edge, 7dp between
     * items and 7dp at the right edge.
     */
    inner class ItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            val itemCount = state.itemCount
            if (position == 0) {
                outRect.left = ConvertUtils.dp2px(7f)
            }
            // Both branches give 7dp, so the last item gets the same right margin as the others.
            if (position == itemCount - 1) {
                outRect.right = ConvertUtils.dp2px(7f)
            } else {
                outRect.right = ConvertUtils.dp2px(7f)
            }
            outRect.top = ConvertUtils.dp2px(7f)
            outRect.bottom = ConvertUtils.dp2px(7f)
        }
    }
}
