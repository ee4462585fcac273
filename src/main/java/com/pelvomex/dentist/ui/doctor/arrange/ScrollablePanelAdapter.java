/*
 * Lays out a scrollable grid: row 0 holds date headers, column 0 holds the names from the column
 * title list, cell (0,0) is a header cell, and every other cell shows one TableContent.
 * getItemViewType maps a (row, column) position to one of four view types, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills it from three lists that callers supply
 * through the setters. The grid is one larger than each title list in each direction, so titles
 * and content are read at index minus one. Size fields are shared between binds: the header stores
 * the title size, date cells store the content width and name cells store the content height.
 */
package com.pelvomex.dentist.ui.doctor.arrange;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.dentist.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ScrollablePanelAdapter extends PanelAdapter{

    /**
     * Returns the held list itself, so a caller's edits to it change what later binds show.
     */
    public List<TableRowTitle> getTableRowTitleList() {
        return tableRowTitleList;
    }

    /**
     * Dates shown across row 0; its size plus one gives the column count.
     */
    private List<TableRowTitle> tableRowTitleList = new ArrayList<>();

    /**
     * Names shown down column 0; its size plus one gives the row count.
     */
    private List<TableColumnTitle> tableColumnTitleList = new ArrayList<>();

    /**
     * The outer index is the grid row minus one and the inner index is the grid column minus one,
     * so each inner list needs at least as many entries as there are date titles.
     */
    private List<List<TableContent>> tableContentList = new ArrayList<>();


    /**
     * Captured from the header cell's item view when it is bound, then read when date and name
     * cells are bound.
     */
    private int mTitleViewWidth;
    private int mTitleViewHeight;
    /**
     * Set by date and name cell binds and reused for content cells, so content sizes depend on
     * title cells having been bound first.
     */
    private int mContentViewWidth;
    private int mContentViewHeight;

    /**
     * View type constants returned by getItemViewType and switched on in both onCreateViewHolder
     * and onBindViewHolder.
     */
    private static final int TABLE_HEADER = 0;

    private static final int TABLE_ROW_TITLE = 1;

    private static final int TABLE_COLUMN_TITLE = 2;

    private static final int TABLE_CONTENT = 3;

    private ItemClickListener itemClickListener;



    @Override
    public int getRowCount() {
        // Rows come from the column titles: one header row plus one row per name, e.g. 3 names
        // give 4 rows.
        return tableColumnTitleList.size()+1 ;
    }

    @Override
    public int getColumnCount() {
        // One name column plus one column per date, e.g. 7 dates give 8 columns.
        return tableRowTitleList.size()+1;
    }

    @Override
    public int getItemViewType(int row, int column) {
        // The checks run in this order so that (0,0) counts as the header rather than as a date or
        // name cell.
        if(column == 0 && row == 0){
            return TABLE_HEADER;
        } else if(row == 0){
            return TABLE_ROW_TITLE;
        }else if(column == 0){
            return TABLE_COLUMN_TITLE;
        }else {
            return TABLE_CONTENT;
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int row, int column) {
        int viewType = getItemViewType(row, column);
        // Width of the whole device display, not of the panel's parent view.
        int widthPx = Resources.getSystem().getDisplayMetrics().widthPixels;
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        switch (viewType){
            case TABLE_HEADER:
                mTitleViewWidth = holder.itemView.getWidth();
                mTitleViewHeight = holder.itemView.getHeight();
                break;
            case TABLE_ROW_TITLE: //表格row  日期表头
                // Splits the screen width right of the name column into seven equal parts using
                // integer division; e.g. a 1080 px screen and a 240 px title give 120 px per date
                // cell.
                width = (widthPx - mTitleViewWidth)/7;
                height = mTitleViewHeight;
                params.width = width;
                params.height =height;
                mContentViewWidth=width;
                // Passes the column index because date titles vary along row 0.
                setTableRowTitleView(column,(TableRowViewHolder) holder);
                break;
            case TABLE_COLUMN_TITLE://表格column 医生名称
                width = mTitleViewWidth;
                // Name cells keep their own current height, which content cells then reuse.
                height = holder.itemView.getHeight();
                params.width = width;
                params.height = height;
                mContentViewHeight=height;
                // Passes the row index because names vary down column 0.
                setTableColumnTitleView(row,(TableColumnViewHolder) holder);

                break;
            case TABLE_CONTENT:
                width = mContentViewWidth;
                height = mContentViewHeight;
                params.width = width;
                params.height = height;
                    setTableContentView(row, column,(TableContentViewHolder) holder);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each view type gets its own layout; any unknown type falls back to the content layout.
        switch (viewType) {
            case TABLE_HEADER:
                return new TableTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_title, parent, false));
            case TABLE_COLUMN_TITLE:
                return new TableColumnViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_doctor_info, parent, false));
            case TABLE_ROW_TITLE:
                return new TableRowViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_date_info, parent, false));
            case TABLE_CONTENT:
                return new TableContentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_order_info, parent, false));
            default:
                return new TableContentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_order_info, parent, false));
        }
    }

    /**
     * Caches looked-up child views so that binding does not search the view tree again.
     */
    private static class TableTitleViewHolder extends RecyclerView.ViewHolder{
        public TextView titleTextView;
        public  TableTitleViewHolder(View itemView){
            super(itemView);
            titleTextView=itemView.findViewById(R.id.title);
        }
    }

    private static class TableRowViewHolder extends RecyclerView.ViewHolder{
        public TextView weekTextView;
        public TextView dateTextView;
        public  TableRowViewHolder(View itemView){
            super(itemView);
            weekTextView=itemView.findViewById(R.id.week);
            dateTextView=itemView.findViewById(R.id.date);
        }
    }

    private static class TableColumnViewHolder extends RecyclerView.ViewHolder{
        public TextView columnName;
        public  TableColumnViewHolder(View itemView){
            super(itemView);
            columnName=itemView.findViewById(R.id.column_name);
        }
    }

    private static class TableContentViewHolder extends RecyclerView.ViewHolder{
        public TextView statusTextView ;

        public CircleImageView bgView;
        public  TableContentViewHolder(View itemView){
            super(itemView);
            statusTextView = itemView.findViewById(R.id.status);
            bgView=itemView.findViewById(R.id.circle_view);
        }
    }

    /**
     * Fills a date cell from the title at index minus one; today's date gets a distinct colour and
     * background, and other dates get a fixed colour and resource 0, which clears any background
     * left over from a recycled view.
     */
    private void setTableRowTitleView(int row, TableRowViewHolder holder) {
        TableRowTitle tableRowTitle = tableRowTitleList.get(row - 1);
        if (tableRowTitle != null&&row>0) {
            holder.weekTextView.setText(tableRowTitle.getWeek());
            holder.dateTextView.setText(tableRowTitle.getDate());
            if (tableRowTitle.isToday()){
                //是今天
                holder.dateTextView.setTextColor(-440248);
                holder.dateTextView.setBackgroundResource(R.drawable.bg_date_today);
            }else {
                holder.dateTextView.setTextColor(-13421773);
                holder.dateTextView.setBackgroundResource(0);
            }

        }
    }

    /**
     * Fills a name cell from the title at the row index minus one.
     */
    private void setTableColumnTitleView(int column, TableColumnViewHolder holder) {
        TableColumnTitle columnTitle = tableColumnTitleList.get(column - 1);
        if (columnTitle != null&&column>0) {
            holder.columnName.setText(columnTitle.getName());

        }
    }

    /**
     * Shows the first character of the cell's name as its status, except that the single
     * placeholder name compared below shows empty text; e.g. the name "Morning" shows "M".
     */
    private void setTableContentView(int row, int column, TableContentViewHolder holder) {
        if (row >= 1 && column >= 1) {
            TableContent tableContent = tableContentList.get(row - 1).get(column - 1);
            String status = "";
            if (tableContent != null) {
                status = tableContent.getName().equals("未排班")? "" : tableContent.getName().substring(0, 1);
                holder.statusTextView.setText(status);
                // Color.parseColor needs a string such as "#RRGGBB" and throws
                // IllegalArgumentException for any other format.
                holder.bgView.setImageDrawable(new ColorDrawable(Color.parseColor(tableContent.getColor())));
                // The listener field is read at click time, so a listener set after binding is
                // still used; a null listener makes the click do nothing.
                holder.itemView.setOnClickListener(v -> {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(tableContent);
                    }
                });
            }
        }
    }

    /**
     * Stores the given list itself, not a copy; the row count follows its size.
     */
    public void setTableColumnTitleList(List<TableColumnTitle> tableColumnTitleList) {
        this.tableColumnTitleList = tableColumnTitleList;
    }

    /**
     * Replaces the date list; the column count follows its size.
     */
    public void setTableRowTitleList(List<TableRowTitle> tableRowTitleList) {
        this.tableRowTitleList = tableRowTitleList;
    }

    /**
     * Replaces the content grid, whose shape must match both title lists.
     */
    public void setTableContentList(List<List<TableContent>> tableContentList) {
        this.tableContentList = tableContentList;
    }

    /**
     * Called with the TableContent of a tapped content cell; title cells get no click handler
     * here.
     */
    public interface ItemClickListener {
        void onItemClick(TableContent tableContent);
    }
}
