/*
 * Implements PostWorkDao. The constructor builds an 18-column INSERT OR REPLACE adapter and an
 * id-only delete adapter once. save and delete each run in their own transaction. getAllByLiveData
 * hands Room a callable that re-reads the whole table each time the invalidation tracker sees
 * PostWork change while the LiveData is observed. Column order in createQuery, bind slots 1 to 18
 * and the cursor reads must stay in step: adding a column means changing all three.
 */
package com.priveria.weipa.db;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.priveria.weipa.model.PostWork;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PostWorkDao_Impl implements PostWorkDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<PostWork> __insertionAdapterOfPostWork;

  private final EntityDeletionOrUpdateAdapter<PostWork> __deletionAdapterOfPostWork;

  public PostWorkDao_Impl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfPostWork = new EntityInsertionAdapter<PostWork>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PostWork` (`id`,`localCover`,`localVideo`,`remoteCover`,`remoteVideoPath`,`remoteVideoName`,`progress`,`coverProgress`,`videoProgress`,`coverSize`,`videoSize`,`content`,`type`,`duration`,`workId`,`status`,`topic_id`,`coins`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PostWork value) {
        // An id of 0 is bound as NULL, which is how id 0 becomes a new row. Any other id is
        // written as is, so INSERT OR REPLACE overwrites the row with that id.
        if (value.getId() == 0) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getLocalCover() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocalCover());
        }
        if (value.getLocalVideo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocalVideo());
        }
        if (value.getRemoteCover() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRemoteCover());
        }
        if (value.getRemoteVideoPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRemoteVideoPath());
        }
        if (value.getRemoteVideoName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRemoteVideoName());
        }
        // Numeric fields are always bound and never NULL; int fields are widened to long.
        stmt.bindLong(7, value.getProgress());
        stmt.bindLong(8, value.getCoverProgress());
        stmt.bindLong(9, value.getVideoProgress());
        stmt.bindLong(10, value.getCoverSize());
        stmt.bindLong(11, value.getVideoSize());
        if (value.getContent() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getContent());
        }
        if (value.getType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getType());
        }
        stmt.bindLong(14, value.getDuration());
        if (value.getWorkId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getWorkId());
        }
        // Status is stored as a number; the codes are listed in PostWorkUtil.
        stmt.bindLong(16, value.getStatus());
        if (value.getTopic_id() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTopic_id());
        }
        stmt.bindLong(18, value.getCoins());
      }
    };
    this.__deletionAdapterOfPostWork = new EntityDeletionOrUpdateAdapter<PostWork>(db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PostWork` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PostWork value) {
        // Only the id is read, so a PostWork with just its id set is enough to delete the whole
        // row.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public long save(final PostWork work) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the insert, or -1 if it fails. PostWorkUtil writes
      // this value back into the work.
      long _result = __insertionAdapterOfPostWork.insertAndReturnId(work);
      db.setTransactionSuccessful();
      // Returning inside try still runs the finally block, which ends the transaction and commits
      // it, because it was marked successful.
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final PostWork work) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The count of deleted rows is ignored, so deleting a work that is not stored is silent.
      __deletionAdapterOfPostWork.handle(work);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public LiveData<List<PostWork>> getAllByLiveData() {
    final String _sql = "select * from PostWork order by id desc";
    // Acquired once when the LiveData is built and reused by every re-run of the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells the tracker which changes trigger a re-query; false means the
    // query runs outside a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"PostWork"}, false, new Callable<List<PostWork>>() {
      @Override
      public List<PostWork> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Positions are resolved by name on each run and throw if a column is missing.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalCover = CursorUtil.getColumnIndexOrThrow(_cursor, "localCover");
          final int _cursorIndexOfLocalVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "localVideo");
          final int _cursorIndexOfRemoteCover = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteCover");
          final int _cursorIndexOfRemoteVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteVideoPath");
          final int _cursorIndexOfRemoteVideoName = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteVideoName");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfCoverProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "coverProgress");
          final int _cursorIndexOfVideoProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "videoProgress");
          final int _cursorIndexOfCoverSize = CursorUtil.getColumnIndexOrThrow(_cursor, "coverSize");
          final int _cursorIndexOfVideoSize = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSize");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfWorkId = CursorUtil.getColumnIndexOrThrow(_cursor, "workId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTopic_id = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_id");
          final int _cursorIndexOfCoins = CursorUtil.getColumnIndexOrThrow(_cursor, "coins");
          final List<PostWork> _result = new ArrayList<PostWork>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PostWork _item = new PostWork();
            // Sizes, duration and id are read as long; progress values, status and coins are read
            // as int.
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setLocalCover(_cursor.isNull(_cursorIndexOfLocalCover) ? null : _cursor.getString(_cursorIndexOfLocalCover));
            _item.setLocalVideo(_cursor.isNull(_cursorIndexOfLocalVideo) ? null : _cursor.getString(_cursorIndexOfLocalVideo));
            _item.setRemoteCover(_cursor.isNull(_cursorIndexOfRemoteCover) ? null : _cursor.getString(_cursorIndexOfRemoteCover));
            _item.setRemoteVideoPath(_cursor.isNull(_cursorIndexOfRemoteVideoPath) ? null : _cursor.getString(_cursorIndexOfRemoteVideoPath));
            _item.setRemoteVideoName(_cursor.isNull(_cursorIndexOfRemoteVideoName) ? null : _cursor.getString(_cursorIndexOfRemoteVideoName));
            _item.setProgress(_cursor.getInt(_cursorIndexOfProgress));
            _item.setCoverProgress(_cursor.getInt(_cursorIndexOfCoverProgress));
            _item.setVideoProgress(_cursor.getInt(_cursorIndexOfVideoProgress));
            _item.setCoverSize(_cursor.getLong(_cursorIndexOfCoverSize));
            _item.setVideoSize(_cursor.getLong(_cursorIndexOfVideoSize));
            _item.setContent(_cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent));
            _item.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
            _item.setDuration(_cursor.getLong(_cursorIndexOfDuration));
            _item.setWorkId(_cursor.isNull(_cursorIndexOfWorkId) ? null : _cursor.getString(_cursorIndexOfWorkId));
            _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            _item.setTopic_id(_cursor.isNull(_cursorIndexOfTopic_id) ? null : _cursor.getString(_cursorIndexOfTopic_id));
            _item.setCoins(_cursor.getInt(_cursorIndexOfCoins));
            _result.add(_item);
          }
          // An empty table yields an empty list, so observers get [] rather than null.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared query is released only when this callable is garbage-collected, after the
        // LiveData holding it is gone.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
