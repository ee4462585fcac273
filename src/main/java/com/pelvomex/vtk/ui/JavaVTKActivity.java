/*
 * Hosts a four-pane viewer for one volume file: three slice views and a 3D view, each topped by a
 * ChildActionView with zoom, rotate and capture controls. The static start methods pass the volume
 * name and options as Intent extras. init reads them, asks for storage permissions, and builds the
 * panes 500 ms after permission is granted; the 3D pane follows 1000 ms later. Each capture asks
 * for screen-capture consent, mirrors the screen into an ImageReader, crops one frame, saves it as
 * a JPEG and records its path in filesPathList. onDestroy posts that list on the "ctShoutCut"
 * event bus channel.
 */
package com.pelvomex.vtk.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity;
import com.pelvomex.baselibrary.utils.ActivityManager;
import com.pelvomex.baselibrary.utils.LogUtil;
import com.pelvomex.baselibrary.utils.PermissionUtil;
import com.pelvomex.baselibrary.utils.StatusBarUtil;
import com.pelvomex.baselibrary.utils.ToastUtil;
import com.pelvomex.modulecommon.beans.PathManager;
import com.pelvomex.vtk.JavaVTKLib;
import com.pelvomex.vtk.R;
import com.pelvomex.vtk.databinding.ActivityVtkBinding;
import com.pelvomex.vtk.listener.RotateListener;
import com.pelvomex.vtk.listener.ZoomClickListener;
import com.pelvomex.vtk.view.ChildActionView;
import com.pelvomex.vtk.view.JavaSlice3DView;
import com.pelvomex.vtk.view.JavaSliceView;
import com.pelvomex.vtk.view.JavaSliceXYView;
import com.pelvomex.vtk.view.JavaSliceXZView;
import com.pelvomex.vtk.view.JavaSliceYZView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class JavaVTKActivity extends BaseBindingActivity<ActivityVtkBinding> {
    /**
     * Used both for the screen-capture consent request and by start, which launches this activity
     * for a result from the top activity; onActivityResult acts only on this code together with
     * RESULT_OK.
     */
    public static final int REQUEST_CODE_CAPTURE = 1234;


    /**
     * Built in init from PathManager's vtk path plus the "vtiName" extra; stays null when there is
     * no Intent, and is handed to JavaSliceView.setVtiFile in initView.
     */
    private String fileDir;
    /**
     * Defaults to 9 when the extra is absent; CaptureListener checks it before each capture, while
     * onActivityResult separately trims the list to 9 entries.
     */
    private int maxCaptureImages;
    /**
     * Filled in pane order, so index i matches childActionViews index i, which the back handler
     * depends on; the 3D listener is added last, after a 1000 ms delay.
     */
    private final List<ZoomClickListener> zoomClickListeners = new ArrayList<>();
    private final List<ChildActionView> childActionViews = new ArrayList<>();

    private ChildActionView child1Action;
    private ChildActionView child2Action;
    private ChildActionView child3Action;
    private ChildActionView child4Action;

    /**
     * Absolute paths of saved screenshots, oldest first; the oldest entry is dropped once the list
     * grows past 9.
     */
    private final ArrayList<String> filesPathList = new ArrayList<>();

    private ArrayList<String> getFilesPathList() {
        return filesPathList;
    }

    /**
     * Target folder from PathManager.ctShortCutPath; the capture runnable creates it if it is
     * missing.
     */
    private String ctImagesPath;

    private boolean editMode;

    /* 截图 */
    private MediaProjectionManager mediaProjectionManager;

    /**
     * Returns without doing anything once onDestroy has cleared the manager; otherwise it opens
     * the system consent screen, whose answer arrives in onActivityResult under
     * REQUEST_CODE_CAPTURE.
     */
    public void startCapture() {
        if (mediaProjectionManager == null) {
            return;
        }
        startActivityForResult(mediaProjectionManager.createScreenCaptureIntent(), REQUEST_CODE_CAPTURE);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mediaProjectionManager = null;
        // Subscribers on "ctShoutCut" receive every path saved during this session, or an empty
        // list if nothing was saved.
        LiveEventBus.get("ctShoutCut").post(getFilesPathList());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CAPTURE && resultCode == RESULT_OK) {
            // Default display metrics give the real screen size in pixels, so the reader and
            // virtual display match the screen one to one.
            DisplayMetrics metrics = new DisplayMetrics();
            ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
            int width = metrics.widthPixels;
            int height = metrics.heightPixels;

            // maxImages of 1 means the reader holds only one frame, which acquireLatestImage later
            // takes.
            ImageReader imageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 1);
            MediaProjection mediaProjection = mediaProjectionManager.getMediaProjection(resultCode, data);

            // AUTO_MIRROR makes the virtual display mirror the default display onto the reader's
            // surface, so frames hold what is on screen.
            VirtualDisplay virtualDisplay = mediaProjection.createVirtualDisplay("screen-mirror", width, height, metrics.densityDpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, imageReader.getSurface(), null, null);


            // The listener only logs; the frame is taken by the delayed runnable below.
            imageReader.setOnImageAvailableListener(new ImageReader.OnImageAvailableListener() {
                @Override
                public void onImageAvailable(ImageReader reader) {
                    //可获取图片到这里

                    LogUtil.i("ImageReader", "onImageAvailable: ");
                }
            }, null);

            // 延迟截取图像
            new Handler().postDelayed(new Runnable() {
                // Runs 500 ms after the mirror starts so a frame has time to arrive; if none is
                // ready, it returns early.
                @Override
                public void run() {
                    Image image = imageReader.acquireLatestImage();
                    if (image == null) {
                        return;
                    }

                    Image.Plane[] planes = image.getPlanes();
                    ByteBuffer buffer = planes[0].getBuffer();
                    int w = width;
                    int h = height;
                    int pixelStride = planes[0].getPixelStride();
                    int rowStride = planes[0].getRowStride();
                    // Rows can be wider than the image: with w = 1080, pixelStride 4 and rowStride
                    // 4352, padding is 4352 - 4320 = 32 bytes, or 8 pixels, so the bitmap is 1088
                    // wide and copyPixelsFromBuffer sees a matching layout.
                    int rowPadding = rowStride - pixelStride * w;

                    // Create bitmap
                    Bitmap bitmap = Bitmap.createBitmap(w + rowPadding / pixelStride, h, Bitmap.Config.ARGB_8888);
                    bitmap.copyPixelsFromBuffer(buffer);

                    // Crop to fit the desired size
                    int yStart = h / 10 * 3;
                    // The crop keeps full width w, dropping the padding columns, and rows from 30%
                    // to 90% of the height; division comes first, so h = 2340 gives yStart = 234 *
                    // 3 = 702 and cropHeight = 2106 - 702 = 1404.
                    int cropWidth = w;
                    int cropHeight = h / 10 * 9 - yStart;
                    Bitmap croppedBitmap = Bitmap.createBitmap(bitmap, 0, yStart, cropWidth, cropHeight);
                    if (croppedBitmap == null) {
                        return;
                    }

                    // The save is abandoned if the folder is missing and cannot be created.
                    File fileFolder = new File(ctImagesPath);
                    if (!fileFolder.exists()) {
                        boolean mkdirs = fileFolder.mkdirs();
                        if (!mkdirs) {
                            return;
                        }
                    }

                    // The name comes from the current time in milliseconds, so captures made in
                    // different milliseconds get different files.
                    String filePath = "IMG_" + System.currentTimeMillis() + ".jpg";
                    File file = new File(fileFolder, filePath);

                    // Stays false if opening the stream or compressing fails, so a failed save
                    // adds no path to the list.
                    boolean fileIsSave = false;
                    FileOutputStream out = null;
                    try {
                        out = new FileOutputStream(file);
                        // JPEG at quality 100, the highest setting compress accepts.
                        fileIsSave = croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        // Each capture gets fresh consent, reader, virtual display and projection,
                        // so all of them are released here whether the save worked or not.
                        croppedBitmap.recycle();
                        image.close();
                        imageReader.setOnImageAvailableListener(null, null);
                        imageReader.close();
                        virtualDisplay.release();
                        mediaProjection.stop();
                        // On the tenth successful save the list holds 10 paths, so the toast shows
                        // and index 0 is removed, leaving the newest 9.
                        if (fileIsSave) {
                            filesPathList.add(file.getAbsolutePath());
                            if (filesPathList.size() > 9) {
                                ToastUtil.show("截图超过9张，将以最后9张为准");
                                filesPathList.remove(0);
                            }
                        }
                    }
                }
            }, 500);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The status bar is set to black only on API 23 and newer; the next call asks for light
        // status-bar text to match.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(Color.BLACK);
        }
        StatusBarUtil.setTextDark(this, false);
        super.onCreate(savedInstanceState);
        // startCapture and onActivityResult both depend on this manager being set here.
        mediaProjectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
    }

    @Override
    public void init() {
        // With no Intent, fileDir stays null, maxCaptureImages is 0 and editMode is false.
        if (getIntent() != null) {
            fileDir = new PathManager().vtkPath() + "/" + getIntent().getStringExtra("vtiName");
            maxCaptureImages = getIntent().getIntExtra("maxCaptureImages", 9);
            editMode = getIntent().getBooleanExtra("editMode", false);
        }
        ctImagesPath = new PathManager().ctShortCutPath();
        binding.titleBar.appBarLayout.setBackgroundColor(Color.TRANSPARENT);
        binding.titleBar.backView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_back_white, 0, 0, 0);
        binding.titleBar.backView.setTextColor(Color.WHITE);
        binding.titleBar.tvTitle.setTextColor(Color.WHITE);

        // The four action views are created before permission is granted and kept in pane order,
        // matching the order zoomClickListeners are added later.
        child1Action = new ChildActionView(this);
        child2Action = new ChildActionView(this);
        child3Action = new ChildActionView(this);
        child4Action = new ChildActionView(this);

        childActionViews.add(child1Action);
        childActionViews.add(child2Action);
        childActionViews.add(child3Action);
        childActionViews.add(child4Action);

        // The panes are built only if both storage permissions are granted. If not,
        // zoomClickListeners stays empty and the back button simply leaves the activity.
        PermissionUtil.request(this, new PermissionUtil.PermissionCallback() {
            @Override
            public void result(boolean isSuccess) {
                if (isSuccess) {
                    binding.layoutChild1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            initView();
                        }
                    }, 500);
                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

    }

    @Override
    public String getTitleText() {
        return "口腔3D CBCT影像";
    }

    /**
     * When a top activity is known, it starts this screen for a result so it gets
     * REQUEST_CODE_CAPTURE back; otherwise the given context starts it plainly. maxCaptureImages
     * then defaults to 9 and editMode to false.
     */
    public static void start(Context context, String vtiName) {
        Intent intent = new Intent(context, JavaVTKActivity.class);
        intent.putExtra("vtiName", vtiName);
        Activity topActivity = ActivityManager.get().getTopActivity();
        if (topActivity != null) {
            topActivity.startActivityForResult(intent, REQUEST_CODE_CAPTURE);
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * Same launch path as the two-argument start, but it also sets the capture limit and edit
     * mode.
     */
    public static void start(Context context, String vtiName, int maxCaptureImages, boolean editMode) {
        Intent intent = new Intent(context, JavaVTKActivity.class);
        intent.putExtra("vtiName", vtiName);
        intent.putExtra("maxCaptureImages", maxCaptureImages);
        intent.putExtra("editMode", editMode);
        Activity topActivity = ActivityManager.get().getTopActivity();
        if (topActivity != null) {
            topActivity.startActivityForResult(intent, REQUEST_CODE_CAPTURE);
        } else {
            context.startActivity(intent);
        }
    }

    private void initView() {
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only once all four listeners exist does back first leave zoom: the first pane
                // whose getZoomFlag returns 1 gets clickZoom and the activity stays open;
                // otherwise the activity closes.
                if (zoomClickListeners.size() == childActionViews.size()) {
                    boolean isExitZoom = false;
                    for (int i = 0; i < zoomClickListeners.size(); i++) {
                        ZoomClickListener listener = zoomClickListeners.get(i);
                        if (listener.getZoomFlag() == 1) {
                            isExitZoom = true;
                            childActionViews.get(i).clickZoom();
                            break;
                        }
                    }
                    if (!isExitZoom) {
                        onBackPressed();
                    }
                } else {
                    onBackPressed();
                }
            }
        });

        // The volume path is set on JavaSliceView before JavaVTKLib.init and before any slice view
        // below is constructed.
        JavaSliceView.setVtiFile(fileDir);
        JavaVTKLib.init();

        JavaSliceXYView mSurface1 = new JavaSliceXYView(getApplication());
        JavaSliceYZView mSurface2 = new JavaSliceYZView(getApplication());
        JavaSliceXZView mSurface3 = new JavaSliceXZView(getApplication());
        child1Action.setTitle("横断面(Axial)", "#FF1E74F1");
        child2Action.setTitle("矢状面(Sagittal)", "#FFF94848");
        child3Action.setTitle("冠状面(Coronal)", "#FF6DD400");
        child4Action.setTitle("3D", "#FF48E6F9");

        // 布局1
        ZoomClickListener zoomClickListener1 = new ZoomClickListener(mSurface1, child1Action, binding.layoutChild2, binding.layoutBottom);
        zoomClickListener1.setEditMode(editMode);
        zoomClickListeners.add(zoomClickListener1);
        child1Action.setZoomClickListener(zoomClickListener1);
        // The flag picks the direction: true for the left button, false for the right.
        child1Action.setLeftRotateTouchListener(new RotateListener(mSurface1, true));
        child1Action.setRightRotateTouchListener(new RotateListener(mSurface1, false));
        child1Action.setCaptureListener(new CaptureListener());
        // 布局2
        ZoomClickListener zoomClickListener2 = new ZoomClickListener(mSurface2, child2Action, binding.layoutChild1, binding.layoutBottom);
        zoomClickListener2.setEditMode(editMode);
        zoomClickListeners.add(zoomClickListener2);
        child2Action.setZoomClickListener(zoomClickListener2);
        child2Action.setLeftRotateTouchListener(new RotateListener(mSurface2, true));
        child2Action.setRightRotateTouchListener(new RotateListener(mSurface2, false));
        child2Action.setCaptureListener(new CaptureListener());
        // 布局3
        ZoomClickListener zoomClickListener3 = new ZoomClickListener(mSurface3, child3Action, binding.layoutChild4, binding.layoutTop);
        zoomClickListener3.setEditMode(editMode);
        zoomClickListeners.add(zoomClickListener3);
        child3Action.setZoomClickListener(zoomClickListener3);
        child3Action.setLeftRotateTouchListener(new RotateListener(mSurface3, true));
        child3Action.setRightRotateTouchListener(new RotateListener(mSurface3, false));
        child3Action.setCaptureListener(new CaptureListener());

        // One params instance is shared by every surface so each fills its pane.
        FrameLayout.LayoutParams childParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        mSurface1.setLayoutParams(childParams);
        mSurface2.setLayoutParams(childParams);
        mSurface3.setLayoutParams(childParams);

        binding.layoutChild1.addView(mSurface1);
        binding.layoutChild1.addView(child1Action);
        binding.layoutChild2.addView(mSurface2);
        binding.layoutChild2.addView(child2Action);
        binding.layoutChild3.addView(mSurface3);
        binding.layoutChild3.addView(child3Action);

        // The 3D view is built 1000 ms after the slice views, and its listener is added last so
        // that index 3 matches child4Action.
        binding.layoutBottom.postDelayed(new Runnable() {
            @Override
            public void run() {
                JavaSlice3DView mSurface4 = new JavaSlice3DView(getApplication());
                mSurface4.setLayoutParams(childParams);
                // The 3D pane hides both rotate buttons and gets no RotateListener.
                child4Action.setLeftRotateVisibility(View.GONE);
                child4Action.setRightRotateVisibility(View.GONE);
                child4Action.setCaptureListener(new CaptureListener());

                binding.layoutChild4.addView(mSurface4);
                binding.layoutChild4.addView(child4Action);
                // 布局4
                ZoomClickListener zoomClickListener4 = new ZoomClickListener(mSurface4, child4Action, binding.layoutChild3, binding.layoutTop);
                zoomClickListener4.setEditMode(editMode);
                // The flag marks this listener as driving the 3D pane rather than a slice pane.
                zoomClickListener4.setIs3D(true);
                child4Action.setZoomClickListener(zoomClickListener4);


                zoomClickListeners.add(zoomClickListener4);
            }
        }, 1000);
    }

    // 截取单个可截取的图片
    class CaptureListener implements View.OnClickListener {

        public CaptureListener() {
        }

        @Override
        public void onClick(View v) {
            // Compares the number of saved paths with maxCaptureImages, so a capture is refused
            // once the limit is reached.
            if (getFilesPathList().size() >= maxCaptureImages) {
                ToastUtil.show("最多截取" + maxCaptureImages + "张");
                return;
            }

            startCapture();
        }
    }


    /**
     * Uses the system display density and rounds half up: at density 2.75, 10 dp gives 27.5 + 0.5
     * = 28.0, which becomes 28 px.
     */
    public static int dp2px(float dp) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
