// Stand-in for ParallaxBackLayout (com.github.anzewei.parallaxbacklayout), which the registry does
// not serve: hands out the one ParallaxBackLayout of an activity.
package com.github.anzewei.parallaxbacklayout;

import android.app.Activity;

import com.github.anzewei.parallaxbacklayout.widget.ParallaxBackLayout;

import java.util.WeakHashMap;

public class ParallaxHelper {

    private static final WeakHashMap<Activity, ParallaxBackLayout> LAYOUTS = new WeakHashMap<>();

    public static ParallaxBackLayout getParallaxBackLayout(Activity activity, boolean create) {
        ParallaxBackLayout layout = LAYOUTS.get(activity);
        if (layout == null && create) {
            layout = new ParallaxBackLayout(activity);
            layout.attachTo(activity);
            LAYOUTS.put(activity, layout);
        }
        return layout;
    }
}
