// Stand-in for the in-house module com.monter.changeavaterview (picture chooser), which is not
// available: reads the device's pictures from MediaStore, newest first.
package com.monter.changeavaterview.selector.loader

import android.content.Context
import android.provider.MediaStore
import com.monter.changeavaterview.util.model.MediaData

class MediaLoader {

    fun loadImages(context: Context): List<MediaData> {
        val list = ArrayList<MediaData>()
        val projection = arrayOf(
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME
        )
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val path = cursor.getString(0) ?: continue
                list.add(MediaData(path, cursor.getString(1)))
            }
        }
        return list
    }
}
