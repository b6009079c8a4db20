/*
 * Maps Task objects to rows of the TASK table for greenDAO. Properties fixes each field's ordinal
 * and column name; createTable and dropTable issue the DDL; bindValues writes a Task into a
 * prepared insert or update statement; readEntity fills a Task from a cursor row; the key methods
 * tie the _id column to the Task id. Ordinals, CREATE column order, bind indexes and cursor
 * offsets must all agree, so a new column needs all four changed together.
 */
package com.priveria.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.priveria.weipa.model.Task;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TASK" (download tasks).
 */
public class TaskDao extends AbstractDao<Task, Long> {

    public static final String TABLENAME = "TASK";

    /**
     * Properties of entity Task.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, stored in column _id; each ordinal equals the cursor
         * offset in readEntity and is one less than the bind index.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property VideoId = new Property(1, String.class, "videoId", false, "VIDEO_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Intro = new Property(3, String.class, "intro", false, "INTRO");
        public final static Property Cover = new Property(4, String.class, "cover", false, "COVER");
        /**
         * int, long and boolean properties map to NOT NULL columns, and String properties map to
         * nullable TEXT.
         */
        public final static Property Duration = new Property(5, int.class, "duration", false, "DURATION");
        public final static Property ExpendCoins = new Property(6, int.class, "expendCoins", false, "EXPEND_COINS");
        public final static Property DownloadUrl = new Property(7, String.class, "downloadUrl", false, "DOWNLOAD_URL");
        public final static Property OriginDownloadUrl = new Property(8, String.class, "originDownloadUrl", false, "ORIGIN_DOWNLOAD_URL");
        public final static Property CachePath = new Property(9, String.class, "cachePath", false, "CACHE_PATH");
        public final static Property Progress = new Property(10, int.class, "progress", false, "PROGRESS");
        public final static Property Status = new Property(11, int.class, "status", false, "STATUS");
        public final static Property Speed = new Property(12, long.class, "speed", false, "SPEED");
        public final static Property SeeDuration = new Property(13, int.class, "seeDuration", false, "SEE_DURATION");
        public final static Property IsLong = new Property(14, boolean.class, "isLong", false, "IS_LONG");
    }

    /**
     * Used without a session; DaoSession uses the two-argument form.
     */
    public TaskDao(DaoConfig config) {
        super(config);
    }

    public TaskDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing TASK table is left as it is, rows included.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"TASK\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"VIDEO_ID\" TEXT," + // 1: videoId
                "\"TITLE\" TEXT," + // 2: title
                "\"INTRO\" TEXT," + // 3: intro
                "\"COVER\" TEXT," + // 4: cover
                "\"DURATION\" INTEGER NOT NULL ," + // 5: duration
                "\"EXPEND_COINS\" INTEGER NOT NULL ," + // 6: expendCoins
                "\"DOWNLOAD_URL\" TEXT," + // 7: downloadUrl
                "\"ORIGIN_DOWNLOAD_URL\" TEXT," + // 8: originDownloadUrl
                "\"CACHE_PATH\" TEXT," + // 9: cachePath
                "\"PROGRESS\" INTEGER NOT NULL ," + // 10: progress
                "\"STATUS\" INTEGER NOT NULL ," + // 11: status
                "\"SPEED\" INTEGER NOT NULL ," + // 12: speed
                "\"SEE_DURATION\" INTEGER NOT NULL ," + // 13: seeDuration
                "\"IS_LONG\" INTEGER NOT NULL );"); // 14: isLong
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TASK\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Task entity) {
        // Clearing first matters because statements are reused: a null field is simply not bound,
        // so without this it would keep the previous Task's value instead of NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // With a null id, parameter 1 stays NULL and SQLite assigns a new rowid on insert.
            stmt.bindLong(1, id);
        }
        String videoId = entity.getVideoId();
        if (videoId != null) {
            stmt.bindString(2, videoId);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(4, intro);
        }
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(5, cover);
        }
        // Primitive fields are bound every time because they can never be null.
        stmt.bindLong(6, entity.getDuration());
        stmt.bindLong(7, entity.getExpendCoins());
        String downloadUrl = entity.getDownloadUrl();
        if (downloadUrl != null) {
            stmt.bindString(8, downloadUrl);
        }
        String originDownloadUrl = entity.getOriginDownloadUrl();
        if (originDownloadUrl != null) {
            stmt.bindString(9, originDownloadUrl);
        }
        String cachePath = entity.getCachePath();
        if (cachePath != null) {
            stmt.bindString(10, cachePath);
        }
        stmt.bindLong(11, entity.getProgress());
        stmt.bindLong(12, entity.getStatus());
        stmt.bindLong(13, entity.getSpeed());
        stmt.bindLong(14, entity.getSeeDuration());
        // Stored as 1 or 0; readEntity reads any nonzero value as true.
        stmt.bindLong(15, entity.getIsLong() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Task entity) {
        // Same binding as the DatabaseStatement overload, but for a raw SQLiteStatement; any
        // change must be made in both.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String videoId = entity.getVideoId();
        if (videoId != null) {
            stmt.bindString(2, videoId);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(4, intro);
        }
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(5, cover);
        }
        stmt.bindLong(6, entity.getDuration());
        stmt.bindLong(7, entity.getExpendCoins());
        String downloadUrl = entity.getDownloadUrl();
        if (downloadUrl != null) {
            stmt.bindString(8, downloadUrl);
        }
        String originDownloadUrl = entity.getOriginDownloadUrl();
        if (originDownloadUrl != null) {
            stmt.bindString(9, originDownloadUrl);
        }
        String cachePath = entity.getCachePath();
        if (cachePath != null) {
            stmt.bindString(10, cachePath);
        }
        stmt.bindLong(11, entity.getProgress());
        stmt.bindLong(12, entity.getStatus());
        stmt.bindLong(13, entity.getSpeed());
        stmt.bindLong(14, entity.getSeeDuration());
        stmt.bindLong(15, entity.getIsLong() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset; NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Task readEntity(Cursor cursor, int offset) {
        // Allocates a fresh Task and fills it through the three-argument readEntity.
        Task entity = new Task();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Task entity, int offset) {
        // offset is the index of the _id column, so rows whose Task columns start later in the
        // cursor read the same way; text columns map NULL to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setVideoId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIntro(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCover(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // NOT NULL columns are read without a null check.
        entity.setDuration(cursor.getInt(offset + 5));
        entity.setExpendCoins(cursor.getInt(offset + 6));
        entity.setDownloadUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setOriginDownloadUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCachePath(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setProgress(cursor.getInt(offset + 10));
        entity.setStatus(cursor.getInt(offset + 11));
        entity.setSpeed(cursor.getLong(offset + 12));
        entity.setSeeDuration(cursor.getInt(offset + 13));
        // Any nonzero value reads as true, so 1 gives true and 0 gives false.
        entity.setIsLong(cursor.getShort(offset + 14) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(Task entity, long rowId) {
        // Writes the generated row id back, so the Task holds its id right after insert; the first
        // insert into a table that has never had rows gives 1.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Task entity) {
        // A null entity gives a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Task entity) {
        // greenDAO's save uses this to pick update for a Task with an id and insert for one
        // without.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows greenDAO to refill an existing Task and to update rows of this table.
        return true;
    }
}
