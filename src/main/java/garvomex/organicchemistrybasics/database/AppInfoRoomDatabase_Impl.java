/*
 * Implements AppInfoRoomDatabase for Room. createOpenHelper supplies a version-1 delegate that
 * creates, drops, migrates and validates the three tables reaction_list, reactions and mechanisms,
 * and wraps it in the configured SQLite open helper. Because the database is built from an asset,
 * the asset's tables must pass onValidateSchema when Room opens the file. The DAO accessors lazily
 * build one instance each, the invalidation tracker watches the same three tables, and
 * clearAllTables empties them in one transaction.
 */
package garvomex.organicchemistrybasics.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import android.content.Context;
import android.database.Cursor;

import app.dao.MechanismDao;
import app.dao.MechanismDaoImpl;
import app.dao.ReactionCategoryDao;
import app.dao.ReactionCategoryDaoImpl;
import app.dao.ReactionDao;
import app.dao.ReactionDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppInfoRoomDatabase_Impl extends AppInfoRoomDatabase {
  public volatile MechanismDao mechanismDao;

  public volatile ReactionDao reactionDao;

  public volatile ReactionCategoryDao reactionCategoryDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to Delegate is the schema version that Room compares with the version stored in
    // the opened file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each id is INTEGER NOT NULL PRIMARY KEY and every other column is nullable TEXT;
        // onValidateSchema expects exactly these definitions.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reaction_list` (`id` INTEGER NOT NULL, `category` TEXT, `count` TEXT, `name` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reactions` (`id` INTEGER NOT NULL, `category` TEXT, `name` TEXT, `imageUrl` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mechanisms` (`id` INTEGER NOT NULL, `name` TEXT, `imageUrl` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 records the schema identity hash, which must equal the first string passed to
        // RoomOpenHelper at the end of this method. Room checks that the two match when it opens
        // an existing file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd6f973f51ba2959bc2956ffb5448e343')");
      }

      // Drops the three tables, then tells each registered callback that a destructive migration
      // happened; mCallbacks is null when none were registered.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `reaction_list`");
        _db.execSQL("DROP TABLE IF EXISTS `reactions`");
        _db.execSQL("DROP TABLE IF EXISTS `mechanisms`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and the invalidation tracker are set up before the callbacks run, so callbacks
        // see a usable database whose changes are tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drop leftover FTS content sync triggers before migrating
        final List<String> _dropSql = new ArrayList<String>();
        // Names are collected first and dropped only after the cursor is closed, so sqlite_master
        // is not altered while it is being read.
        final Cursor _cursor = _db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
          while (_cursor.moveToNext()) {
            _dropSql.add(_cursor.getString(0));
          }
        } finally {
          _cursor.close();
        }
        for (String _drop : _dropSql) {
          // Only triggers with the room_fts_content_sync_ prefix are dropped; other triggers in
          // the file are left alone.
          if (_drop.startsWith("room_fts_content_sync_")) {
            _db.execSQL("DROP TRIGGER IF EXISTS " + _drop);
          }
        }
      }

      // Rebuilds the expected TableInfo for each table and compares it with what TableInfo.read
      // finds in the file. It returns the first mismatch with both descriptions, and returns
      // success only when all three tables match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsReactionCategory = new HashMap<String, TableInfo.Column>(4);
        // The arguments begin with column name, SQL type, NOT NULL flag, position in the primary
        // key and default value. So id is the single non-null key column with no default, and the
        // other columns are nullable and outside the key.
        _columnsReactionCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsReactionCategory.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
        _columnsReactionCategory.put("count", new TableInfo.Column("count", "TEXT", false, 0, null, 1));
        _columnsReactionCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReactionCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReactionCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReactionCategory = new TableInfo("reaction_list", _columnsReactionCategory, _foreignKeysReactionCategory, _indicesReactionCategory);
        // Example: if the asset stored count as INTEGER instead of TEXT, the read info would
        // differ from the expected info, and RoomOpenHelper would reject the file with the
        // Expected and Found text below.
        final TableInfo _existingReactionCategory = TableInfo.read(_db, "reaction_list");
        if (! _infoReactionCategory.equals(_existingReactionCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "reaction_list(garvomex.organicchemistrybasics.models.ReactionCategory).\n"
                  + " Expected:\n" + _infoReactionCategory + "\n"
                  + " Found:\n" + _existingReactionCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsReaction = new HashMap<String, TableInfo.Column>(4);
        _columnsReaction.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsReaction.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
        _columnsReaction.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsReaction.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReaction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReaction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReaction = new TableInfo("reactions", _columnsReaction, _foreignKeysReaction, _indicesReaction);
        final TableInfo _existingReaction = TableInfo.read(_db, "reactions");
        if (! _infoReaction.equals(_existingReaction)) {
          return new RoomOpenHelper.ValidationResult(false, "reactions(garvomex.organicchemistrybasics.models.Reaction).\n"
                  + " Expected:\n" + _infoReaction + "\n"
                  + " Found:\n" + _existingReaction);
        }
        final HashMap<String, TableInfo.Column> _columnsMechanism = new HashMap<String, TableInfo.Column>(3);
        _columnsMechanism.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMechanism.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsMechanism.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMechanism = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMechanism = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMechanism = new TableInfo("mechanisms", _columnsMechanism, _foreignKeysMechanism, _indicesMechanism);
        final TableInfo _existingMechanism = TableInfo.read(_db, "mechanisms");
        if (! _infoMechanism.equals(_existingMechanism)) {
          return new RoomOpenHelper.ValidationResult(false, "mechanisms(garvomex.organicchemistrybasics.models.Mechanism).\n"
                  + " Expected:\n" + _infoMechanism + "\n"
                  + " Found:\n" + _existingMechanism);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d6f973f51ba2959bc2956ffb5448e343", "314508714b30de4e0b706161d4109a6c");
    // The context is required; the name comes from the builder, which here is the file name passed
    // by getInstance.
    final Context _context = configuration.context;
    final String _name = configuration.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    // The open helper factory from the configuration decides the concrete SQLite helper, and the
    // callback above runs when that helper opens the database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three DELETEs share one transaction, so either every table is emptied or none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `reaction_list`");
      _db.execSQL("DELETE FROM `reactions`");
      _db.execSQL("DELETE FROM `mechanisms`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint copies logged pages into the main file before VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views are declared, so both maps are empty and only the three base
    // tables are observed.
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "reaction_list","reactions","mechanisms");
  }

  // Each DAO accessor uses double-checked locking on this database: the volatile field gives a
  // lock-free fast path, and the check inside synchronized ensures only one DaoImpl is built per
  // database.
  @Override
  public ReactionDao reactionDao() {
    if (reactionDao != null) {
      return reactionDao;
    } else {
      synchronized(this) {
        if(reactionDao == null) {
          reactionDao = new ReactionDaoImpl(this);
        }
        return reactionDao;
      }
    }
  }

  @Override
  public ReactionCategoryDao reactionCategoryDao() {
    // Uses the same double-checked pattern as reactionDao, yielding one ReactionCategoryDaoImpl
    // per database.
    if (reactionCategoryDao != null) {
      return reactionCategoryDao;
    } else {
      synchronized(this) {
        if(reactionCategoryDao == null) {
          reactionCategoryDao = new ReactionCategoryDaoImpl(this);
        }
        return reactionCategoryDao;
      }
    }
  }

  @Override
  public MechanismDao mechanismDao() {
    // Uses the same double-checked pattern, yielding one MechanismDaoImpl per database.
    if (mechanismDao != null) {
      return mechanismDao;
    } else {
      synchronized(this) {
        if(mechanismDao == null) {
          mechanismDao = new MechanismDaoImpl(this);
        }
        return mechanismDao;
      }
    }
  }
}
