/*
 * Exposes the GameMember table of a Room database to other apps through one content URI path,
 * GameMember, under the authority held in AUTHORITIES. onCreate builds the database and keeps its
 * DAO. Each of query, getType, insert, delete and update first matches the URI: only MEMBER_CODE
 * reaches the DAO, and any other URI gives null or 0. onCreate must have set the DAO before any
 * data call.
 */
package com.game.base.provider

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.net.Uri

import androidx.room.Room

import com.game.base.db.AppDatabase
import com.game.base.db.GameMember
import com.game.base.db.GameMemberDao

class AppContentProvider : ContentProvider() {

    /**
     * Assigned only in onCreate; if there is no context it stays unset and onCreate reports
     * failure.
     */
    private lateinit var mMemberDao: GameMemberDao
    private val sUriMatcher: UriMatcher
    private val AUTHORITIES: String = "com.game.btpj.fileProvider"
    private val MEMBER_CODE = 1

    init {
        //传递无法匹配任何内容的URI的代码
        sUriMatcher = UriMatcher(UriMatcher.NO_MATCH)
        // 如果URI匹配“GameMember”，返回1
        sUriMatcher.addURI(AUTHORITIES, "GameMember", MEMBER_CODE)
    }

    override fun onCreate(): Boolean {
        context?.let {
            // Destructive fallback drops and recreates tables when the schema version changes
            // without a migration, and allowMainThreadQueries lets the DAO run on whichever thread
            // calls the provider.
            val appDatabase: AppDatabase = Room.databaseBuilder(it, AppDatabase::class.java, "GTGame.db").
                fallbackToDestructiveMigration().
                allowMainThreadQueries().
                build()
            mMemberDao = appDatabase.gameMemberDao()
        }?: kotlin.run { return false }
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        return when (sUriMatcher.match(uri)) {
            MEMBER_CODE -> {
                // The projection, selection, selectionArgs and sortOrder arguments are not passed
                // to the DAO.
                mMemberDao.loadAll()
            }
            else -> {
                // If the URI doesn't match any of the known patterns, return null.
                null
            }
        }
    }

    override fun getType(uri: Uri): String? {
        return when (sUriMatcher.match(uri)) {
            MEMBER_CODE -> {
                "GameMember"
            }
            else -> {
                // If the URI doesn't match any of the known patterns, return null.
                null
            }
        }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return when (sUriMatcher.match(uri)) {
            MEMBER_CODE -> {
                val gameMember = GameMember()
                // A null ContentValues or a missing "member" key returns null before any insert;
                // any other value is stored through toString, so an Int 5 becomes "5".
                gameMember.member = values?.get("member")?.toString() ?: return null
                val id = mMemberDao.insert(gameMember)
                // A positive row id is appended to the URI, so GameMember with id 3 gives
                // GameMember/3; otherwise the result is null.
                if (id > 0L) ContentUris.withAppendedId(uri, id)
                else null
            }
            else -> {
                // If the URI doesn't match any of the known patterns, return null.
                null
            }
        }
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return when (sUriMatcher.match(uri)) {
            MEMBER_CODE-> {
                // selection and selectionArgs are not passed to the DAO.
                mMemberDao.delete()
                1
            }
            else -> {
                // If the URI doesn't match any of the known patterns, return 0.
               0
            }
        }
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        return when (sUriMatcher.match(uri)) {
            MEMBER_CODE -> {
                // Without a "member" value nothing is updated and 0 is returned.
                val member = values?.get("member")?.toString() ?: return 0
                val gameMember = GameMember()
                gameMember.member = member
                // The DAO receives a new GameMember that carries only the member value.
                mMemberDao.update(gameMember)
                1
            }
            else -> {
                // If the URI doesn't match any of the known patterns, return 0.
                0
            }
        }
    }
}
