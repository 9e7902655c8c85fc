/*
 * Runs under Robolectric against the database that BaseApplication builds. The download test
 * covers insert, lookup by game id, update, re-insert for the same game, listing order and both
 * delete forms. The member test reads rows back through a Cursor and then clears them.
 */
package com.game.base.db

import com.game.base.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    //应用启动时BaseApplication建好的数据库
    private val db = BaseApplication.appDatabase

    @Test
    fun downloadIsStoredUpdatedFoundByGameIdAndDeleted() {
        val dao = db.gameDownloadDao()
        dao.insert(GameDownload().apply { gameId = "7"; gameName = "A"; downPath = "http://h/a.apk"; downStatus = 0 })
        dao.insert(GameDownload().apply { gameId = "8"; gameName = "B" })
        val stored = dao.selectByGameId("7")!!
        assertEquals("A", stored.gameName)
        stored.downStatus = 2
        stored.progress = 100
        dao.update(stored)
        assertEquals(2, dao.selectGameDownloadByGameID("7")!!.downStatus)
        //同一游戏再次插入时替换原记录
        dao.insert(GameDownload().apply { gameId = "7"; gameName = "A2" })
        // After the re-insert, selectAll holds a single row for game 7, listed after game 8.
        assertEquals(listOf("8", "7"), dao.selectAll()!!.map { it.gameId })
        dao.delete("7")
        assertNull(dao.selectGameDownloadByGameID("7"))
        dao.delete(dao.selectByGameId("8")!!)
        assertTrue(dao.loadAll().isEmpty())
    }

    @Test
    fun membersAreReadBackThroughCursor() {
        val dao = db.gameMemberDao()
        // insert returns a positive value for the new member row.
        assertTrue(dao.insert(GameMember().apply { member = "alice" }) > 0)
        dao.insert(GameMember().apply { member = "bob" })
        // use closes the cursor once the names are read.
        dao.loadAll().use { c ->
            val names = generateSequence { if (c.moveToNext()) c.getString(c.getColumnIndexOrThrow("member")) else null }.toList()
            //新的在前（order by id desc）
            assertEquals(listOf("bob", "alice"), names)
        }
        // delete with no arguments removes every member, so the next cursor has a count of 0.
        dao.delete()
        dao.loadAll().use { assertEquals(0, it.count) }
    }
}
