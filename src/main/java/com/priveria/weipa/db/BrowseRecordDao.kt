/*
 * Room access to WebsiteBean rows: save inserts a row or replaces a conflicting one, delete and
 * get work by the `key` column, and getAll and deleteAll cover the whole table.
 */
package com.priveria.weipa.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.priveria.weipa.model.WebsiteBean

@Dao
interface BrowseRecordDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(history: WebsiteBean?)

    @Query("delete from WebsiteBean where `key`=:arg0")
    fun delete(arg0: String?)

    @Query("select * from WebsiteBean ")
    fun getAll(): List<WebsiteBean>?

    @Query("delete from WebsiteBean")
    fun deleteAll()

    @Query("select * from WebsiteBean where `key`=:arg0")
    fun get(arg0: String?): WebsiteBean?
}
