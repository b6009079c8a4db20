// Stand-in for the in-house module com.monter.changeavaterview (picture chooser), which is not
// available: the picture types the chooser scans for.
package com.monter.changeavaterview.util.config

enum class MimeType(val value: String) {
    JPEG("image/jpeg"),
    PNG("image/png")
}
