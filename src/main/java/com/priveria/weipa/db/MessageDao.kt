/*
 * A Room DAO that declares no methods.
 */
package com.priveria.weipa.db

import androidx.room.Dao

@Dao
interface MessageDao
