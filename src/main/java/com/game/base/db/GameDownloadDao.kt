/*
 * Declares Room queries over the GameDownload table; Room generates the implementation, and the
 * methods share no state beyond that table.
 */
package com.game.base.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface GameDownloadDao {

    /**
     * Row order is unspecified here; selectAll orders by id.
     */
    @Query("select * from GameDownload")
    fun loadAll(): List<GameDownload>

    /**
     * REPLACE deletes any row with a clashing key before inserting; returns the new rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(gameDownload: GameDownload): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(gameDownloads: List<GameDownload>)

    /**
     * 根据游戏id删除下载列表
     */
    @Query("delete from GameDownload where gameId = :gameId")
    fun delete(gameId: String)

    /**
     * Matches by primary key; does nothing if no row matches.
     */
    @Delete
    fun delete(gameDownload: GameDownload)

    /**
     * Removes every row.
     */
    @Query("delete from GameDownload")
    fun delete()

    /**
     * Finds the row by primary key; changes nothing if none matches.
     */
    @Update
    fun update(gameDownload: GameDownload)

    @Query("select * from GameDownload order by id")
    fun selectAll(): List<GameDownload>?

    @Query("select * from GameDownload where gameId=:gameId limit 1")
    fun selectByGameId(gameId: String): GameDownload?


    @Query("select * from GameDownload where gameId = :gameId")
    fun selectGameDownloadByGameID(gameId: String): GameDownload?

}
