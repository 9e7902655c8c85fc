/*
 * Holds one row of a multi-layout detail list; its type doubles as the adapter item type, and the
 * untyped payload is converted to a concrete class on request.
 */
package com.game.base.entity

import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 详情 多样的布局
 *
 */
data class GameDetailsGroup(val type: Int,
                            val title: String? = null,
                            val any: Any? = null) : MultiItemEntity {

    override val itemType: Int
        get() = type

    data class Text(val text: String)
    data class Graphic(val text: String, val list: MutableList<String> = mutableListOf())

    /**
     * Serializes the payload to JSON and parses it back as the requested class, so a generic map
     * can become a Graphic.
     */
    fun <T> getConversionList(type: Class<T>): T {
        return GsonUtils.fromJson(GsonUtils.toJson(any), type)
    }

}
