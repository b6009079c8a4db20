/*
 * Each call goes straight to the DAO on the calling thread, with no caching here.
 */
package com.priveria.weipa.db

import com.priveria.weipa.model.SearchHistory

/** The search keywords typed on the search screen, newest first, kept in AppDataBase. */
object HistroySearchUtil {

    fun save(key: String) {
        val history = SearchHistory()
        history.key = key
        // lastTime is the column getAll sorts on, so the keyword saved most recently comes first.
        history.lastTime = System.currentTimeMillis()
        AppDataBase.getInstance().historySearchDao().save(history)
    }

    fun remove(key: String?) {
        // A null key matches no row, so nothing is removed.
        AppDataBase.getInstance().historySearchDao().delete(key)
    }

    fun removeALL() {
        AppDataBase.getInstance().historySearchDao().deleteAll()
    }

    fun getSearchHistories(): List<SearchHistory> = AppDataBase.getInstance().historySearchDao().getAll()
}
