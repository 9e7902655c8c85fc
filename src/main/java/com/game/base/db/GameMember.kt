package com.game.base.db

import androidx.room.Entity
import androidx.room.PrimaryKey

//历史用户（供游戏SDK通过AppContentProvider读取）
@Entity
class GameMember {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    var member: String? = null
}
