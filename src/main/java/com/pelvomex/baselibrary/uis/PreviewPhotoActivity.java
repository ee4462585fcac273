/*
 * Full-screen pager that shows image URLs passed in the intent as "photo_list", opening at
 * "position", with a button that deletes the current image. The activity and its adapter share one
 * list, so a removal followed by notifyDataSetChanged rebuilds the pages from the shortened list.
 * The title reads "current/total". On leaving, if any image was removed, the remaining list is
 * returned as "photo_back" with RESULT_OK.
 */
package com.pelvomex.baselibrary.uis;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorrerio.androidframe.baselibrary.R;
import com.pelvomex.baselibrary.utils.GlideUtil;
import com.pelvomex.baselibrary.utils.NoDoubleClickUtils;
import com.pelvomex.baselibrary.views.scanimage.ExtendedViewPager;
import com.pelvomex.baselibrary.views.scanimage.TouchImageView;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class PreviewPhotoActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {
    private ArrayList<String> scanImages;
    private TextView title;
    private ExtendedViewPager mViewPager;
    public TouchImageAdapter mAdapter;
    /**
     * The list size at start, which onBackPressed compares with the current size to tell whether
     * anything was deleted.
     */
    private int sizeAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_photo);
        mViewPager = (ExtendedViewPager) findViewById(R.id.bl_pager);
        title = findViewById(R.id.bl_dialog_title);
        ImageView iv_back=findViewById(R.id.bl_back);
        ImageView iv_delete=findViewById(R.id.delete);
        iv_back.setOnClickListener(this);
        iv_delete.setOnClickListener(this);
        // getStringArrayListExtra returns null when the extra is absent, so callers must supply
        // "photo_list" or the size() call below throws.
        scanImages = getIntent().getStringArrayListExtra("photo_list");
        int position = getIntent().getIntExtra("position", 0);
        sizeAll = scanImages.size();
        // The adapter keeps this same list object rather than a copy, which is why removing from
        // scanImages changes getCount without handing the adapter anything new.
        mAdapter = new TouchImageAdapter(scanImages,this);
        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(this);
        setCurrentPage(position);
    }

    @Override
    public void onClick(View v) {
        // Taps that NoDoubleClickUtils counts as a repeat are dropped, so one quick double tap
        // cannot delete two images.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        int id=v.getId();
        if(id==R.id.bl_back) {
            onBackPressed();
        }
        if(id==R.id.delete) {
            if(scanImages==null||scanImages.size()==0) {
                return;
            }
            // The current item is read again after notifyDataSetChanged so the title follows the
            // page the pager ends up on. Deleting the only remaining image leaves the list empty,
            // and setTitleText then shows "0/0" and closes the screen.
            scanImages.remove(mViewPager.getCurrentItem());
            mAdapter.notifyDataSetChanged();
            setCurrentPage(mViewPager.getCurrentItem());
        }

    }

    @Override
    public void onBackPressed() {
        // The list is returned only when it has shrunk. For example, 5 images with 2 deleted gives
        // 3 < 5, so the list of 3 is sent back. With no deletions no result is set, and the caller
        // gets the default canceled result.
        if(scanImages.size()<sizeAll) {
            Intent intent = new Intent();
            intent.putStringArrayListExtra("photo_back", scanImages);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    public void setCurrentPage(int page){
        setTitleText(page);
        mViewPager.setCurrentItem(page,false);
    }
    /**
     * page is zero-based, so page 0 of 4 images shows "1/4". An empty list ends the activity
     * through onBackPressed.
     */
    private void setTitleText(int page){
        if(scanImages.size()!=0) {
            title.setText((page+1)+"/"+scanImages.size());
        }else {
            title.setText("0/"+scanImages.size());
            onBackPressed();
        }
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
     * Builds each page as a new TouchImageView loaded through GlideUtil. It keeps no page cache,
     * so pages are created and destroyed as the pager asks.
     */
    public static class TouchImageAdapter extends PagerAdapter {
        private List<String> scanImages;
        private Context mContext;

        private TouchImageAdapter(List<String> scanImages, Context context) {
            this.scanImages = scanImages;
            this.mContext = context;
        }

        @Override
        public int getCount() {
            return scanImages.size();
        }

        @Override
        public View instantiateItem(ViewGroup container,final int position) {
            TouchImageView img = new TouchImageView(container.getContext());
            img.setScaleType(ImageView.ScaleType.FIT_CENTER);
            img.setBackgroundColor(Color.BLACK);
            // The image fills the width and is scaled with FIT_CENTER on a black background.
            container.addView(img, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            GlideUtil.loadUrl(mContext,scanImages.get(position),img);
            return img;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes ViewPager treat every existing page as removed on
            // notifyDataSetChanged. After a deletion all pages are therefore recreated from the
            // list instead of keeping images at their old positions.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The key object is the view returned by instantiateItem, so the two can be compared
            // directly.
            return view == object;
        }
    }
}
