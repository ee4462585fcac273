/*
 * The shadow replaces JavaVTKLib under Robolectric. A flag records whether init has run more
 * recently than destroy, and a shared counter hands out context handles. Tests read the flag
 * through isInitialized, which is a plain static method and not one of the replaced natives.
 */
package com.pelvomex.vtk;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Stands in for the native VTK renderer behind JavaVTKLib (libJavaVTK2), which is not rebuilt: under Robolectric
 * the library is never loaded (the static initializer is replaced) and every native method is this plain stand-in.
 * Contexts are numbered handles; nothing is drawn. Register with @Config(shadows = ShadowJavaVTKLib.class) or
 * "shadows=com.pelvomex.vtk.ShadowJavaVTKLib" in robolectric.properties.
 */
@Implements(JavaVTKLib.class)
public class ShadowJavaVTKLib {

    /**
     * Starts at 1, so no context gets handle 0, and getAndIncrement gives distinct handles even to
     * concurrent callers.
     */
    private static final AtomicLong nextHandle = new AtomicLong(1);
    /**
     * volatile so that a test thread reading isInitialized sees a change made on the viewer's
     * thread.
     */
    private static volatile boolean initialized;

    @Implementation
    protected static void __staticInitializer__() {
        // System.loadLibrary("JavaVTK2") is not run.
    }

    public static boolean isInitialized() {
        return initialized;
    }

    @Implementation
    protected static void init() {
        // Only a flag is set; repeated calls keep it true.
        initialized = true;
    }

    @Implementation
    protected static void destroy() {
        initialized = false;
    }

    @Implementation
    protected static long initSlice(int width, int height, int orientationMode, String path) {
        // Width, height, orientation and path are ignored; every call returns the next number, so
        // the first context gets 1 and the next gets 2.
        return nextHandle.getAndIncrement();
    }

    @Implementation
    protected static long init3D(int width, int height, String path) {
        return nextHandle.getAndIncrement();
    }

    /**
     * The drawing and input calls that follow all have empty bodies, so the handle they get is
     * never checked.
     */
    @Implementation
    protected static void renderRot(long handle, int orientationMode) {
    }

    @Implementation
    protected static void renderPos(long handle, int orientationMode, double ratio) {
    }

    @Implementation
    protected static void refreshPos(long handle, int value, float x, float y) {
    }

    @Implementation
    protected static void refreshRot(long handle, int value, double angle) {
    }

    @Implementation
    protected static void onSliceZoom(long handle, int orientationMode, double zoom) {
    }

    @Implementation
    protected static void onMotionEvent(long handle, int id, int type, int device, float[] axis0XS, float[] axis0YS,
                                        int[] axis36S, int length, int action, double ax2) {
    }

    @Implementation
    protected static void onKeyEvent(long handle, boolean isDown, int keycode, int keyType, int source, int metaState) {
    }

    @Implementation
    protected static void render(long handle, int width, int height, int renderMode) {
    }

    @Implementation
    protected static double[] getDisplayPoint(long instance, int type) {
        // Always the origin, whatever the instance or type, and a new array each call.
        return new double[]{0, 0};
    }
}
