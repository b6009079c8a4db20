/*
 * Holds a name, an Int icon, a mutable selected flag and a cls string.
 */
package com.priveria.weipa.ui.mine.model

data class AppDetailData(val name: String, val icon: Int, var selected: Boolean, val cls: String)
