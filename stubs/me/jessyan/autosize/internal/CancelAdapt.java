// Stand-in for AndroidAutoSize (me.jessyan.autosize), which the registry does not serve: the marker
// an activity implements to keep the system density. Nothing here rescales, so it marks only.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
