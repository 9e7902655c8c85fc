/*
 * Stores and reads GameMember rows, each an integer id and a member string, in a Room-managed
 * SQLite table. Insert, update, delete-by-entity and delete-all each run one statement inside its
 * own transaction, through adapters or a shared statement built once in the constructor. loadAll
 * does not map rows and hands the raw cursor to the caller.
 */
package com.game.base.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GameMemberDao_Impl implements GameMemberDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GameMember> __insertionAdapterOfGameMember;

  private final EntityDeletionOrUpdateAdapter<GameMember> __deletionAdapterOfGameMember;

  private final EntityDeletionOrUpdateAdapter<GameMember> __updateAdapterOfGameMember;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public GameMemberDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGameMember = new EntityInsertionAdapter<GameMember>(__db) {
      @Override
      public String createQuery() {
        // nullif maps an id of 0 to NULL so SQLite picks the key. A nonzero id that matches an
        // existing row replaces that row.
        return "INSERT OR REPLACE INTO `GameMember` (`id`,`member`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GameMember value) {
        stmt.bindLong(1, value.getId());
        if (value.getMember() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMember());
        }
      }
    };
    this.__deletionAdapterOfGameMember = new EntityDeletionOrUpdateAdapter<GameMember>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `GameMember` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GameMember value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfGameMember = new EntityDeletionOrUpdateAdapter<GameMember>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `GameMember` SET `id` = ?,`member` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GameMember value) {
        stmt.bindLong(1, value.getId());
        if (value.getMember() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMember());
        }
        // The WHERE id repeats the SET id value, so an update keeps the row on the same key.
        stmt.bindLong(3, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM GameMember";
        return _query;
      }
    };
  }

  // Returns the SQLite row id of the stored row. Any exception rolls the insert back, because
  // setTransactionSuccessful is never reached.
  @Override
  public long insert(final GameMember member) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfGameMember.insertAndReturnId(member);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final GameMember member) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGameMember.handle(member);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final GameMember member) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfGameMember.handle(member);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table. The shared statement is held from acquire until after endTransaction, then
  // returned for reuse.
  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Returns the open cursor with the highest id first. The caller owns it and must close it. An
  // empty table yields a cursor with zero rows, not null.
  @Override
  public Cursor loadAll() {
    final String _sql = "select * from GameMember order by id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _result = __db.query(_statement);
    return _result;
  }

  // No type converters are needed for the two plain columns.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
