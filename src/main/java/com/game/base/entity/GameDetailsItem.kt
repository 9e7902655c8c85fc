/*
 * Serves as a multi-item adapter entry whose view type is its type field, and converts its list's
 * elements to another class.
 */
package com.game.base.entity

import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.entity.MultiItemEntity

data class GameDetailsItem<T>(val type: Int, val title: String? = null, val text: String? = null, val list: List<T> = ArrayList()) :
        MultiItemEntity {

    override val itemType: Int
        get() = type

    /**
     * Converts by round-tripping each element through JSON, so fields map by JSON name; this
     * method's T shadows the class's T.
     */
    fun <T> getConversionList(type: Class<T>): MutableList<T> {
        if (list.isEmpty()) return ArrayList()
        val list: MutableList<T> = ArrayList()
        this.list.forEach {
            list.add(GsonUtils.fromJson(GsonUtils.toJson(it), type))
        }
        return list
    }
}
