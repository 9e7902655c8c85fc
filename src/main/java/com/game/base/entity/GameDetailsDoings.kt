/*
 * Holds four zero-defaulted integer fields plus a settable type.
 */
package com.game.base.entity

data class GameDetailsDoings(val status: Int = 0, val num: Int = 0, val zk: Int = 0, val lq_status: Int = 0) {

    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it.
     */
    var type = 1
}
