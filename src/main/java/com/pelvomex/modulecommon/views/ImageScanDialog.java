/*
 * Full-screen dialog that pages through images in a ViewPager and shows a "current/total" counter.
 * The constructors turn the caller's URL lists into UrlEntity pairs stored in mScanList. That list
 * feeds TouchImageAdapter, which builds one PhotoView per page and loads it with a watermark.
 * Views are looked up only in onCreate, so setCurrentPage works only after the dialog has been
 * created. Saving runs DownLoadImageService on a new thread, and its callbacks reach the
 * main-thread handler as message codes that show a result toast.
 */
package com.pelvomex.modulecommon.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorrerio.androidframe.baselibrary.R;
import com.pelvomex.baselibrary.entities.Hospital;
import com.pelvomex.baselibrary.uis.BaseApp;
import com.pelvomex.baselibrary.utils.AppInfo;
import com.pelvomex.baselibrary.utils.DownLoadImageService;
import com.pelvomex.baselibrary.utils.ImageDownLoadCallBack;
import com.pelvomex.baselibrary.utils.ToastUtil;
import com.pelvomex.baselibrary.views.scanimage.ExtendedViewPager;
import com.pelvomex.modulecommon.utils.oss.OssImgManager;
import com.pelvomex.photoview.PhotoView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageScanDialog extends Dialog implements ViewPager.OnPageChangeListener {
    private TextView tvPosition;
    private TextView tvTitle;
    private ExtendedViewPager mViewPager;
    private List<UrlEntity> mScanList;
    private int position;

    /**
     * Bound to the main looper so the download callbacks, which run off the UI thread, can show
     * toasts. Code 0 means saved and code 1 means failed; any other code is ignored.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final int code = msg.what;
            if (0 == code) {
                ToastUtil.show("保存成功");
            } else if (1 == code) {
                ToastUtil.show("保存失败");
            }
        }
    };

    /**
     * The two lists are paired by index: the i-th long URL goes with the i-th short URL. Lists of
     * different lengths are rejected with an IllegalArgumentException.
     */
    public ImageScanDialog(@NonNull Context context, List<String> mScanList, List<String> mPostList, int position) {
        super(context, R.style.normal_dialog_white);
        setContentView(R.layout.dialog_scan_image);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setWindowAnimations(R.style.BL_PopupAnimation);
        }
        if (mPostList.size() != mScanList.size()) {
            throw new IllegalArgumentException("两个参数应长度一致");
        }
        // During construction the field is still null, so a new list is always created here. The
        // clear call therefore has no entries to remove.
        if (this.mScanList == null) {
            this.mScanList = new ArrayList<>();
        }
        this.mScanList.clear();
        for (int i = 0; i < mScanList.size(); i++) {
            UrlEntity urlEntity = new UrlEntity();
            urlEntity.longUrl = mScanList.get(i);
            urlEntity.shortUrl = mPostList.get(i);
            this.mScanList.add(urlEntity);
        }
        this.position = position;
    }
    /**
     * Every entry's shortUrl is left null, and that null is what the adapter passes to the image
     * loader.
     */
    public ImageScanDialog(@NonNull Context context, List<String> mScanList, int position) {
        super(context, R.style.normal_dialog_white);
        setContentView(R.layout.dialog_scan_image);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setWindowAnimations(R.style.BL_PopupAnimation);
        }
        if (this.mScanList == null) {
            this.mScanList = new ArrayList<>();
        }
        this.mScanList.clear();
        for (int i = 0; i < mScanList.size(); i++) {
            UrlEntity urlEntity = new UrlEntity();
            urlEntity.longUrl = mScanList.get(i);
            this.mScanList.add(urlEntity);
        }
        this.position = position;
    }

    public ImageScanDialog(@NonNull Context context,
                           String imgUrl) {
        // Starts from an empty list and then adds the single entry, so the counter shows "1/1".
        this(context, new ArrayList<>(), 0);
        UrlEntity urlEntity = new UrlEntity();
        urlEntity.longUrl = imgUrl;
        mScanList.add(urlEntity);
    }

    public ImageScanDialog(@NonNull Context context,
                           String imgUrl, String postJpg) {
        // Same as the single-URL form, except that the one entry also carries a short URL.
        this(context, new ArrayList<>(), 0);
        UrlEntity urlEntity = new UrlEntity();
        urlEntity.longUrl = imgUrl;
        urlEntity.shortUrl = postJpg;
        mScanList.add(urlEntity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvPosition = findViewById(R.id.bl_dialog_title);
        tvTitle = findViewById(R.id.tv_img_desc);
        View btnSave = findViewById(R.id.save);
        mViewPager = findViewById(R.id.bl_pager);
        findViewById(R.id.bl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the long URL of the page showing at the moment of the tap, not the page
                // the dialog opened on.
                onDownLoad(mScanList.get(mViewPager.getCurrentItem()).longUrl);
            }
        });
        btnSave.setVisibility(View.GONE);
        // The adapter shares mScanList itself, so the page count matches the list as it stands
        // when the dialog is created.
        TouchImageAdapter adapter = new TouchImageAdapter(mScanList, this, getContext());
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(this);
        // Jumps to the requested page without animation and sets the counter, because
        // onPageSelected may not fire for the first page.
        setCurrentPage(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        setTitleText(position);
        // Remembers the page the user swiped to, replacing the starting position given to the
        // constructor.
        this.position = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private void onDownLoad(String url) {
        // Only the Bitmap success callback and the failure callback are passed on to the handler;
        // the File success callback sends nothing, so no toast appears on that path.
        DownLoadImageService service = new DownLoadImageService(getContext(),
                url, new ImageDownLoadCallBack() {
            @Override
            public void onDownLoadSuccess(Bitmap bitmap) {
                // 下载成功
                handler.sendEmptyMessage(0);
            }

            @Override
            public void onDownLoadSuccess(File file) {

            }

            @Override
            public void onDownLoadFailed() {
                // 下载失败
                handler.sendEmptyMessage(1);
            }
        });
        // The service runs on its own thread, and its results come back only through the handler
        // messages.
        new Thread(service).start();
    }

    public void setCurrentPage(int currentPage) {
        mViewPager.setCurrentItem(currentPage, false);
        setTitleText(currentPage);
    }

    private void setTitleText(int position) {
        // The position is zero-based, so page 0 of 3 shows as "1/3". The description text is
        // cleared on every page change.
        tvPosition.setText((position + 1) + "/" + mScanList.size());
        tvTitle.setText("");
    }

    /**
     * Holds the two URLs for one page; either one may be null depending on which constructor built
     * it.
     */
    private static class UrlEntity {
        private String longUrl;
        private String shortUrl;
    }

    public static class TouchImageAdapter extends PagerAdapter {
        private final List<UrlEntity> urls;
        private final ImageScanDialog dialog;

        private final Context mContext;

        private TouchImageAdapter(List<UrlEntity> urls, ImageScanDialog dialog, Context context) {
            this.urls = urls;
            this.dialog = dialog;
            mContext = context;
        }

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new PhotoView is created for each page. Tapping it closes the whole dialog, not
            // just that page.
            PhotoView photoView = new PhotoView(mContext);
            photoView.setLayoutParams(new LinearLayout.LayoutParams(-1, LinearLayout.LayoutParams.WRAP_CONTENT));
            photoView.setBackgroundColor(Color.BLACK);
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            UrlEntity entity = urls.get(position);
            String apppName = AppInfo.getAppName(mContext);
            Hospital hospital = BaseApp.getBaseInstance().getUser_2().getHospital();
            // The watermark is the app name, with the hospital's showName appended after a space
            // when the user has a hospital.
            String watermarkText = apppName;
            if (hospital != null) {
                watermarkText += " " +hospital.showName;
            }
            OssImgManager.get().loadWatermarkImage(photoView,entity.longUrl, entity.shortUrl, watermarkText);
            // The view is both added to the container and returned as the page key, which is why
            // isViewFromObject compares them by identity.
            container.addView(photoView);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }
    }
}
