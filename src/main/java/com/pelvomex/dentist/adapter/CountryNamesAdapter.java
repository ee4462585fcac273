/*
 * Feeds a RecyclerView laid out by SuperSLiM's layout manager with a flat list of rows built from
 * endoscopy records. updateData groups consecutive records by their day string into sections, each
 * a header row followed by that day's records, and every row remembers the position of its
 * section's header. onBindViewHolder turns those rows into GridSLM layout params so the manager
 * draws four-column sections under their headers. The select-mode flag, each record's isSelect
 * flag and the OnItemClick listener decide what taps do; checkAll, clearSelectMode and
 * getEndoscopyRecords read or reset those flags across all rows.
 */
package com.pelvomex.dentist.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.baselibrary.utils.TimeUtil;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.entity.hardware.EndoscopyRecord;
import com.tonicartos.superslim.GridSLM;

import java.util.ArrayList;
import java.util.List;

/**
 * 内窥镜相册：本地照片和视频按拍摄日期分段显示（SuperSLiM 分段网格，每段一个日期标题）。
 * In select mode a tap checks or unchecks a record instead of opening it.
 */
public class CountryNamesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Header rows are exactly the rows whose record is null; getItemViewType maps them to this
     * value and onCreateViewHolder inflates header_item for it.
     */
    private static final int VIEW_TYPE_HEADER = 0x01;

    private static final int VIEW_TYPE_CONTENT = 0x00;

    /**
     * Pictures per row in a section.
     */
    private static final int NUM_COLUMNS = 4;

    private final Context mContext;

    /**
     * Flat row list in display order; an index here is an adapter position, which is what
     * sectionFirstPosition refers to.
     */
    private final ArrayList<LineItem> mItems = new ArrayList<>();

    /**
     * How section headers are shown, as LayoutManager.LayoutParams header display flags
     * (e.g. 17 = inline and sticky).
     */
    private final int mHeaderDisplay;

    /**
     * When true, headers keep fixed start and end margins instead of auto ones, and non-overlay
     * headers span the full width; see onBindViewHolder.
     */
    private boolean mMarginsFixed;

    /**
     * While true, a tap toggles the record's isSelect and bound rows show their check state;
     * otherwise a tap goes to onItemClick.
     */
    private boolean modeSelect;

    private OnItemClick onItemClick;

    public CountryNamesAdapter(Context context, int headerMode) {
        mContext = context;
        mHeaderDisplay = headerMode;
    }

    /**
     * Puts the records (newest first) into sections of one day each, each section led by its date.
     */
    public void updateData(List<EndoscopyRecord> records) {
        mItems.clear();
        String lastDate = null;
        int sectionFirstPosition = 0;
        // Only consecutive records with the same day string share a section, so records out of
        // date order would give one day several headers. Example: records dated A, A, B give rows
        // header A (first 0), A (0), A (0), header B (first 3), B (3).
        for (EndoscopyRecord record : records) {
            String date = TimeUtil.getYMD(record.createTime);
            if (!TextUtils.equals(date, lastDate)) {
                lastDate = date;
                // Read before the header is added, so it is the header's own index, which the
                // section's records then carry too.
                sectionFirstPosition = mItems.size();
                mItems.add(new LineItem(date, null, sectionFirstPosition));
            }
            mItems.add(new LineItem(date, record, sectionFirstPosition));
        }
        // A full refresh, since any position may have moved.
        notifyDataSetChanged();
    }

    public void setMarginsFixed(boolean marginsFixed) {
        mMarginsFixed = marginsFixed;
        notifyDataSetChanged();
    }

    public boolean isModeSelect() {
        return modeSelect;
    }

    public void setSelectMode() {
        modeSelect = true;
        notifyDataSetChanged();
    }

    /**
     * Leaves select mode and unchecks every record.
     */
    public void clearSelectMode() {
        modeSelect = false;
        // checkAll does the redraw, so the mode change is shown as well.
        checkAll(false);
    }

    public void checkAll(boolean checked) {
        for (LineItem item : mItems) {
            // Header rows carry no record and are skipped.
            if (item.record != null) {
                item.record.isSelect = checked;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * The records checked in select mode.
     */
    public ArrayList<EndoscopyRecord> getEndoscopyRecords() {
        ArrayList<EndoscopyRecord> selected = new ArrayList<>();
        for (LineItem item : mItems) {
            if (item.record != null && item.record.isSelect) {
                selected.add(item.record);
            }
        }
        // Returned in row order, so newest first when the records were given newest first.
        return selected;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_item, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.text_line_item, parent, false);
        return new CountryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final LineItem item = mItems.get(position);
        final View itemView = holder.itemView;

        // Header rows use a plain ViewHolder, so the date's text view is looked up on every bind.
        if (item.record == null) {
            ((TextView) itemView.findViewById(R.id.text)).setText(item.date);
        } else {
            ((CountryViewHolder) holder).bindItem(mContext, item.record, modeSelect && item.record.isSelect);
            // Listeners are set on each bind and capture this row's item; a toggle redraws only
            // this row, at the holder's current adapter position.
            itemView.setOnClickListener(v -> {
                if (modeSelect) {
                    item.record.isSelect = !item.record.isSelect;
                    notifyItemChanged(holder.getAdapterPosition());
                } else if (onItemClick != null) {
                    onItemClick.onItemClick(item.record);
                }
            });
            // A long press reaches the listener even in select mode, and returning true keeps it
            // from also counting as a click.
            itemView.setOnLongClickListener(v -> {
                if (onItemClick != null) {
                    onItemClick.onItemLongClick(item.record);
                }
                return true;
            });
        }

        // Every row, header or not, needs GridSLM params with its section's first position and the
        // column count so the layout manager can group it; they are built from the inflated view's
        // own params.
        final GridSLM.LayoutParams lp = GridSLM.LayoutParams.from(itemView.getLayoutParams());
        lp.isHeader = item.record == null;
        if (lp.isHeader) {
            lp.headerDisplay = mHeaderDisplay;
            // Inline headers always span the width, and with fixed margins so do non-overlay
            // headers; any other header wraps its text.
            if (lp.isHeaderInline() || (mMarginsFixed && !lp.isHeaderOverlay())) {
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            // Auto margins let the layout manager size the header margins; fixed mode turns that
            // off.
            lp.headerEndMarginIsAuto = !mMarginsFixed;
            lp.headerStartMarginIsAuto = !mMarginsFixed;
        }
        lp.setSlm(GridSLM.ID);
        lp.setNumColumns(NUM_COLUMNS);
        lp.setFirstPosition(item.sectionFirstPosition);
        itemView.setLayoutParams(lp);
    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position).record == null ? VIEW_TYPE_HEADER : VIEW_TYPE_CONTENT;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Used for record rows only: onItemClick is never called in select mode, while onItemLongClick
     * is called in either mode.
     */
    public interface OnItemClick {
        void onItemClick(EndoscopyRecord item);

        void onItemLongClick(EndoscopyRecord item);
    }

    /**
     * One row of the list: a section header (record null) or a record of that day's section.
     */
    private static class LineItem {

        final String date;

        final EndoscopyRecord record;

        /**
         * Adapter position of this row's section header; for a header row it is its own position.
         */
        final int sectionFirstPosition;

        LineItem(String date, EndoscopyRecord record, int sectionFirstPosition) {
            this.date = date;
            this.record = record;
            this.sectionFirstPosition = sectionFirstPosition;
        }
    }
}
