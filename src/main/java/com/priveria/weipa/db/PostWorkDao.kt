/*
 * Room DAO for upload-list works. save returns the row id, delete matches by id, and the LiveData
 * query lists the highest id first and updates whenever the PostWork table changes.
 */
package com.priveria.weipa.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.priveria.weipa.model.PostWork

@Dao
interface PostWorkDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(work: PostWork): Long

    @Delete
    fun delete(work: PostWork)

    @Query("select * from PostWork order by id desc")
    fun getAllByLiveData(): LiveData<List<PostWork>>
}
