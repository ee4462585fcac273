/*
 * A ListView adapter base over a typed list: the framework getView looks up the item at a position
 * and passes it to the abstract typed getView. A null list given to the constructor is replaced by
 * an empty one, so getCount starts at 0.
 */
package com.pelvomex.baselibrary.uis.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseItemAdapter<T> extends android.widget.BaseAdapter {
    protected List<T> items;
    protected Context mContext;

    public BaseItemAdapter(List<T> items, Context mContext) {
        this.items = items == null ? new ArrayList<>() : items;
        this.mContext = mContext;
    }


    public List<T> getData() {
        return items;
    }

    public void setData(List<T> data) {
        this.items = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    //获取当前的position的数据
    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    //获取当前position的Id
    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows its slot rather than its item when the
        // list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getView(position, items.get(position), convertView);
    }

    public void removeItem(T type) {
        // Only the list changes here; the view updates after notifyDataSetChanged or setData is
        // called.
        items.remove(type);
    }

    public abstract View getView(int position, T entity, View convertView);
}
