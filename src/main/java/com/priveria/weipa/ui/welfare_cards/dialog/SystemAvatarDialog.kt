/*
 * Adds a setter with a different name that returns the subclass type, so chained calls keep a
 * SystemAvatarDialog. Everything else comes from AvatarPickerDialog.
 */
package com.priveria.weipa.ui.welfare_cards.dialog

/**
 * The system avatar grid as the creator profile screen opens it; the listener gets the position
 * of the chosen avatar.
 */
class SystemAvatarDialog : AvatarPickerDialog() {

    fun setOnAvatarSelectedListener(listener: (Int) -> Unit): SystemAvatarDialog {
        setOnAvatarSelectListener(listener)
        return this
    }

    class Builder {
        fun build(): SystemAvatarDialog = SystemAvatarDialog()
    }
}
