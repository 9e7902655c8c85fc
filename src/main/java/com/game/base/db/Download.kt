/*
 * Pairs an optional GameDownload with the change to apply, defaulting to an insert with no record.
 */
package com.game.base.db

data class Download(
    val action: Action = Action.ACTION_INSERT,
    val gameDownload: GameDownload? = null
) {
    enum class Action {
        ACTION_INSERT,
        ACTION_UPDATE,
        ACTION_DELETE,
        ACTION_CLEAR
    }
}
