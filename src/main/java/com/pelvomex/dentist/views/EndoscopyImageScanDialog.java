/*
 * A full-screen dialog that pages through endoscopy records. Each record is a zoomable image, and
 * video records also get a play button. The title shows the current page over the total, and a
 * save action downloads the current record's path. The constructors only copy records into
 * scanImages; onCreate looks up the views and builds the pager adapter, so setData and
 * setCurrentPage need the dialog to be created first. The adapter holds the same list object as
 * the dialog, and downloads report back through a Handler that shows a toast.
 */
package com.pelvomex.dentist.views;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pelvomex.baselibrary.utils.DownLoadImageService;
import com.pelvomex.baselibrary.utils.GlideUtil;
import com.pelvomex.baselibrary.utils.ImageDownLoadCallBack;
import com.pelvomex.baselibrary.utils.ToastUtil;
import com.pelvomex.baselibrary.views.scanimage.ExtendedViewPager;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.entity.hardware.EndoscopyRecord;
import com.pelvomex.dentist.listeners.SingleOnclickListener;
import com.pelvomex.endoscopylibrary.client.ShowLocalVideoActivity;
import com.pelvomex.photoview.PhotoView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EndoscopyImageScanDialog extends Dialog implements ViewPager.OnPageChangeListener {
    private ExtendedViewPager mViewPager;
    public TextView title;
    public TextView save;
    public Context mContext;
    /**
     * Shared by reference with TouchImageAdapter. It is cleared and refilled rather than
     * reassigned, so the adapter keeps seeing the current records.
     */
    private List<EndoscopyRecord> scanImages;
    public TouchImageAdapter mAdaptar;
    /**
     * The page shown first. Only the list constructor sets it, and onCreate applies it through
     * setCurrentPage.
     */
    private int position = 0;
    public EndoscopyImageScanDialog(@NonNull Context context) {
        super(context, R.style.normal_dialog_white);
        setContentView(R.layout.dialog_scan_image);
        // Stretches the window to the full screen. All three constructors repeat this same setup
        // before storing their records.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setWindowAnimations(R.style.BL_PopupAnimation);

        initData(context, new ArrayList<>());

    }


    /**
     * Wraps the single record in a one-element list, so the pager shows one page titled 1/1.
     */
    public EndoscopyImageScanDialog(@NonNull Context context, EndoscopyRecord imagePosition) {
        super(context, R.style.normal_dialog_white);
        setContentView(R.layout.dialog_scan_image);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setWindowAnimations(R.style.BL_PopupAnimation);
        List<EndoscopyRecord> imgs = new ArrayList<>();
        imgs.add(imagePosition);

        initData(context, imgs);

    }

    public EndoscopyImageScanDialog(@NonNull Context context, List<EndoscopyRecord> imgs, int position) {
        super(context, R.style.normal_dialog_white);
        setContentView(R.layout.dialog_scan_image);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setWindowAnimations(R.style.BL_PopupAnimation);

        initData(context, imgs);

        // Only read later in onCreate, so storing it after initData is enough. An out-of-range
        // value still reaches the title: position 4 in a 3-record list reads 5/3.
        this.position = position;

    }

    private void initData(Context context, List<EndoscopyRecord> imgs) {


        mContext = context;

        // Copies into a new list, so later changes to the caller's list do not reach the pager.
        scanImages = new ArrayList<>();
        scanImages.addAll(imgs);
    }

    /**
     * Refills the shared list in place and notifies the adapter. Because getItemPosition returns
     * POSITION_NONE, every page is rebuilt. This needs onCreate to have run, since mAdaptar,
     * mViewPager and title are only assigned there.
     */
    public void setData(List<EndoscopyRecord> images) {
        scanImages.clear();
        scanImages.addAll(images);
        mAdaptar.notifyDataSetChanged();
        // Recomputes the counter for the page still selected, e.g. 1/4 after loading four records
        // while on page 0.
        setTitleText(mViewPager.getCurrentItem());
    }

    public void setData(EndoscopyRecord bean) {

        List<EndoscopyRecord> images = new ArrayList<>();
        images.add(bean);

        setData(images);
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
        mViewPager = findViewById(R.id.bl_pager);

        // Built here, after the constructor has filled scanImages, and given the same list object.
        mAdaptar = new TouchImageAdapter(scanImages, EndoscopyImageScanDialog.this, getContext());

        mViewPager.setAdapter(mAdaptar);
        mViewPager.setOnPageChangeListener(this);

        // Jumps to the stored start page without animation and sets its title.
        setCurrentPage(position);

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the record on the current page by passing its path to the download service
                // as the URL.
                onDownLoad(scanImages.get(mViewPager.getCurrentItem()).path);
            }
        });

    }


    /**
     * The service runs on a new thread. Its bitmap-success and failure callbacks reach the UI only
     * by posting message 0 or 1 to handler.
     */
    private void onDownLoad(String url) {
        DownLoadImageService service = new DownLoadImageService(getContext(),
                url, new ImageDownLoadCallBack() {
            @Override
            public void onDownLoadSuccess(File file) {

            }
            @Override
            public void onDownLoadSuccess(Bitmap bitmap) {
                handler.sendEmptyMessage(0);
            }

            @Override
            public void onDownLoadFailed() {
                handler.sendEmptyMessage(1);
            }
        });
        // 启动图片下载线程
        new Thread(service).start();
    }

    /**
     * Created with the no-argument constructor, so it is bound to the Looper of the thread that
     * constructs the dialog.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(@NonNull Message msg) {
            super.dispatchMessage(msg);
            // Code 0 shows the success toast and code 1 the failure toast; any other code is
            // ignored.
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
     * Sets the title from the requested position before moving the pager; onPageSelected may then
     * set it again.
     */
    public void setCurrentPage(int position) {
        setTitleText(position);
        mViewPager.setCurrentItem(position, false);
    }

    private void setTitleText(int position) {
        // Shows a one-based index over the total. For example, position 2 with five records reads
        // 3/5, and an empty list on page 0 reads 1/0.
        title.setText(position + 1 + "/" + scanImages.size());
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the counter in step with swipes.
        setTitleText(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Inflates one page per record of the shared list. Tapping a page's image closes the dialog,
     * and the play button opens the local video screen for that page's record.
     */
    public static class TouchImageAdapter extends PagerAdapter {

        private List<EndoscopyRecord> scanImages;
        private EndoscopyImageScanDialog imageScanDialog;
        private Context mContext;

        private TouchImageAdapter(List<EndoscopyRecord> scanImages, EndoscopyImageScanDialog imageScanDialog, Context context) {
            this.scanImages = scanImages;
            this.imageScanDialog = imageScanDialog;
            mContext = context;
        }

        @Override
        public int getCount() {
            return scanImages.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // Inflated without attaching, then added to the container at full size, so destroyItem
            // can remove this exact view.
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_touch_img, container, false);
            PhotoView v = view.findViewById(R.id.image);

            ImageView videoPlay = view.findViewById(R.id.play_video);

            v.setScaleType(ImageView.ScaleType.FIT_CENTER);
            v.setBackgroundColor(0xFF000000);
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            //点击图片关闭详情
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imageScanDialog.dismiss();
                }
            });
            // playVideo
            videoPlay.setOnClickListener(new SingleOnclickListener<EndoscopyRecord>(scanImages.get(position)) {
                @Override
                public void onSingleClick(View v, EndoscopyRecord mtBean) {

                    Intent intent = new Intent(mContext, ShowLocalVideoActivity.class);
                    intent.putExtra("did", "");
                    // The fileType extra is "local" when the record has a non-empty path and
                    // "remote" otherwise.
                    if (!TextUtils.isEmpty(mtBean.path)) {
                        intent.putExtra("filepath", mtBean.path);
                        intent.putExtra("fileType", "local");
                    } else {
                        intent.putExtra("filepath", mtBean.path);
                        intent.putExtra("fileType", "remote");
                    }
                    mContext.startActivity(intent);
                }
            });
            // Video records show the play button and load a thumbnail from the path with ".jpg"
            // appended, e.g. /a/b becomes /a/b.jpg. Other records load the path itself, or an
            // empty string when it is empty or null.
            if ((TextUtils.equals("video", scanImages.get(position).type))) {
                videoPlay.setVisibility(View.VISIBLE);
                GlideUtil.loadUrl(mContext, scanImages.get(position).path + ".jpg", v);
            } else {
                videoPlay.setVisibility(View.GONE);
                GlideUtil.loadUrl(mContext, TextUtils.isEmpty(scanImages.get(position).path) ? "" : scanImages.get(position).path, v);
            }


            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem returned, which is also the key checked by
            // isViewFromObject.
            container.removeView((View) object);

        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Pages are rebuilt on every data change, since setData can replace any record.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Each page view is its own key object.
            return view == o;
        }
    }
}
