/*
 * Room database at schema version 1 with GameMember and GameDownload tables, one DAO for each, and
 * schema export turned off.
 */
package com.game.base.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    version = 1, entities = [
        GameMember::class,
        GameDownload::class
    ], exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun gameMemberDao(): GameMemberDao

    /**
     * 下载插件
     */
    abstract fun gameDownloadDao(): GameDownloadDao
}
