/*
 * Holds a single lazily created RegexUtils and a static shortcut to the VIP badge lookup in
 * IconManager.
 */
package com.priveria.weipa.utils

import java.util.regex.Pattern

class RegexUtils private constructor() {

    /**
     * The first capture group of the first match of regex in text, e.g. "9000" for
     * "resultStatus={9000};memo={}" and "resultStatus=\{(.+?)\}"; "" when nothing matches.
     */
    fun getSubUtilSimple(text: String?, regex: String): String {
        if (text == null) return ""
        // The pattern is compiled anew on each call. The regex needs at least one capture group,
        // since group(1) throws otherwise.
        val matcher = Pattern.compile(regex).matcher(text)
        // A group that took part in no match gives null, which is turned into "".
        return if (matcher.find()) matcher.group(1) ?: "" else ""
    }

    companion object {
        private val INSTANCE by lazy { RegexUtils() }

        @JvmStatic
        fun getInstance(): RegexUtils = INSTANCE

        /**
         * The VIP level badge for a rank_type; 0 for an unknown level.
         */
        @JvmStatic
        fun getRankIcon(rankType: Int): Int = IconManager.instance.getVipIcon(rankType)
    }
}
