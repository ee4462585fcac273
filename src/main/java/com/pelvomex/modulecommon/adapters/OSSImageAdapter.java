/*
 * Read-only photo grid that uses the same row layout as the editable adapter but shows only the
 * image. On each bind the count caption, upload tips and delete button are hidden. The item string
 * goes to GlideUtil when localImage is set, or to OssImgManager otherwise. Rows are recycled
 * through a ViewHolder kept in the view tag.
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
import com.pelvomex.modulecommon.utils.oss.OssImgManager;

import java.util.List;

/**
 * The type Oss image adapter.
 */
public class OSSImageAdapter extends BaseItemAdapter<String> {

    /**
     * Picks the loader for every bind; it defaults to false, so items go through OssImgManager
     * unless this is set.
     */
    private boolean localImage;

    /**
     * Sets local image.
     *
     * @param local the local
     */
    public void setLocalImage(boolean local){
        this.localImage = local;
    }

    /**
     * Instantiates a new Oss image adapter.
     *
     * @param itemList the item list
     * @param context  the context
     */
    public OSSImageAdapter(List<String> itemList, Context context) {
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
            holder = (ViewHolder) convertView.getTag();
        }
        // All four views are set on every bind, so the row never shows upload or delete controls,
        // whatever the layout defaults are or whatever state a reused row had.
        holder.image.setVisibility(View.VISIBLE);
        holder.tvCurCount.setVisibility(View.GONE);
        holder.imageTips.setVisibility(View.GONE);
        holder.delView.setVisibility(View.GONE);
        if (localImage){
            GlideUtil.loadUrl(mContext, item, holder.image, 0);
        }else{
            OssImgManager.get().loadImage(holder.image, null, item, 3);
        }
        return convertView;
    }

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
