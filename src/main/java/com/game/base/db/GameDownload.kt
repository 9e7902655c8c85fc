/*
 * Room entity for one game download. Room assigns id on insert, and the unique gameId index allows
 * only one row per game.
 */
package com.game.base.db

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(indices = [Index(value = ["gameId"], unique = true)])
class GameDownload {
    @PrimaryKey(autoGenerate = true)
    var id:Int = 0

    var account: Int = 0

    var gameIcon = ""//游戏图标

    var gameName = ""//游戏名

    var gameId = ""

    var fileName = ""

    var fileSize = 0L

    var currentSize = 0L

    var progress = 0

    var downStatus = -1

    var downPath = ""

    var localPath  = ""

    var version = 0

}
