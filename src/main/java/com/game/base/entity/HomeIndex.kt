/*
 * Holds one home-screen section whose type also serves as its list item type, with untyped list
 * entries that getConversionList turns into objects of a chosen class.
 */
package com.game.base.entity

import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.entity.MultiItemEntity

data class HomeIndex(
    val title: String? = null,
    val type: Int,
    val list: List<Any> = arrayListOf(),
    val img : String? = null,
    val id: Int = 0,
    val game_layout : String? = null
):MultiItemEntity {
    /**
     * A multi-type adapter picks this section's layout from type.
     */
    override val itemType: Int
        get() = type

    // Re-maps each raw list entry to the requested type through a JSON round trip
    fun <T> getConversionList(type: Class<T>): List<T> {
        if (list.isEmpty()) {
            return arrayListOf()
        }
        return ArrayList<T>().apply {
            for (item in list) {
                // Each entry, such as a map produced by earlier JSON parsing, is re-serialized and
                // parsed as T, keeping list order.
                add(GsonUtils.fromJson(GsonUtils.toJson(item), type))
            }
        }
    }
}
