/*
 * Backs a photo grid whose items are image paths or URLs, plus a sentinel item "end" that renders
 * as the add-photo tile. getView reuses each inflated row through a ViewHolder stored in the
 * view's tag. It then shows either the upload prompt with a count or the image loaded through
 * GlideUtil. In edit mode each image row shows a delete button that reports that row's item string
 * to the registered ImageDeleteCallback. The adapter itself never removes anything from its list,
 * so the callback owner must update the list.
 */
package com.pelvomex.modulecommon.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrerio.androidframe.baselibrary.R;
import com.pelvomex.baselibrary.uis.adapters.BaseItemAdapter;
import com.pelvomex.baselibrary.utils.GlideUtil;

import java.util.List;
import java.util.Locale;

/**
 * The type Image adapter.
 */
public class ImageAdapter extends BaseItemAdapter<String> {

    /**
     * Optional listener; while it is null, delete clicks do nothing.
     */
    private ImageDeleteCallback callback;

    private boolean editMode;
    /**
     * Upper bound shown in the upload tile caption; zero or a negative value shows the caption
     * without a count.
     */
    private int maxPicCount;

    /**
     * Sets image delete callback.
     *
     * @param callback the callback
     */
    public void setImageDeleteCallback(ImageDeleteCallback callback){
        this.callback = callback;
    }

    /**
     * Sets edit mode.
     *
     * @param edit the edit
     */
    public void setEditMode(boolean edit){
        // Read during getView, so only rows bound after this call reflect the new mode.
        editMode = edit;
    }

    /**
     * Sets max pic count.
     *
     * @param max the max
     */
    public void setMaxPicCount(int max){
        this.maxPicCount = max;
    }

    /**
     * Instantiates a new Image adapter.
     *
     * @param itemList the item list
     * @param context  the context
     */
    public ImageAdapter(List<String> itemList, Context context) {
        super(itemList, context);
    }

    @Override
    public View getView(int position, String item, View convertView) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_image_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries its ViewHolder in the tag set when it was first
            // inflated.
            holder = (ViewHolder) convertView.getTag();
        }
        // Item must not be null, or equals throws. The count assumes "end" is one of getCount()
        // entries, so getCount() - 1 is the number of real photos: three photos plus "end" with
        // maxPicCount 9 shows (3/9).
        if(item.equals("end")) {
            holder.delView.setVisibility(View.GONE);
            // A recycled row may still hold a delete listener from an image row, so it is cleared
            // here.
            holder.delView.setOnClickListener(null);
            holder.image.setVisibility(View.GONE);
            holder.imageTips.setVisibility(View.VISIBLE);
            if (maxPicCount > 0){
                holder.tvCurCount.setText(String.format(Locale.CHINESE,"上传照片\n(%d/%d)", getCount() - 1, maxPicCount));
            }else{
                holder.tvCurCount.setText("上传照片");
            }
        } else {
            holder.image.setVisibility(View.VISIBLE);
            holder.imageTips.setVisibility(View.GONE);
            GlideUtil.loadUrl(mContext, item, holder.image, 0);
            if (editMode){
                holder.delView.setVisibility(View.VISIBLE);
                // The listener captures this row's item, so it is rebuilt on every bind rather
                // than kept across recycling.
                holder.delView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callback != null){
                            callback.onItemDelete(item);
                        }
                    }
                });
            }else{
                holder.delView.setVisibility(View.GONE);
                holder.delView.setOnClickListener(null);
            }
        }

        return convertView;
    }

    /**
     * The interface Image delete callback.
     */
    public interface ImageDeleteCallback{
        /**
         * On item delete.
         *
         * @param item the item
         */
        void onItemDelete(String item);
    }

    /**
     * Caches the child views of adapter_image_item so a reused row skips the findViewById lookups.
     */
    static class ViewHolder {
        ImageView image;
        TextView tvCurCount;
        LinearLayout imageTips;
        ImageView delView;

        ViewHolder(View view) {
            image = (ImageView) view.findViewById(R.id.image);
            tvCurCount = (TextView) view.findViewById(R.id.tv_num);
            imageTips = (LinearLayout) view.findViewById(R.id.info_tips);
            delView = view.findViewById(R.id.view_delete);
        }
    }
}
