/*
 * Declares the app's Room database over four entity tables and gives out one shared instance. It
 * is built on the first call from the application context, with queries allowed on the main
 * thread. Callers reach the tables through the four abstract DAO accessors.
 */
package com.priveria.weipa.db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.priveria.framework.base_app.BaseApplication;
import com.priveria.weipa.model.MessageModel;
import com.priveria.weipa.model.PostWork;
import com.priveria.weipa.model.SearchHistory;
import com.priveria.weipa.model.WebsiteBean;

@Database(entities = {SearchHistory.class,MessageModel.class, PostWork.class, WebsiteBean.class}, version = 1)
public abstract class AppDataBase extends RoomDatabase {

    private static AppDataBase sInstance;

    // The method is synchronized, so two first calls racing cannot each build their own database
    // on the same file.
    public static synchronized AppDataBase getInstance() {
        if (sInstance == null) {
            RoomDatabase.Builder<AppDataBase> builder = Room.databaseBuilder(BaseApplication.getContext(), AppDataBase.class, "app_dy_db");
            sInstance = builder.allowMainThreadQueries().build();
        }
        return sInstance;
    }

    public abstract HistorySearchDao historySearchDao();
    public abstract MessageDao messageDao();
    public abstract PostWorkDao postWorkDao();
    public abstract BrowseRecordDao browseRecordDao();

}
