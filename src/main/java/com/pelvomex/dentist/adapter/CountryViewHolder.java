/*
 * View holder for a grid cell that shows one EndoscopyRecord as a cover image, marking videos with
 * a play button and selected records with a check icon.
 */
package com.pelvomex.dentist.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.baselibrary.utils.GlideUtil;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.entity.hardware.EndoscopyRecord;

class CountryViewHolder extends RecyclerView.ViewHolder {

    public ImageView coverImage;
    public ImageView iVCheck;
    public ImageView playBtn;

    CountryViewHolder(View itemView) {
        super(itemView);
        coverImage = (ImageView) itemView.findViewById(R.id.image_show);
        playBtn = (ImageView) itemView.findViewById(R.id.btn_play);
        iVCheck = (ImageView) itemView.findViewById(R.id.ic_select);
    }

    public void bindItem(Context context, EndoscopyRecord record, boolean isSelected) {
        // record.type must be non-null because it is lower-cased before the comparison; the match
        // ignores case, so "Video" or "VIDEO" also count as video.
        if (TextUtils.equals("video", record.type.toLowerCase())) {
            playBtn.setVisibility(View.VISIBLE);
            // The thumbnail is decoded from the file at record.path on the calling thread each
            // time the cell is bound.
            Bitmap videoThumbnail = ThumbnailUtils.createVideoThumbnail(record.path,
                    MediaStore.Video.Thumbnails.MICRO_KIND);
            coverImage.setImageBitmap(videoThumbnail);
            coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            playBtn.setVisibility(View.GONE);
            // A null or empty path is passed to Glide as an empty string.
            GlideUtil.loadUrl(context, TextUtils.isEmpty(record.path) ? "" : record.path, coverImage);
        }
        // INVISIBLE rather than GONE keeps the check icon's space, so the cell layout does not
        // shift when selection changes.
        if (isSelected) iVCheck.setVisibility(View.VISIBLE);
        else iVCheck.setVisibility(View.INVISIBLE);
    }

    @Override
    public String toString() {
        return "";
    }
}
