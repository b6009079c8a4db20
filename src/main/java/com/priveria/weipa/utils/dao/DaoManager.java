/*
 * Builds the DaoSession once, on the first getInstance call, and opens the writable database on
 * that caller's thread. Every later call returns the same session.
 */
package com.priveria.weipa.utils.dao;

import android.content.Context;

import com.priveria.greendao.DaoMaster;
import com.priveria.greendao.DaoSession;

/**
 * Opens the greenDAO database once and hands out its session.
 */
public class DaoManager {
    private static final String DB_NAME = "dygj.db";
    private static volatile DaoManager instance;
    private final DaoSession daoSession;

    private DaoManager(Context context) {
        // The application context is kept so the helper doesn't hold an activity; only the context
        // of the first call is ever used.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DB_NAME);
        daoSession = new DaoMaster(helper.getWritableDatabase()).newSession();
    }

    public static DaoManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DaoManager.class) {
                if (instance == null) {
                    instance = new DaoManager(context);
                }
            }
        }
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
