/*
 * Supplies the concrete database behind AppDataBase. Its open helper creates, drops and checks the
 * four tables. Its invalidation tracker watches those tables, and the DAO accessors build each DAO
 * at most once and bind it to this database. When a file is opened, the helper's callback creates
 * tables on a fresh file, validates the stored schema against expected column layouts, and then
 * hands the open database to the base class and tracker. clearAllTables empties every table in one
 * transaction and then compacts the file.
 */
package com.priveria.weipa.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Volatile so a DAO published under the lock in the accessor is fully visible to threads that
  // read it on the unlocked fast path.
  private volatile HistorySearchDao _historySearchDao;

  private volatile MessageDao _messageDao;

  private volatile PostWorkDao _postWorkDao;

  private volatile BrowseRecordDao _browseRecordDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 1 must agree with the version in the @Database annotation; otherwise
    // the open helper treats the file as needing migration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // SearchHistory rows are unique by key, so another row with the same key collides with the
        // existing one rather than adding a second.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchHistory` (`lastTime` INTEGER NOT NULL, `key` TEXT NOT NULL, PRIMARY KEY(`key`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MessageModel` (`id` TEXT NOT NULL, `userId` TEXT, `msg` TEXT, `type` TEXT, `status` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Only PostWork uses an AUTOINCREMENT integer id, so its rows get a key from SQLite
        // instead of one supplied by the caller.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PostWork` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `localCover` TEXT, `localVideo` TEXT, `remoteCover` TEXT, `remoteVideoPath` TEXT, `remoteVideoName` TEXT, `progress` INTEGER NOT NULL, `coverProgress` INTEGER NOT NULL, `videoProgress` INTEGER NOT NULL, `coverSize` INTEGER NOT NULL, `videoSize` INTEGER NOT NULL, `content` TEXT, `type` TEXT, `duration` INTEGER NOT NULL, `workId` TEXT, `status` INTEGER NOT NULL, `topic_id` TEXT, `coins` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WebsiteBean` (`watched` INTEGER NOT NULL, `key` TEXT NOT NULL, PRIMARY KEY(`key`))");
        // The master table's single row, id 42, holds the schema identity hash. On later opens
        // this stored value is compared with the hash passed to RoomOpenHelper to detect schema
        // changes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '910f1899b90fb750173d2fadbf866000')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `SearchHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `MessageModel`");
        _db.execSQL("DROP TABLE IF EXISTS `PostWork`");
        _db.execSQL("DROP TABLE IF EXISTS `WebsiteBean`");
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
        // The database must be stored before the tracker is initialised, because the tracker and
        // later queries work through this open handle.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(2);
        // Column arguments are name, SQL type, not-null, primary-key position, default and origin.
        // Position 0 means the column is not part of the key, so here lastTime is 0 and key is 1.
        _columnsSearchHistory.put("lastTime", new TableInfo.Column("lastTime", "INTEGER", true, 0, null, 1));
        _columnsSearchHistory.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistory = new TableInfo("SearchHistory", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        final TableInfo _existingSearchHistory = TableInfo.read(_db, "SearchHistory");
        // Any difference in a column's type, nullability or key position, or a table missing from
        // the file, makes the comparison fail. Opening then stops with the message built below.
        if (! _infoSearchHistory.equals(_existingSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "SearchHistory(com.priveria.weipa.model.SearchHistory).\n"
                  + " Expected:\n" + _infoSearchHistory + "\n"
                  + " Found:\n" + _existingSearchHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsMessageModel = new HashMap<String, TableInfo.Column>(7);
        _columnsMessageModel.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsMessageModel.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsMessageModel.put("msg", new TableInfo.Column("msg", "TEXT", false, 0, null, 1));
        _columnsMessageModel.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsMessageModel.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsMessageModel.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        _columnsMessageModel.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageModel = new TableInfo("MessageModel", _columnsMessageModel, _foreignKeysMessageModel, _indicesMessageModel);
        final TableInfo _existingMessageModel = TableInfo.read(_db, "MessageModel");
        if (! _infoMessageModel.equals(_existingMessageModel)) {
          return new RoomOpenHelper.ValidationResult(false, "MessageModel(com.priveria.weipa.model.MessageModel).\n"
                  + " Expected:\n" + _infoMessageModel + "\n"
                  + " Found:\n" + _existingMessageModel);
        }
        // PostWork expects 18 columns, and only id is a key column. Every INTEGER column here is
        // NOT NULL, while every TEXT column may be null.
        final HashMap<String, TableInfo.Column> _columnsPostWork = new HashMap<String, TableInfo.Column>(18);
        _columnsPostWork.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPostWork.put("localCover", new TableInfo.Column("localCover", "TEXT", false, 0, null, 1));
        _columnsPostWork.put("localVideo", new TableInfo.Column("localVideo", "TEXT", false, 0, null, 1));
        _columnsPostWork.put("remoteCover", new TableInfo.Column("remoteCover", "TEXT", false, 0, null, 1));
        _columnsPostWork.put("remoteVideoPath", new TableInfo.Column("remoteVideoPath", "TEXT", false, 0, null, 1));
        _columnsPostWork.put("remoteVideoName", new TableInfo.Column("remoteVideoName", "TEXT", false, 0, null, 1));
        _columnsPostWork.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, 1));
        _columnsPostWork.put("coverProgress", new TableInfo.Column("coverProgress", "INTEGER", true, 0, null, 1));
        _columnsPostWork.put("videoProgress", new TableInfo.Column("videoProgress", "INTEGER", true, 0, null, 1));
        _columnsPostWork.put("coverSize", new TableInfo.Column("coverSize", "INTEGER", true, 0, null, 1));
        _columnsPostWork.put("videoSize", new TableInfo.Column("videoSize", "INTEGER", true, 0, null, 1));
        _columnsPostWork.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        _columnsPostWork.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsPostWork.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsPostWork.put("workId", new TableInfo.Column("workId", "TEXT", false, 0, null, 1));
        _columnsPostWork.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsPostWork.put("topic_id", new TableInfo.Column("topic_id", "TEXT", false, 0, null, 1));
        _columnsPostWork.put("coins", new TableInfo.Column("coins", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPostWork = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPostWork = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPostWork = new TableInfo("PostWork", _columnsPostWork, _foreignKeysPostWork, _indicesPostWork);
        final TableInfo _existingPostWork = TableInfo.read(_db, "PostWork");
        if (! _infoPostWork.equals(_existingPostWork)) {
          return new RoomOpenHelper.ValidationResult(false, "PostWork(com.priveria.weipa.model.PostWork).\n"
                  + " Expected:\n" + _infoPostWork + "\n"
                  + " Found:\n" + _existingPostWork);
        }
        final HashMap<String, TableInfo.Column> _columnsWebsiteBean = new HashMap<String, TableInfo.Column>(2);
        _columnsWebsiteBean.put("watched", new TableInfo.Column("watched", "INTEGER", true, 0, null, 1));
        _columnsWebsiteBean.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWebsiteBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWebsiteBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWebsiteBean = new TableInfo("WebsiteBean", _columnsWebsiteBean, _foreignKeysWebsiteBean, _indicesWebsiteBean);
        final TableInfo _existingWebsiteBean = TableInfo.read(_db, "WebsiteBean");
        if (! _infoWebsiteBean.equals(_existingWebsiteBean)) {
          return new RoomOpenHelper.ValidationResult(false, "WebsiteBean(com.priveria.weipa.model.WebsiteBean).\n"
                  + " Expected:\n" + _infoWebsiteBean + "\n"
                  + " Found:\n" + _existingWebsiteBean);
        }
        // Success is reported only after all four tables have matched in turn.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "910f1899b90fb750173d2fadbf866000", "408451f69f8255bc1b867bd64c46754c");
    // The database name and context come from the configuration made by the builder in
    // AppDataBase, so the file is the one named there.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(_openCallback)
            .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist, so both maps are empty and only the four entity tables are
    // watched for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SearchHistory","MessageModel","PostWork","WebsiteBean");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes run in one transaction, so a failure partway leaves every table as it was
      // rather than half-cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SearchHistory`");
      _db.execSQL("DELETE FROM `MessageModel`");
      _db.execSQL("DELETE FROM `PostWork`");
      _db.execSQL("DELETE FROM `WebsiteBean`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run in finally even if a delete threw. VACUUM is skipped while
      // an outer transaction is still open, because SQLite refuses to vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converter classes it needs, so the base class can check
    // that each one was supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(HistorySearchDao.class, HistorySearchDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PostWorkDao.class, PostWorkDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BrowseRecordDao.class, BrowseRecordDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public HistorySearchDao historySearchDao() {
    // Double-checked locking: once the field is set, the lock is skipped. The re-check inside the
    // lock stops two threads that both saw null from building two instances.
    if (_historySearchDao != null) {
      return _historySearchDao;
    } else {
      synchronized(this) {
        if(_historySearchDao == null) {
          _historySearchDao = new HistorySearchDao_Impl(this);
        }
        return _historySearchDao;
      }
    }
  }

  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  @Override
  public PostWorkDao postWorkDao() {
    if (_postWorkDao != null) {
      return _postWorkDao;
    } else {
      synchronized(this) {
        if(_postWorkDao == null) {
          _postWorkDao = new PostWorkDao_Impl(this);
        }
        return _postWorkDao;
      }
    }
  }

  @Override
  public BrowseRecordDao browseRecordDao() {
    if (_browseRecordDao != null) {
      return _browseRecordDao;
    } else {
      synchronized(this) {
        if(_browseRecordDao == null) {
          _browseRecordDao = new BrowseRecordDao_Impl(this);
        }
        return _browseRecordDao;
      }
    }
  }
}
