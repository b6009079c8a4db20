/*
 * Reads and writes WebsiteBean rows, each a key paired with a watched flag. The constructor builds
 * one insertion adapter and two reusable delete statements, and later calls draw on these. Every
 * write is wrapped in a database transaction. Reads bind their arguments, map cursor rows to new
 * WebsiteBean objects, and close the cursor and release the pooled query in finally, even when
 * mapping throws.
 */
package com.priveria.weipa.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.priveria.weipa.model.WebsiteBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BrowseRecordDao_Impl implements BrowseRecordDao {
  private final RoomDatabase db;

  // INSERT OR REPLACE means saving a bean whose key already exists overwrites that row's watched
  // flag rather than failing.
  private final EntityInsertionAdapter<WebsiteBean> __insertionAdapterOfWebsiteBean;

  // A shared statement is compiled once and lent out by acquire; each caller must release it so
  // the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BrowseRecordDao_Impl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfWebsiteBean = new EntityInsertionAdapter<WebsiteBean>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `WebsiteBean` (`watched`,`key`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WebsiteBean value) {
        // SQLite has no boolean type, so watched is stored as 1 for true and 0 for false.
        stmt.bindLong(1, value.isWatched() ? 1L : 0L);
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "delete from WebsiteBean where `key`=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "delete from WebsiteBean";
        return _query;
      }
    };
  }

  @Override
  public void save(final WebsiteBean website) {
    // The insert runs inside its own transaction, so it commits only after
    // setTransactionSuccessful is reached.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfWebsiteBean.insert(website);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final String key) {
    db.assertNotSuspendingTransaction();
    // The argument is bound before the transaction begins. Release happens in finally, so a failed
    // delete still returns the statement for reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null key is bound as SQL NULL. Because `key`=NULL is never true in SQL, such a call
    // deletes nothing.
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    db.beginTransaction();
    try {
      // The number of deleted rows is ignored, and an empty table simply deletes nothing.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public WebsiteBean get(final String key) {
    final String _sql = "select * from WebsiteBean where `key`=?";
    // The query object is taken from a pool sized for one argument and must be released after use,
    // which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    db.assertNotSuspendingTransaction();
    // The cursor is used directly, without being copied, and no cancellation signal is given.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "watched");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final WebsiteBean _result;
      // Only the first row is read; since key is the primary key, at most one row can match.
      if(_cursor.moveToFirst()) {
        final boolean _tmpWatched;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfWatched);
        // Any nonzero stored value reads back as true, so a stored 1 gives watched = true.
        _tmpWatched = _tmp != 0;
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        _result = new WebsiteBean(_tmpWatched,_tmpKey);
      } else {
        // No matching key, including a null key, gives null rather than an empty bean.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WebsiteBean> getAll() {
    final String _sql = "select * from WebsiteBean ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "watched");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      // The list is sized to the cursor's row count up front, so adding rows does not grow it. An
      // empty table returns an empty list, never null.
      final List<WebsiteBean> _result = new ArrayList<WebsiteBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WebsiteBean _item;
        final boolean _tmpWatched;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfWatched);
        _tmpWatched = _tmp != 0;
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        _item = new WebsiteBean(_tmpWatched,_tmpKey);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // This DAO needs no type converters, so an empty list is reported to the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
