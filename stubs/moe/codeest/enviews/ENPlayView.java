// Stand-in for enviews (moe.codeest.enviews), which the registry does not serve: ENPlayView as a
// plain View that draws a play triangle or, while playing, two pause bars.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private boolean playing;
    private int duration;

    public ENPlayView(Context context) {
        this(context, null);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    /**
     * The duration is stored but never read, so play() and pause() switch at once; in enviews it
     * sets how long the play-to-pause animation runs.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void play() {
        playing = true;
        invalidate();
    }

    public void pause() {
        playing = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        if (playing) {
            float bar = size / 3f;
            canvas.drawRect(cx - size / 2f, cy - size / 2f, cx - size / 2f + bar, cy + size / 2f, paint);
            canvas.drawRect(cx + size / 2f - bar, cy - size / 2f, cx + size / 2f, cy + size / 2f, paint);
        } else {
            path.reset();
            path.moveTo(cx - size / 3f, cy - size / 2f);
            path.lineTo(cx - size / 3f, cy + size / 2f);
            path.lineTo(cx + size / 2f, cy);
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
