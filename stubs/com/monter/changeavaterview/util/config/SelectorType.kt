// Stand-in for the in-house module com.monter.changeavaterview (picture chooser), which is not
// available: what the chooser lists.
package com.monter.changeavaterview.util.config

enum class SelectorType {
    IMAGE
}
