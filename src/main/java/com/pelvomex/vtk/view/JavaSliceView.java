/*
 * Shows one slice direction of a volume rendered by JavaVTKLib. The renderer makes a native handle
 * once the surface has a size and draws through it on each requested frame, while touches on the
 * UI thread turn a one-finger vertical drag into a crosshair move and a pinch into a zoom. Every
 * native call holds the lock on JavaSliceView.class, which all views and both threads share, and
 * crosshair moves and rotations also redraw the views at view0 and view1. setVtiFile must run
 * before a surface is created, since createContext reads it.
 */
package com.pelvomex.vtk.view;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.pelvomex.vtk.JavaSliceViewManager;
import com.pelvomex.vtk.JavaVTKLib;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * 一个CT切面(或三维)视图：由JavaVTKLib在GL线程上渲染体数据。
 * 上下拖动移动切面位置，双指缩放切面，旋转按钮转动切面；
 * 对native的调用都在JavaSliceView.class锁内进行。
 */
public class JavaSliceView extends GLSurfaceView {

    /**
     * 体数据(vti)文件，创建视图之前设置
     */
    private static String vtiFile;

    /**
     * 本视图的方向(0矢状面YZ，1冠状面XZ，2横断面XY，3三维)，也是它在JavaSliceViewManager中的位置
     */
    protected final int type;
    /**
     * 另外两个切面视图在JavaSliceViewManager中的位置
     */
    protected final int view0;
    protected final int view1;

    /**
     * native渲染句柄，GL表面建立后才有
     */
    protected long sliceContext;

    /**
     * 本切面上十字线的位置
     */
    protected float curX;
    protected float curY;

    /**
     * 本切面的旋转角度(弧度)
     */
    protected double rot;

    /**
     * 0正常，1放大显示(ZoomClickListener)
     */
    private int renderMode;
    /**
     * Written by onSurfaceChanged on the GL thread. onDrawFrame passes both to native, and
     * renderPosZ divides curY by the height, using 0 while the height is still 0.
     */
    private int viewWidth;
    private int viewHeight;
    /**
     * Y of the single dragging finger, kept between events so each ACTION_MOVE yields only the
     * change since the previous one.
     */
    private float lastY;
    private final ScaleGestureDetector scaleDetector;

    public static void setVtiFile(String path) {
        vtiFile = path;
    }

    protected static String getVtiFile() {
        return vtiFile;
    }

    public JavaSliceView(Context context, int type, int view0, int view1) {
        super(context);
        this.type = type;
        this.view0 = view0;
        this.view1 = view1;
        setEGLContextClientVersion(3);
        setRenderer(new SliceRenderer());
        // With RENDERMODE_WHEN_DIRTY a frame is drawn only after requestRender, which is why every
        // state change below ends with one.
        setRenderMode(RENDERMODE_WHEN_DIRTY);
        // The detector receives every touch event, and each step's scale factor is relative to the
        // previous step, so a slight spread gives about 1.05, which goes to onZoom.
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                onZoom(detector.getScaleFactor());
                return true;
            }
        });
    }

    /**
     * 建立native渲染句柄，三维视图另行实现
     */
    protected long createContext(int width, int height) {
        return JavaVTKLib.initSlice(width, height, type, vtiFile);
    }

    /**
     * 放大(1)或还原(0)本视图所在的窗格
     */
    public void zoomIn(int flag) {
        renderMode = flag;
        requestRender();
    }

    /**
     * 转动本切面
     *
     * @param angle 弧度，正数向左转
     */
    public void onRotate(double angle) {
        // rot holds the sum of all turns and native receives that total rather than the step, so
        // two presses of 0.1 send 0.1 and then 0.2.
        rot += angle;
        synchronized (JavaSliceView.class) {
            JavaVTKLib.refreshRot(sliceContext, type, rot);
            JavaVTKLib.renderRot(sliceContext, type);
        }
        renderAll();
    }

    /**
     * 按双指缩放的比例缩放切面
     */
    protected void onZoom(double scale) {
        synchronized (JavaSliceView.class) {
            JavaVTKLib.onSliceZoom(sliceContext, type, scale);
        }
        requestRender();
    }

    /**
     * 沿本切面的竖直方向移动十字线
     */
    protected void changePosZ(float deltaY) {
        curY += deltaY;
        synchronized (JavaSliceView.class) {
            JavaVTKLib.refreshPos(sliceContext, type, curX, curY);
        }
        renderPosZ();
    }

    /**
     * 十字线位置变化后，按在本视图中的高度比例重绘位置，并刷新各视图
     */
    protected void renderPosZ() {
        // Only the ratio is clamped to 0..1. With a height of 800, curY 200 gives 0.25 and curY
        // -40 gives 0, while curY itself keeps the full accumulated drag.
        double ratio = viewHeight > 0 ? Math.max(0, Math.min(1, curY / viewHeight)) : 0;
        synchronized (JavaSliceView.class) {
            JavaVTKLib.renderPos(sliceContext, type, ratio);
        }
        renderAll();
    }

    /**
     * Redraws this view and the two other slice views.
     */
    private void renderAll() {
        requestRender();
        // view0 and view1 are manager indexes; an empty slot or one holding this view is skipped,
        // so no view is asked twice.
        for (int index : new int[]{view0, view1}) {
            JavaSliceView other = JavaSliceViewManager.getJavaSliceView(index);
            if (other != null && other != this) {
                other.requestRender();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // While two or more fingers are down the drag pauses and only the pinch acts.
        if (event.getPointerCount() > 1) {
            if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
                // When one of two fingers lifts, lastY moves to the other of the first two
                // pointers, so the next one-finger move does not jump by the gap between them.
                lastY = event.getY(event.getActionIndex() == 0 ? 1 : 0);
            }
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = event.getY() - lastY;
                lastY = event.getY();
                if (deltaY != 0) {
                    changePosZ(deltaY);
                }
                break;
            default:
                break;
        }
        return true;
    }

    private class SliceRenderer implements Renderer {
        @Override
        public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        }

        @Override
        public void onSurfaceChanged(GL10 gl, int width, int height) {
            viewWidth = width;
            viewHeight = height;
            synchronized (JavaSliceView.class) {
                // The handle is created only once, so later size changes update just the stored
                // size.
                if (sliceContext == 0) {
                    sliceContext = createContext(width, height);
                }
            }
        }

        @Override
        public void onDrawFrame(GL10 gl) {
            synchronized (JavaSliceView.class) {
                if (sliceContext != 0) {
                    JavaVTKLib.render(sliceContext, viewWidth, viewHeight, renderMode);
                }
            }
        }
    }
}
