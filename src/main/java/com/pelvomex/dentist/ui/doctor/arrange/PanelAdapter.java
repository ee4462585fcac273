package com.pelvomex.dentist.ui.doctor.arrange;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Data source for the two-way scrolling panel. Cells are addressed by row and column index.
 */
public abstract class PanelAdapter {

    /**
     * 创建ViewHolder
     *
     * @param parent   结点view的Parent
     * @param viewType view type
     * @return ViewHolder
     */
    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    /**
     * 绑定数据到结点view
     *
     * @param rowPosition 行
     * @param columnPosition 列
     */
    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, int rowPosition, int columnPosition);

    /**
     * 获取列标题总数
     */
    public abstract int getColumnCount();

    /**
     * 获取行标题总数
     */
    public abstract int getRowCount();

    /**
     * 获取type
     *
     * @param rowPosition 行
     * @param columnPosition 列
     */
    public int getItemViewType(int rowPosition, int columnPosition) {
        // A single view type by default; override it to vary cell layouts.
        return 0;
    }

}
