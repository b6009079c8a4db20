/*
 * Draws each video frame with a scale matrix that fits the whole frame inside the view at the
 * video's own aspect ratio, leaving bars on the spare sides. onSurfaceCreated builds the GL
 * program from the base vertex shader and the NoEffect fragment shader. onDrawFrame then uses that
 * program, uploads the texture matrix and the fit matrix, and draws a four-vertex strip.
 * initRenderSize leaves the base MVP matrix unscaled, so the fit computed per frame here does the
 * sizing instead.
 */
package com.priveria.weipa.ui.hot_video;

import android.annotation.SuppressLint;
import android.opengl.GLES20;
import android.opengl.Matrix;

import com.shuyu.gsyvideoplayer.render.effect.NoEffect;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

@SuppressLint("ViewConstructor")
public class AspectFitRenderer extends com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewSimpleRender {


    /**
     * GL program handle, valid only after onSurfaceCreated has run on the current GL context.
     */
    private int programId;


    @Override
    public void onDrawFrame(GL10 glUnused) {
        super.onDrawFrame(glUnused);
        GLES20.glUseProgram(programId);
        float[] mscale = new float[16];
        Matrix.setIdentityM(mscale, 0);
        // Scales x and y by one common factor so mCurrentVideoWidth by mCurrentVideoHeight keeps its
        // aspect ratio and fits inside mSurfaceView.
        float viewWidth = mSurfaceView.getWidth();
        float viewHeight = mSurfaceView.getHeight();
        // Worked case: a 1080 by 1920 view and a 1920 by 1080 video give fit = min(0.5625, 1.777)
        // = 0.5625. The x scale is 1920 * 0.5625 / 1080 = 1.0 and the y scale is 1080 * 0.5625 /
        // 1920 ≈ 0.316, so the frame spans the full width and about a third of the height.
        float fit = Math.min(viewWidth / mCurrentVideoWidth, viewHeight / mCurrentVideoHeight);
        Matrix.scaleM(mscale, 0, mCurrentVideoWidth * fit / viewWidth, mCurrentVideoHeight * fit / viewHeight, 1.0f);
        //设置绘制三角形的矩阵
        GLES20.glUniformMatrix4fv(getMuSTMatrixHandle(), 1, false, mSTMatrix, 0);
        //设置绘制的顶点位置矩阵
        GLES20.glUniformMatrix4fv(getMuMVPMatrixHandle(), 1, false, mscale, 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        // glFinish blocks until the GL commands issued above have completed before the frame
        // callback returns.
        GLES20.glFinish();
    }

    @Override
    public void onSurfaceCreated(GL10 glUnused, EGLConfig config) {
        super.onSurfaceCreated(glUnused, config);
        // The program is rebuilt on every surface creation because a new surface can come with a
        // new GL context, where the old handle no longer refers to the program.
        programId = createProgram(getVertexShader(), new NoEffect().getShader(mSurfaceView));
    }

    @Override
    public void initRenderSize() {
        // Scaling by 1, 1, 1 leaves mMVPMatrix unchanged.
        Matrix.scaleM(mMVPMatrix, 0, 1, 1, 1);
    }
}
