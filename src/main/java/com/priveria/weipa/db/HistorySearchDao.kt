/*
 * Room DAO for the search history table: save one entry, delete by key, clear all, and read
 * everything sorted by lastTime, newest first.
 */
package com.priveria.weipa.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.priveria.weipa.model.SearchHistory

@Dao
interface HistorySearchDao {

    /**
     * With REPLACE, a row that conflicts with the new one is replaced instead of raising an error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(history: SearchHistory)

    @Query("delete from SearchHistory where `key`=:key")
    fun delete(key: String?)

    @Query("delete from SearchHistory")
    fun deleteAll()

    @Query("select * from SearchHistory order by lastTime desc")
    fun getAll(): List<SearchHistory>
}
