/*
 * Implements the empty MessageDao: it only keeps the database it is built with and declares no
 * type converters.
 */
package com.priveria.weipa.db;

import androidx.room.RoomDatabase;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
  private final RoomDatabase db;

  public MessageDao_Impl(RoomDatabase db) {
    this.db = db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
