/*
 * Clips its children to a shape with one curved edge. For convex shapes on API 21 and later, it
 * also casts an elevation shadow along that same shape. The constructors build a config from the
 * XML attributes, and each layout that changes the bounds rebuilds arcPath from the measured size.
 * After the children draw, dispatchDraw erases everything outside arcPath. arcPath is shared by
 * the drawing pass and the outline provider, so both follow the last computed shape.
 */
package com.priveria.framework.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.annotation.RequiresApi;
import androidx.core.view.ViewCompat;

public class ArcLayout extends FrameLayout {

    private int measuredHeight = 0;
    private int measuredWidth = 0;
    /**
     * Starts as an empty path and is replaced only by updateOutline once the view has a non-zero
     * size; until then dispatchDraw works with this empty path.
     */
    private Path arcPath;
    private ArcConfig arcConfig;

    public ArcLayout(Context context) {
        super(context);
        this.arcPath = new Path();
        init(context,null);
    }

    public ArcLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.arcPath = new Path();
        init(context,attrs);
    }

    public void init(Context context, AttributeSet attrs){
        arcConfig = new ArcConfig(context,attrs);
        // Copies the elevation already set on the view into the config so updateOutline can
        // reapply it after each layout.
        arcConfig.setElevation(ViewCompat.getElevation(this));
        // Below API 18 the view is switched to a software layer.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Builds a closed shape covering the view with one side curved: direction 0 is the bottom, 1
     * the top, 2 the left and 3 the right, and concavity picks whether the curve bows into the
     * view or out to the edge. A quadratic curve's midpoint lies halfway between its chord and its
     * control point, so each control point sits 2 * arcHeight from the chord. Any other direction
     * value returns an empty path.
     */
    private Path createArcPath() {
        Path arcPath = new Path();
        float arcHeight = arcConfig.getArcHeight();
        switch (arcConfig.getArcDirection()) {
            case 0:{
                if (arcConfig.isConcave()){
                    arcPath.moveTo(0, 0);
                    arcPath.lineTo(0, measuredHeight);
                    // With width 400, height 300 and arcHeight 40, the curve runs from (0,300) to
                    // (400,300) and its middle lands at (200,260), cutting a 40 px dip into the
                    // bottom edge.
                    arcPath.quadTo(measuredWidth / 2, measuredHeight - 2 * arcHeight, measuredWidth, measuredHeight);
                }else {
                    arcPath.moveTo(0, 0);
                    arcPath.lineTo(0, measuredHeight - arcHeight);
                    // With the same numbers the corners sit at y 260 and the middle of the curve
                    // reaches (200,300), so the bottom bulges back out to the full height.
                    arcPath.quadTo(measuredWidth / 2, measuredHeight + arcHeight, measuredWidth, measuredHeight - arcHeight);
                }
                arcPath.lineTo(measuredWidth, 0);
                arcPath.close();
            }break;
            case 1:{
                if (arcConfig.isConcave()){
                    arcPath.moveTo(0, measuredHeight);
                    arcPath.lineTo(0, 0);
                    arcPath.quadTo(measuredWidth / 2, 2 * arcHeight, measuredWidth, 0);
                    arcPath.lineTo(measuredWidth, measuredHeight);
                    arcPath.close();
                }else {
                    // The convex top edge starts arcHeight down at both sides, and its midpoint
                    // reaches y 0.
                    arcPath.moveTo(0, arcHeight);
                    arcPath.quadTo(measuredWidth / 2, -arcHeight, measuredWidth, arcHeight);
                    arcPath.lineTo(measuredWidth, measuredHeight);
                    arcPath.lineTo(0, measuredHeight);
                    arcPath.close();
                }

            }break;
            case 2:{
                if (arcConfig.isConcave()){
                    arcPath.moveTo(measuredWidth, 0);
                    arcPath.lineTo(0, 0);
                    arcPath.quadTo(2 * arcHeight, measuredHeight / 2, 0, measuredHeight);
                    arcPath.lineTo(measuredWidth, measuredHeight);
                }else {
                    arcPath.moveTo(measuredWidth, 0);
                    arcPath.lineTo(arcHeight, 0);
                    arcPath.quadTo(-arcHeight, measuredHeight / 2, arcHeight, measuredHeight);
                    arcPath.lineTo(measuredWidth, measuredHeight);
                }
                arcPath.close();
            }break;
            case 3:{
                if (arcConfig.isConcave()){
                    arcPath.moveTo(0, 0);
                    arcPath.lineTo(measuredWidth, 0);
                    arcPath.quadTo(measuredWidth - 2 * arcHeight, measuredHeight / 2, measuredWidth, measuredHeight);
                }else {
                    arcPath.moveTo(0, 0);
                    arcPath.lineTo(measuredWidth - arcHeight, 0);
                    arcPath.quadTo(measuredWidth + arcHeight, measuredHeight / 2, measuredWidth - arcHeight, measuredHeight);
                }
                arcPath.lineTo(0, measuredHeight);
                arcPath.close();
            }break;
        }
        return arcPath;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The path depends only on size, so it is rebuilt only when the bounds change.
        if (changed) {
            updateOutline();
        }
    }

    private void updateOutline() {
        // Returns early when no config exists yet.
        if (arcConfig==null)return;

        measuredHeight = getMeasuredHeight();
        measuredWidth = getMeasuredWidth();

        // A zero width or height keeps whatever path was stored before.
        if (measuredWidth > 0 && measuredHeight > 0) {
            arcPath = createArcPath( );
            ViewCompat.setElevation(this,arcConfig.getElevation());
            // Outline.setConvexPath needs a convex path, so an outline provider is installed only
            // for the convex shape; a concave view gets its elevation but no outline provider from
            // this method.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !arcConfig.isConcave()) {
                ViewCompat.setElevation(this,arcConfig.getElevation());
                setOutlineProvider(new ViewOutlineProvider() {
                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void getOutline(View view, Outline outline) {
                        // Reads the field when the outline is requested, so it uses whichever path
                        // updateOutline stored last.
                        outline.setConvexPath(arcPath);
                    }
                });
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        Paint cropPaint = new Paint();
        cropPaint.setAntiAlias(true);
        cropPaint.setColor(0xFFFFFFFF); // alpha值 0 -> 1 ，透明 -> 不透明
        // Children go into an offscreen layer the size of the view. Everything outside arcPath is
        // then erased with DST_OUT, and the layer is composited back.
        int saveCount = canvas.saveLayer(0, 0
                , this.getWidth()
                , this.getHeight()
                , null, Canvas.ALL_SAVE_FLAG);

        super.dispatchDraw(canvas);
        // Copied so that changing the fill type does not turn the shared arcPath inside out for
        // the outline provider.
        Path outsidePath = new Path(this.arcPath);
        outsidePath.setFillType(Path.FillType.INVERSE_WINDING);
        // DST_OUT removes the layer wherever this paint covers it; with an opaque paint the whole
        // area outside arcPath becomes fully transparent.
        cropPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        canvas.drawPath(outsidePath,cropPaint);
        // Restoring to the count returned by saveLayer composites the clipped layer onto the real
        // canvas.
        canvas.restoreToCount(saveCount);

        cropPaint.setXfermode(null);
    }
}
