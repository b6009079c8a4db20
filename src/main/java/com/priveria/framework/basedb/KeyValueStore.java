/*
 * Gives typed access to DbManager's key/value table: writes store raw text or JSON depending on
 * the value's type, and reads return the text or hand it to JSON parsing.
 */
package com.priveria.framework.basedb;

import com.priveria.framework.utils.JsonUtils2;

/**
 * 持久化键值存储（保存在DbManager的数据库里）。字符串原样保存，其他对象保存为JSON。
 */
public class KeyValueStore {

    private static volatile KeyValueStore instance;

    private final DbManager db;

    private KeyValueStore(DbManager db) {
        this.db = db;
    }

    public static KeyValueStore getInstance() {
        if (instance == null) {
            synchronized (KeyValueStore.class) {
                if (instance == null) {
                    instance = new KeyValueStore(DbManager.getInstance());
                }
            }
        }
        return instance;
    }

    /**
     * 没有保存过时返回""
     */
    public String getString(String key) {
        String value = db.get(key);
        // An empty stored string and a missing key therefore look the same.
        return value == null ? "" : value;
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    /**
     * 保存一个值：字符串原样保存，其他对象保存为JSON，null表示删除
     */
    public void put(String key, Object value) {
        if (value == null) {
            // null deletes the key, so a later getString returns "" and getObject returns null.
            remove(key);
        } else if (value instanceof String) {
            db.put(key, (String) value);
        } else {
            // Example: putObject(k, true) stores the text true, which getBoolean then reads as
            // true.
            db.put(key, JsonUtils2.toJson(value));
        }
    }

    public void putObject(String key, Object value) {
        put(key, value);
    }

    /**
     * 读出保存的JSON并解析成对象，没有时返回null
     */
    public <T> T getObject(String key, Class<T> clazz) {
        return db.query(key, clazz);
    }

    public <T> T get(String key, Class<T> clazz) {
        return getObject(key, clazz);
    }

    /**
     * 保存的是"true"时为true，没有保存过为false
     */
    public boolean getBoolean(String key) {
        // parseBoolean ignores case and gives false for null or any other text.
        return Boolean.parseBoolean(db.get(key));
    }

    public void remove(String key) {
        db.delete(key);
    }
}
