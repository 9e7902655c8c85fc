/*
 * Room DAO for saved GameMember rows. insert replaces a conflicting row and returns its row id,
 * and delete() with no argument empties the table.
 */
package com.game.base.db

import android.database.Cursor

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface GameMemberDao {
    /* 添加历史用户 */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(member: GameMember): Long

    /* 删除一个历史用户 */
    @Delete
    fun delete(member: GameMember)

    @Query("delete from GameMember")
    fun delete()

    @Update
    fun update(member: GameMember)

    /* 查询所有历史用户 */
    @JvmSuppressWildcards
    @Query("select * from GameMember order by id desc")
    fun loadAll(): Cursor
}
