/*
 * Stores and reads GameDownload rows in a Room-managed SQLite table, each row keyed by an integer
 * id and holding names, file sizes, progress, status, paths and a version. Writes go through
 * adapters and shared statements built once in the constructor. Each write method wraps its one
 * statement in a transaction that commits only if the statement returns normally. Reads bind their
 * argument into a pooled query, copy each cursor row field by field onto a new GameDownload, then
 * close the cursor and release the query in a finally block. Every method runs synchronously on
 * the calling thread.
 */
package com.game.base.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements GameDownloadDao on top of the given RoomDatabase; the instance holds no row data of
 * its own, only prepared SQL bound to that database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GameDownloadDao_Impl implements GameDownloadDao {
  // Database that every adapter and shared statement below is built against; all transactions in
  // this class begin and end on it.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE statement used by both insert overloads.
  private final EntityInsertionAdapter<GameDownload> __insertionAdapterOfGameDownload;

  // Deletes one row whose id matches the entity's id; the other fields of the entity are ignored.
  private final EntityDeletionOrUpdateAdapter<GameDownload> __deletionAdapterOfGameDownload;

  // Rewrites every column of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<GameDownload> __updateAdapterOfGameDownload;

  // Shared statement that empties the whole GameDownload table, used by delete().
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Shared statement that deletes rows by game_id, used by delete(String).
  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  // Only stores the database and builds the adapter and statement objects; no SQL runs here. Each
  // adapter compiles its SQL when first used.
  public GameDownloadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGameDownload = new EntityInsertionAdapter<GameDownload>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity whose id is still 0 lets SQLite
        // pick the key. A nonzero id that matches an existing row replaces that row because of OR
        // REPLACE. Example: id 0 inserts a new row, while id 5 overwrites row 5.
        return "INSERT OR REPLACE INTO `GameDownload` (`id`,`account`,`game_icon`,`game_name`,`game_id`,`file_name`,`file_size`,`current_size`,`progress`,`down_status`,`down_path`,`local_path`,`version`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GameDownload value) {
        // Bind positions are 1-based and must follow the column order in createQuery exactly.
        // Adding or reordering a column means renumbering every later bind call.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAccount());
        // String fields bind NULL when the getter returns null, because bindString does not take a
        // null value. The number fields have no such branch.
        if (value.getGameIcon() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGameIcon());
        }
        if (value.getGameName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGameName());
        }
        if (value.getGameId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGameId());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFileName());
        }
        // Sizes, progress, status and version are always bound as longs, whatever their getter
        // types are.
        stmt.bindLong(7, value.getFileSize());
        stmt.bindLong(8, value.getCurrentSize());
        stmt.bindLong(9, value.getProgress());
        stmt.bindLong(10, value.getDownStatus());
        if (value.getDownPath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDownPath());
        }
        if (value.getLocalPath() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLocalPath());
        }
        stmt.bindLong(13, value.getVersion());
      }
    };
    this.__deletionAdapterOfGameDownload = new EntityDeletionOrUpdateAdapter<GameDownload>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so deleting an entity whose id has no row changes nothing.
        return "DELETE FROM `GameDownload` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GameDownload value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfGameDownload = new EntityDeletionOrUpdateAdapter<GameDownload>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a conflict raised by the new values deletes the row it clashes with
        // instead of failing the update.
        return "UPDATE OR REPLACE `GameDownload` SET `id` = ?,`account` = ?,`game_icon` = ?,`game_name` = ?,`game_id` = ?,`file_name` = ?,`file_size` = ?,`current_size` = ?,`progress` = ?,`down_status` = ?,`down_path` = ?,`local_path` = ?,`version` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GameDownload value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAccount());
        if (value.getGameIcon() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGameIcon());
        }
        if (value.getGameName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGameName());
        }
        if (value.getGameId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGameId());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFileName());
        }
        stmt.bindLong(7, value.getFileSize());
        stmt.bindLong(8, value.getCurrentSize());
        stmt.bindLong(9, value.getProgress());
        stmt.bindLong(10, value.getDownStatus());
        if (value.getDownPath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDownPath());
        }
        if (value.getLocalPath() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLocalPath());
        }
        stmt.bindLong(13, value.getVersion());
        // The WHERE id gets the same value as SET id, so update never moves a row to another key.
        // To change an id, delete the row and insert it again.
        stmt.bindLong(14, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM GameDownload";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM GameDownload WHERE game_id = ?";
        return _query;
      }
    };
  }

  // Returns the SQLite row id of the inserted or replacing row. If the insert throws,
  // setTransactionSuccessful is skipped and endTransaction rolls the change back.
  @Override
  public long insert(final GameDownload account) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfGameDownload.insertAndReturnId(account);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction, so a failure partway leaves none of the list
  // stored. Rows are written in list order, and a later entry with the same id replaces an earlier
  // one.
  @Override
  public void insert(final List<GameDownload> accounts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGameDownload.insert(accounts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row with the entity's id inside a transaction; the count of deleted rows is not
  // returned.
  @Override
  public void delete(final GameDownload account) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGameDownload.handle(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes all fields of the entity over the row with the same id. If no row has that id, nothing
  // is inserted.
  @Override
  public void update(final GameDownload account) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfGameDownload.handle(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The statement is acquired before the transaction starts and released only after
  // endTransaction, so no other caller can reuse it while it runs.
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

  // Deletes every row whose game_id equals the argument, so duplicates are all removed.
  @Override
  public void delete(final String gameId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_1.acquire();
    // A null gameId binds NULL, and game_id = NULL is never true in SQL, so a null argument
    // deletes nothing.
    if (gameId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, gameId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete_1.release(_stmt);
    }
  }

  // Returns every row in whatever order SQLite yields, since the query has no ORDER BY. An empty
  // table gives an empty list, never null.
  @Override
  public List<GameDownload> loadAll() {
    final String _sql = "SELECT `GameDownload`.`id` AS `id`, `GameDownload`.`account` AS `account`, `GameDownload`.`game_icon` AS `game_icon`, `GameDownload`.`game_name` AS `game_name`, `GameDownload`.`game_id` AS `game_id`, `GameDownload`.`file_name` AS `file_name`, `GameDownload`.`file_size` AS `file_size`, `GameDownload`.`current_size` AS `current_size`, `GameDownload`.`progress` AS `progress`, `GameDownload`.`down_status` AS `down_status`, `GameDownload`.`down_path` AS `down_path`, `GameDownload`.`local_path` AS `local_path`, `GameDownload`.`version` AS `version` FROM GameDownload";
    // The query takes zero arguments. The pooled RoomSQLiteQuery it comes from is returned to the
    // pool by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor into memory, and null means the query has no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are fixed because the SELECT lists its aliased columns in this order, from id at 0
      // to version at 12. Editing the column list requires renumbering these.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfAccount = 1;
      final int _cursorIndexOfGameIcon = 2;
      final int _cursorIndexOfGameName = 3;
      final int _cursorIndexOfGameId = 4;
      final int _cursorIndexOfFileName = 5;
      final int _cursorIndexOfFileSize = 6;
      final int _cursorIndexOfCurrentSize = 7;
      final int _cursorIndexOfProgress = 8;
      final int _cursorIndexOfDownStatus = 9;
      final int _cursorIndexOfDownPath = 10;
      final int _cursorIndexOfLocalPath = 11;
      final int _cursorIndexOfVersion = 12;
      // Pre-sizing the list with the cursor's row count avoids growing it while rows are added.
      final List<GameDownload> _result = new ArrayList<GameDownload>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and returns
      // false after the last one.
      while (_cursor.moveToNext()) {
        final GameDownload _item;
        _item = new GameDownload();
        // id and account are read with getInt, so stored values outside int range would wrap.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setAccount(_cursor.getInt(_cursorIndexOfAccount));
        final String _tmpGameIcon;
        // Each text column is checked with isNull first, so a NULL column reaches the entity as
        // null rather than through getString.
        if (_cursor.isNull(_cursorIndexOfGameIcon)) {
          _tmpGameIcon = null;
        } else {
          _tmpGameIcon = _cursor.getString(_cursorIndexOfGameIcon);
        }
        _item.setGameIcon(_tmpGameIcon);
        final String _tmpGameName;
        if (_cursor.isNull(_cursorIndexOfGameName)) {
          _tmpGameName = null;
        } else {
          _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
        }
        _item.setGameName(_tmpGameName);
        final String _tmpGameId;
        if (_cursor.isNull(_cursorIndexOfGameId)) {
          _tmpGameId = null;
        } else {
          _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
        }
        _item.setGameId(_tmpGameId);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _item.setFileName(_tmpFileName);
        // Both size columns are read with getLong, matching the longs they were bound as.
        _item.setFileSize(_cursor.getLong(_cursorIndexOfFileSize));
        _item.setCurrentSize(_cursor.getLong(_cursorIndexOfCurrentSize));
        _item.setProgress(_cursor.getInt(_cursorIndexOfProgress));
        _item.setDownStatus(_cursor.getInt(_cursorIndexOfDownStatus));
        final String _tmpDownPath;
        if (_cursor.isNull(_cursorIndexOfDownPath)) {
          _tmpDownPath = null;
        } else {
          _tmpDownPath = _cursor.getString(_cursorIndexOfDownPath);
        }
        _item.setDownPath(_tmpDownPath);
        final String _tmpLocalPath;
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _tmpLocalPath = null;
        } else {
          _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        _item.setLocalPath(_tmpLocalPath);
        _item.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, and both steps run even if
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row whose game_id equals the argument, or null if none matches. A null
  // argument always returns null, because game_id = NULL matches no row.
  @Override
  public GameDownload selectGameDownloadByGameID(final String gameId) {
    final String _sql = "SELECT * FROM GameDownload WHERE game_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (gameId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gameId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // With SELECT *, column positions depend on the table layout, so each index is looked up by
      // name. getColumnIndexOrThrow throws if a column is absent.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfGameIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "game_icon");
      final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "game_name");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfCurrentSize = CursorUtil.getColumnIndexOrThrow(_cursor, "current_size");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfDownStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "down_status");
      final int _cursorIndexOfDownPath = CursorUtil.getColumnIndexOrThrow(_cursor, "down_path");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final GameDownload _result;
      // Only the first row is mapped. If several rows share the game_id, the rest are ignored, and
      // with no ORDER BY which row comes first is up to SQLite.
      if(_cursor.moveToFirst()) {
        _result = new GameDownload();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setAccount(_cursor.getInt(_cursorIndexOfAccount));
        final String _tmpGameIcon;
        if (_cursor.isNull(_cursorIndexOfGameIcon)) {
          _tmpGameIcon = null;
        } else {
          _tmpGameIcon = _cursor.getString(_cursorIndexOfGameIcon);
        }
        _result.setGameIcon(_tmpGameIcon);
        final String _tmpGameName;
        if (_cursor.isNull(_cursorIndexOfGameName)) {
          _tmpGameName = null;
        } else {
          _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
        }
        _result.setGameName(_tmpGameName);
        final String _tmpGameId;
        if (_cursor.isNull(_cursorIndexOfGameId)) {
          _tmpGameId = null;
        } else {
          _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
        }
        _result.setGameId(_tmpGameId);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _result.setFileName(_tmpFileName);
        _result.setFileSize(_cursor.getLong(_cursorIndexOfFileSize));
        _result.setCurrentSize(_cursor.getLong(_cursorIndexOfCurrentSize));
        _result.setProgress(_cursor.getInt(_cursorIndexOfProgress));
        _result.setDownStatus(_cursor.getInt(_cursorIndexOfDownStatus));
        final String _tmpDownPath;
        if (_cursor.isNull(_cursorIndexOfDownPath)) {
          _tmpDownPath = null;
        } else {
          _tmpDownPath = _cursor.getString(_cursorIndexOfDownPath);
        }
        _result.setDownPath(_tmpDownPath);
        final String _tmpLocalPath;
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _tmpLocalPath = null;
        } else {
          _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        _result.setLocalPath(_tmpLocalPath);
        _result.setVersion(_cursor.getInt(_cursorIndexOfVersion));
      } else {
        // No matching row gives null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same SQL and the same mapping as selectGameDownloadByGameID, so for the same argument
  // both return equal results, including null when nothing matches.
  @Override
  public GameDownload selectByGameId(final String gameId) {
    final String _sql = "SELECT * FROM GameDownload WHERE game_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (gameId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gameId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfGameIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "game_icon");
      final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "game_name");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfCurrentSize = CursorUtil.getColumnIndexOrThrow(_cursor, "current_size");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfDownStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "down_status");
      final int _cursorIndexOfDownPath = CursorUtil.getColumnIndexOrThrow(_cursor, "down_path");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final GameDownload _result;
      if(_cursor.moveToFirst()) {
        _result = new GameDownload();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setAccount(_cursor.getInt(_cursorIndexOfAccount));
        final String _tmpGameIcon;
        if (_cursor.isNull(_cursorIndexOfGameIcon)) {
          _tmpGameIcon = null;
        } else {
          _tmpGameIcon = _cursor.getString(_cursorIndexOfGameIcon);
        }
        _result.setGameIcon(_tmpGameIcon);
        final String _tmpGameName;
        if (_cursor.isNull(_cursorIndexOfGameName)) {
          _tmpGameName = null;
        } else {
          _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
        }
        _result.setGameName(_tmpGameName);
        final String _tmpGameId;
        if (_cursor.isNull(_cursorIndexOfGameId)) {
          _tmpGameId = null;
        } else {
          _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
        }
        _result.setGameId(_tmpGameId);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _result.setFileName(_tmpFileName);
        _result.setFileSize(_cursor.getLong(_cursorIndexOfFileSize));
        _result.setCurrentSize(_cursor.getLong(_cursorIndexOfCurrentSize));
        _result.setProgress(_cursor.getInt(_cursorIndexOfProgress));
        _result.setDownStatus(_cursor.getInt(_cursorIndexOfDownStatus));
        final String _tmpDownPath;
        if (_cursor.isNull(_cursorIndexOfDownPath)) {
          _tmpDownPath = null;
        } else {
          _tmpDownPath = _cursor.getString(_cursorIndexOfDownPath);
        }
        _result.setDownPath(_tmpDownPath);
        final String _tmpLocalPath;
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _tmpLocalPath = null;
        } else {
          _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        _result.setLocalPath(_tmpLocalPath);
        _result.setVersion(_cursor.getInt(_cursorIndexOfVersion));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same mapping as loadAll, but ORDER BY id returns rows in ascending id. For example, ids 7, 2,
  // 5 come back as 2, 5, 7.
  @Override
  public List<GameDownload> selectAll() {
    final String _sql = "SELECT `GameDownload`.`id` AS `id`, `GameDownload`.`account` AS `account`, `GameDownload`.`game_icon` AS `game_icon`, `GameDownload`.`game_name` AS `game_name`, `GameDownload`.`game_id` AS `game_id`, `GameDownload`.`file_name` AS `file_name`, `GameDownload`.`file_size` AS `file_size`, `GameDownload`.`current_size` AS `current_size`, `GameDownload`.`progress` AS `progress`, `GameDownload`.`down_status` AS `down_status`, `GameDownload`.`down_path` AS `down_path`, `GameDownload`.`local_path` AS `local_path`, `GameDownload`.`version` AS `version` FROM GameDownload order by id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfAccount = 1;
      final int _cursorIndexOfGameIcon = 2;
      final int _cursorIndexOfGameName = 3;
      final int _cursorIndexOfGameId = 4;
      final int _cursorIndexOfFileName = 5;
      final int _cursorIndexOfFileSize = 6;
      final int _cursorIndexOfCurrentSize = 7;
      final int _cursorIndexOfProgress = 8;
      final int _cursorIndexOfDownStatus = 9;
      final int _cursorIndexOfDownPath = 10;
      final int _cursorIndexOfLocalPath = 11;
      final int _cursorIndexOfVersion = 12;
      final List<GameDownload> _result = new ArrayList<GameDownload>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GameDownload _item;
        _item = new GameDownload();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setAccount(_cursor.getInt(_cursorIndexOfAccount));
        final String _tmpGameIcon;
        if (_cursor.isNull(_cursorIndexOfGameIcon)) {
          _tmpGameIcon = null;
        } else {
          _tmpGameIcon = _cursor.getString(_cursorIndexOfGameIcon);
        }
        _item.setGameIcon(_tmpGameIcon);
        final String _tmpGameName;
        if (_cursor.isNull(_cursorIndexOfGameName)) {
          _tmpGameName = null;
        } else {
          _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
        }
        _item.setGameName(_tmpGameName);
        final String _tmpGameId;
        if (_cursor.isNull(_cursorIndexOfGameId)) {
          _tmpGameId = null;
        } else {
          _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
        }
        _item.setGameId(_tmpGameId);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _item.setFileName(_tmpFileName);
        _item.setFileSize(_cursor.getLong(_cursorIndexOfFileSize));
        _item.setCurrentSize(_cursor.getLong(_cursorIndexOfCurrentSize));
        _item.setProgress(_cursor.getInt(_cursorIndexOfProgress));
        _item.setDownStatus(_cursor.getInt(_cursorIndexOfDownStatus));
        final String _tmpDownPath;
        if (_cursor.isNull(_cursorIndexOfDownPath)) {
          _tmpDownPath = null;
        } else {
          _tmpDownPath = _cursor.getString(_cursorIndexOfDownPath);
        }
        _item.setDownPath(_tmpDownPath);
        final String _tmpLocalPath;
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _tmpLocalPath = null;
        } else {
          _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        _item.setLocalPath(_tmpLocalPath);
        _item.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every field maps straight to an SQLite integer or text
  // column.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
