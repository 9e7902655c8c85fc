/*
 * Binds each game category to one home row: the last game in the category's list is shown as the
 * featured game, and the other games fill a nested two-column grid. Taps on the featured image,
 * icon and action button each open that game's details, but only when its id is non-null. getMsg
 * joins the featured game's tags into one line of text.
 */
package com.game.box.main.home.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.base.app.doClickAntiShakeListener
import com.game.base.entity.GameFeiLei
import com.game.base.image.loadRoundImage
import com.game.box.R
import com.game.box.main.toGameDetailsActivity

class HomeAdapter : BaseQuickAdapter<GameFeiLei, BaseViewHolder>(R.layout.view_home_3) {

    init {
        // Registers the more button so that a child-click listener set on this adapter gets its
        // taps; nothing here handles them.
        addChildClickViewIds(R.id.tvFenGameMore)
    }

    override fun convert(holder: BaseViewHolder, item: GameFeiLei): Unit = holder.run {
        setText(R.id.tvFenGameTitle, item.name)
        // item.list must not be empty, because last() throws on an empty list.
        setText(R.id.tvFenGameName, item.list.last().name)
        setText(R.id.tvFenGameMsg, getMsg(item.list.last().biaoqian))

        //点击事件
        getView<ImageView>(R.id.ivFenGameImage).apply {
            doClickAntiShakeListener {
                item.list.last().id?.also { toGameDetailsActivity(it) }
            }
            //加载图片
            loadRoundImage(item.list.last().image ?: "", ConvertUtils.dp2px(5f))
        }

        //点击事件
        getView<ImageView>(R.id.ivFenGameIcon).apply {
            doClickAntiShakeListener {
                item.list.last().id?.also { toGameDetailsActivity(it) }
            }
            //加载图片
            loadRoundImage(item.list.last().icon ?: "", ConvertUtils.dp2px(5f))
        }
        getView<TextView>(R.id.tvFenGameAction).apply {
            val zhekou = item.list.last().zhekou
            // A null or empty discount shows the download label on the main gradient; otherwise
            // the discount text is shown on the yellow background.
            if (zhekou.isNullOrEmpty()) {
                text = "下载"
                setBackgroundResource(R.drawable.bg_gradients50dp_main)
            } else {
                text = zhekou
                setBackgroundResource(R.drawable.bg_radius_50dp_yello)
            }
            //点击事件
            doClickAntiShakeListener {
                item.list.last().id?.also { toGameDetailsActivity(it) }
            }
        }

        //加载其余游戏
        getView<RecyclerView>(R.id.rvFenGameBody).run {
            layoutManager = GridLayoutManager(context, 2)
            // Each bind creates a new nested adapter with every game except the featured last one;
            // for example, five games give four grid cells.
            HomeFenAdapter().apply {
                setNewInstance(item.list.dropLast(1).toMutableList())
            }.also {
                adapter = it
            }
        }
    }
}

//添加标签
fun getMsg(biaoqian: List<String>): String {
    //添加标签
    val builder = StringBuilder()
    // A separator goes only between tags, so ["a","b"] gives "a，b"; an empty list gives an empty
    // string.
    biaoqian.forEachIndexed { index, s ->
        //添加标签，s
        if (index == biaoqian.size - 1) {
            builder.append(s)
        } else {
            builder.append(s)
            builder.append("，")
        }
    }

    return builder.toString()
}
