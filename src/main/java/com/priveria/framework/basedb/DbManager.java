/*
 * Stores string values under string keys in a one-table SQLite database. A lazily created
 * singleton opens it with the application context. get reads a row, put inserts or overwrites it,
 * delete drops it, and query passes get's text through Gson.
 */
package com.priveria.framework.basedb;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.priveria.framework.base_app.BaseApplication;
import com.priveria.framework.utils.JsonUtils2;

/**
 * 本地键值数据库：一张表 key_value(key, value)，值为文本（对象存JSON）
 */
public class DbManager extends SQLiteOpenHelper {

    private static final String DB_NAME = "base_key_value.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE = "key_value";
    private static final String COLUMN_KEY = "key";
    private static final String COLUMN_VALUE = "value";

    private static volatile DbManager instance;

    private DbManager(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static DbManager getInstance() {
        // Double-checked locking; the volatile field makes the finished helper visible to other
        // threads. It must not run before BaseApplication.onCreate, which supplies the context.
        if (instance == null) {
            synchronized (DbManager.class) {
                if (instance == null) {
                    instance = new DbManager(BaseApplication.getContext());
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first created; key is the primary key, so each key
        // has at most one row.
        db.execSQL("CREATE TABLE " + TABLE + " (" + COLUMN_KEY + " TEXT PRIMARY KEY NOT NULL, "
                + COLUMN_VALUE + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * 读出键对应的文本，没有时返回null
     */
    public String get(String key) {
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{COLUMN_VALUE},
                COLUMN_KEY + " = ?", new String[]{key}, null, null, null)) {
            // Null both when no row matches and when the stored value is SQL NULL; the try block
            // closes the cursor.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    public void put(String key, String value) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_KEY, key);
        values.put(COLUMN_VALUE, value);
        // CONFLICT_REPLACE turns a put on an existing key into an overwrite instead of a
        // constraint error.
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void delete(String key) {
        getWritableDatabase().delete(TABLE, COLUMN_KEY + " = ?", new String[]{key});
    }

    /**
     * 读出键对应的JSON并解析成对象，没有时返回null
     */
    public <T> T query(String key, Class<T> clazz) {
        // A missing key gives null, which Gson returns as null; malformed text makes Gson throw.
        return JsonUtils2.fromJson(get(key), clazz);
    }
}
