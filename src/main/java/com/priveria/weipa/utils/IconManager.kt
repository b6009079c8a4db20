/*
 * Maps VIP levels, "up" types and avatar numbers to drawable resource ids, and is used through the
 * lazily created shared instance. Property initializers and both init blocks run in source order,
 * so the first block fills the avatar map by looking up drawables named icon_avatar_1 to
 * icon_avatar_100, and the second fixes the six VIP and two up entries. Each getter returns 0 for
 * unknown keys, except avatar lookups, which fall back to the entry for "1".
 */
package com.priveria.weipa.utils

import androidx.collection.ArrayMap
import com.priveria.weipa.App
import com.priveria.weipa.R

class IconManager {
    private val vipIcons: MutableMap<Int, Int> = ArrayMap()
    private val upIcons: MutableMap<Int, Int> = ArrayMap()
    private var avatarIcons: MutableMap<String, Int> = ArrayMap()


    private fun loadAvatarIcons() {
        for (i in 1..100) {
            // getIdentifier returns 0 when no drawable has that name, so a missing avatar is
            // stored as 0 rather than skipped.
            avatarIcons[i.toString()] = App.instance.getResources().getIdentifier(
                "icon_avatar_$i",
                "drawable",
                App.instance.getPackageName()
            )
        }
    }



    /**
     * A new list is built on every read, so callers may change it without touching the map.
     */
    val avatarIconRes: ArrayList<Int>
        get() = ArrayList(avatarIcons.values)

    fun getVipIcon(level: Int?): Int {
        var icon = 0
        runCatching {
            // A null or unmapped level gives null from the map and so 0; for example level 7
            // returns 0.
            icon = vipIcons.get(level) ?: 0
        }
        return icon
    }

    fun getUpIcon(upType: Int?): Int {
        var icon = 0
        runCatching {
            icon = upIcons.get(upType) ?: 0
        }
        return icon
    }

    fun getAvatarIcon(number: String?): Int {
        // A null or empty number returns the "1" avatar. A key such as "101" is missing, so the !!
        // below throws and getOrElse gives the "1" avatar instead.
        number?.takeIf { it.isNotEmpty() } ?: return avatarIcons["1"]!!
        return runCatching {
            avatarIcons.get(number)!!
        }.getOrElse {
            avatarIcons["1"]!!
        }
    }

    init {
        loadAvatarIcons()
    }

    companion object {
        /**
         * Built on first access; Kotlin's default lazy is synchronized, so only one instance is
         * made.
         */
        val instance by lazy { IconManager() }
    }

    init {

        vipIcons[1] = R.drawable.ic_vip_level_1
        vipIcons[2] = R.drawable.ic_vip_level_2
        vipIcons[3] = R.drawable.ic_vip_level_3
        vipIcons[4] = R.drawable.ic_vip_level_4
        vipIcons[5] = R.drawable.ic_vip_level_5
        vipIcons[6] = R.drawable.ic_vip_level_6


        upIcons[1] = R.drawable.icon_up
        upIcons[2] = R.drawable.icon_buzz
    }

}
