/*
 * Holds one game record as nullable strings that other code can read but never assign, plus a
 * biaoqian list; the class is serializable and open for subclassing.
 */
package com.game.base.entity

import java.io.Serializable

open class GameBean : Serializable {

    var id: String? = null
        private set

    var name: String? = null
        private set

    var keywords: String? = null
        private set

    var summary: String? = null
        private set

    var image: String? = null
        private set

    var icon: String? = null
        private set

    var size: String? = null
        private set

    var point: String? = null
        private set

    var type: String? = null
        private set

    var system_type: String? = null
        private set

    var is_bt: String? = null
        private set

    var zhekou: String? = null
        private set

    var go: String? = null
        private set

    var aurl: String? = null
        private set

    var number: String? = null
        private set

    /**
     * Unlike the other fields, the list reference is fixed and starts empty, never null, but any
     * caller may add or remove entries.
     */
    val biaoqian: MutableList<String> = mutableListOf()
}
