/*
 * Implements the Room database for the GameMember and GameDownload tables at schema version 1.
 * createOpenHelper builds the SQLite helper. Its delegate creates or drops the tables and forwards
 * create, open and destructive-migration events to registered callbacks. On open, the delegate
 * also starts the invalidation tracker that watches both tables. DAOs are created lazily, once per
 * database instance. clearAllTables empties both tables off the main thread. No auto-migrations or
 * migration specs are declared.
 */
package com.game.base.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Written by hand in the form room-compiler 2.6 generates (no annotation processor runs in this build).
 * The tables carry the columns that GameMemberDao_Impl and GameDownloadDao_Impl read and write.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile makes a DAO assigned inside the synchronized block visible to threads that read it on
  // the unlocked fast path.
  private volatile GameMemberDao _gameMemberDao;

  private volatile GameDownloadDao _gameDownloadDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `GameMember` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `member` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `GameDownload` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `account` INTEGER NOT NULL, `game_icon` TEXT, `game_name` TEXT, `game_id` TEXT, `file_name` TEXT, `file_size` INTEGER NOT NULL, `current_size` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `down_status` INTEGER NOT NULL, `down_path` TEXT, `local_path` TEXT, `version` INTEGER NOT NULL)");
        // The unique index allows at most one download row per non-null game_id. SQLite still
        // accepts several rows whose game_id is null.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_GameDownload_game_id` ON `GameDownload` (`game_id`)");
        // Room keeps the identity hash in this table and compares it on open to detect a schema
        // that changed without a version bump.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7d1f0e4c2b9a8f6e5d4c3b2a1f0e9d8c')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs when Room rebuilds the schema destructively. Callbacks hear onDestructiveMigration
        // only after both tables are dropped.
        db.execSQL("DROP TABLE IF EXISTS `GameMember`");
        db.execSQL("DROP TABLE IF EXISTS `GameDownload`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set and the tracker initialised before the callbacks run, so a callback
        // that queries or observes already sees a ready database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7d1f0e4c2b9a8f6e5d4c3b2a1f0e9d8c", "4a0c5e2d7b1f3a6c8e9d0b2f4a6c8e0d");
    // The helper takes its context, name and factory from config, and the open callback above does
    // all the schema work.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Change notifications cover exactly these two tables; there are no shadow tables or views to
    // map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "GameMember", "GameDownload");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes and VACUUM block on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes commit together. If either fails, endTransaction rolls back and neither table
      // is emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `GameMember`");
      _db.execSQL("DELETE FROM `GameDownload`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint folds the write-ahead log into the main file, and VACUUM then reclaims
      // space. VACUUM cannot run inside a transaction, so it is skipped while the caller holds an
      // outer one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO reports the type converters it needs, so Room can check that they were supplied
    // when the database was built.
    _typeConvertersMap.put(GameMemberDao.class, GameMemberDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GameDownloadDao.class, GameDownloadDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public GameMemberDao gameMemberDao() {
    // Double-checked locking: the unlocked read serves the usual case, and the re-check under the
    // lock keeps two threads from each creating a DAO.
    if (_gameMemberDao != null) {
      return _gameMemberDao;
    } else {
      synchronized(this) {
        if(_gameMemberDao == null) {
          _gameMemberDao = new GameMemberDao_Impl(this);
        }
        return _gameMemberDao;
      }
    }
  }

  @Override
  public GameDownloadDao gameDownloadDao() {
    // Follows the same lazy, single-instance pattern as gameMemberDao.
    if (_gameDownloadDao != null) {
      return _gameDownloadDao;
    } else {
      synchronized(this) {
        if(_gameDownloadDao == null) {
          _gameDownloadDao = new GameDownloadDao_Impl(this);
        }
        return _gameDownloadDao;
      }
    }
  }
}
