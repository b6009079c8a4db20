/*
 * Builds its whole view in code in onCreate: a density-scaled frame with a rounded translucent
 * background holding a centred platform ProgressBar, in a window with no title, background or dim.
 */
package com.priveria.weipa.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A small spinner in a dark rounded box, shown while a request runs. Back dismisses it; taps
 * outside don't.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before setContentView, so this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = getContext().getResources().getDisplayMetrics().density;
        // Sizes are given in dp and turned into px: at density 3 the box is 240 px, the spinner
        // 120 px and the corner radius 24 px.
        int size = (int) (80 * density);

        GradientDrawable box = new GradientDrawable();
        box.setColor(0xB3000000);
        box.setCornerRadius(8 * density);
        FrameLayout content = new FrameLayout(getContext());
        content.setBackground(box);
        ProgressBar progressBar = new ProgressBar(getContext());
        int bar = (int) (40 * density);
        content.addView(progressBar, new FrameLayout.LayoutParams(bar, bar, Gravity.CENTER));
        setContentView(content, new FrameLayout.LayoutParams(size, size));

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // With a transparent background and no dim, only the dark box shows over the screen.
            window.setDimAmount(0f);
        }
        setCanceledOnTouchOutside(false);
    }
}
