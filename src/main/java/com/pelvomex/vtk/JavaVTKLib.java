/*
 * Declares the JNI entry points into the native JavaVTK2 library, which the static block loads
 * when the class is first initialized. initSlice and init3D return a long handle, and the per-view
 * methods take that handle back so they address the same native instance. The handle's meaning is
 * defined on the native side.
 */
package com.pelvomex.vtk;

public class JavaVTKLib {
    static {
        // If the library cannot be found, loading throws UnsatisfiedLinkError and the class fails
        // to initialize.
        System.loadLibrary("JavaVTK2");
    }
    public native static void init();
    public native static void destroy();

    public native static long initSlice(int width, int height, int orientation_mode,String path);


    public native static long init3D(int width, int height,String path);
    public native static void renderRot(long handle, int oritention_mode);
    public native static void renderPos(long handle, int oritention_mode, double ratio);


    public native static void refreshPos(long handle, int value, float x, float y);
    public native static void refreshRot(long handle, int value, double angle);

    public native static void onSliceZoom(long handle, int oritation_mode, double zoom);

    public native static void onMotionEvent(long handle, int id, int type, int device, float[] axis0XS, float[] axis0YS, int[] axis36S, int length, int action, double ax2);
    public native static void onKeyEvent(long handle, boolean isDown, int keycode, int keyType, int source, int metaState);

    public native static void render(long handle,int width,int height,int render_mode);
    public native static double[] getDisplayPoint(long instance, int type);


}
