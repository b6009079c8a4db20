// Stand-in for the in-house module com.monter.changeavaterview (picture chooser), which is not
// available: the chooser settings passed in an Intent.
package com.monter.changeavaterview.util.config

import android.os.Parcel
import android.os.Parcelable

class SelectorConfig(
    val limit: Int = 1,
    val needPreview: Boolean = true,
    val needTakePhoto: Boolean = false
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(limit)
        dest.writeInt(if (needPreview) 1 else 0)
        dest.writeInt(if (needTakePhoto) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SelectorConfig> {
            override fun createFromParcel(source: Parcel) =
                SelectorConfig(source.readInt(), source.readInt() == 1, source.readInt() == 1)

            override fun newArray(size: Int) = arrayOfNulls<SelectorConfig>(size)
        }
    }
}
