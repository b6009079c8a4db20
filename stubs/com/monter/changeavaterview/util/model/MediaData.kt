// Stand-in for the in-house module com.monter.changeavaterview (picture chooser), which is not
// available: one picture found in MediaStore.
package com.monter.changeavaterview.util.model

class MediaData(val path: String, val dirName: String?)
