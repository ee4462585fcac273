/*
 * Shows a list of image URLs in a full-screen, swipeable dialog with a "current/total" title and a
 * save button. Each constructor sets up the window and copies the given URLs into imageList.
 * onCreate then builds TouchImageAdapter over that same list instance, so later setData calls
 * reach the pager through notifyDataSetChanged. Page changes refresh the title through
 * onPageSelected. Saving runs DownLoadImageService on a new thread and posts the outcome to
 * handler, which shows a toast.
 */
package com.pelvomex.baselibrary.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorrerio.androidframe.baselibrary.R;
import com.pelvomex.baselibrary.utils.DownLoadImageService;
import com.pelvomex.baselibrary.utils.GlideUtil;
import com.pelvomex.baselibrary.utils.ImageDownLoadCallBack;
import com.pelvomex.baselibrary.utils.ToastUtil;
import com.pelvomex.baselibrary.views.scanimage.ExtendedViewPager;
import com.pelvomex.baselibrary.views.scanimage.TouchImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Deprecated
public class PhotoViewer extends Dialog implements ViewPager.OnPageChangeListener {

    public Context mContext;
    private ExtendedViewPager mViewPager;
    public TouchImageAdapter mAdapter;
    private List<String> imageList;
    public TextView title, save;
    private int position = 0;
    /**
     * Created without a looper argument, so it is bound to the looper of the thread that
     * constructs the dialog. The download callbacks run on a worker thread and post here so the
     * toast is shown on that thread. Message 0 is sent for a saved bitmap and 1 for a failure.
     */
    private Handler handler = new Handler() {

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 0:
                    ToastUtil.show("保存成功");
                    break;
                case 1:
                    ToastUtil.show("保存失败");
                    break;
            }
        }

    };

    /**
     * Starts with an empty list, so no pages appear until setData is called.
     */
    public PhotoViewer(Context context) {
        super(context, R.style.normal_dialog_white);
        setContentView(R.layout.dialog_scan_image);
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setWindowAnimations(R.style.BL_PopupAnimation);
        initData(context, new ArrayList<>());
    }

    /**
     * Wraps the single URL in a one-item list and opens on page 0.
     */
    public PhotoViewer(Context context, String image) {
        super(context, R.style.normal_dialog_white);
        setContentView(R.layout.dialog_scan_image);
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setWindowAnimations(R.style.BL_PopupAnimation);
        List<String> list = new ArrayList<>();
        list.add(image);
        initData(context, list);
    }

    public PhotoViewer(Context context, List<String> list, int position) {
        super(context, R.style.normal_dialog_white);
        setContentView(R.layout.dialog_scan_image);
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setWindowAnimations(R.style.BL_PopupAnimation);
        initData(context, list);
        // Only stored here, because the pager does not exist until onCreate, which applies it
        // through setCurrentPage.
        this.position = position;
    }

    /**
     * Copies the entries into a new list instead of keeping the caller's list, so later changes to
     * the caller's list do not reach the pager.
     */
    private void initData(Context context, List<String> list) {
        mContext = context;
        imageList = new ArrayList<>();
        imageList.addAll(list);
    }

    /**
     * Replaces the contents in place, because the adapter holds this same list instance. It needs
     * onCreate to have run, since mAdapter is created there. The title text is not refreshed by
     * this call.
     */
    public void setData(List<String> list) {
        imageList.clear();
        imageList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    public void setData(String image) {
        List<String> list = new ArrayList<>();
        list.add(image);
        setData(list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = (TextView) findViewById(R.id.bl_dialog_title);
        save = (TextView) findViewById(R.id.save);
        findViewById(R.id.bl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mViewPager = (ExtendedViewPager) findViewById(R.id.bl_pager);
        mAdapter = new TouchImageAdapter(imageList, this, getContext());
        mViewPager.setAdapter(mAdapter);
        mViewPager.setOnPageChangeListener(this);
        // Sets the title explicitly, because the pager may already be on that page and then
        // reports no selection to onPageSelected.
        setCurrentPage(position);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the URL of the page that is showing when the button is clicked.
                onDownLoad(imageList.get(mViewPager.getCurrentItem()));
            }
        });
    }

    /**
     * Each click starts its own thread. Only the Bitmap success callback and the failure callback
     * post a message, so a download that reports only a File shows no toast.
     */
    private void onDownLoad(String image) {
        DownLoadImageService service = new DownLoadImageService(getContext(), image, new ImageDownLoadCallBack() {

            @Override
            public void onDownLoadSuccess(Bitmap bitmap) {
                handler.sendEmptyMessage(0);
            }

            @Override
            public void onDownLoadSuccess(File file) {
            }

            @Override
            public void onDownLoadFailed() {
                handler.sendEmptyMessage(1);
            }

        });
        new Thread(service).start();
    }

    /**
     * Moves without animation. Example: position 2 in a list of 5 shows the title 3/5.
     */
    public void setCurrentPage(int position) {
        setTitleText(position);
        mViewPager.setCurrentItem(position, false);
    }

    /**
     * The number is 1-based, and the total is the list size at the time of the call.
     */
    private void setTitleText(int position) {
        title.setText((position + 1) + "/" + imageList.size());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        setTitleText(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Builds each page as a freshly inflated view loaded through GlideUtil. That view is also the
     * page key, which is why isViewFromObject compares identity and destroyItem removes the object
     * directly.
     */
    public static class TouchImageAdapter extends PagerAdapter {

        private List<String> scanImages;
        private PhotoViewer imageScanDialog;
        private Context mContext;

        private TouchImageAdapter(List<String> scanImages, PhotoViewer imageScanDialog, Context mContext) {
            this.scanImages = scanImages;
            this.imageScanDialog = imageScanDialog;
            this.mContext = mContext;
        }

        @Override
        public int getCount() {
            return scanImages.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, final int position) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.base_layout_touch_img, container, false);
            TouchImageView img = (TouchImageView) inflate.findViewById(R.id.image);
            img.setScaleType(ImageView.ScaleType.FIT_CENTER);
            img.setBackgroundColor(0xff000000);
            container.addView(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Tapping an image closes the whole dialog, not only the page.
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imageScanDialog.dismiss();
                }
            });
            GlideUtil.loadUrl(mContext, scanImages.get(position), img);
            return inflate;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }

}
