/*
 * Drives a sectioned RecyclerView for choosing attribute values: each SkuGroup in the list becomes
 * a section, with a header for the group, one row per BaseSkuAttr and no footer. Subclasses supply
 * the UI setup and binding of the holders. Each content holder owns a click listener that is told
 * the section and position on every bind. A row click goes through clickPosition, which moves the
 * item's state between 0 and 1, keeps at most one selected item per group type key in selectMap,
 * and passes that map to the registered onItemClick. setDefaultSelect runs the same path for the
 * first selectable item of the first group.
 */
package com.pelvomex.moduleshop.util.sku;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.baselibrary.utils.LogUtil;
import com.pelvomex.baselibrary.views.sectionedrecyclerview.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class SkuBaseMultiRecycleAdapter extends SectionedRecyclerViewAdapter<SkuBaseMultiRecycleAdapter.HeaderViewHolder, SkuBaseMultiRecycleAdapter.ContentViewHolder, SkuBaseMultiRecycleAdapter.FooterViewHolder> {

    /**
     * Starts empty, so all counts are zero until setData supplies groups.
     */
    private ArrayList<SkuGroup> groupMap   = new ArrayList<>();
    private onItemClick         onItemClick;
    //已经选中的属性
    private HashMap<String, BaseSkuAttr> selectMap = new HashMap<>();

    @Override
    protected int getSectionCount() {
        return groupMap.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // The row count of a section is the size of that group's attribute list.
        return groupMap.get(section).getList().size();
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    protected SkuBaseMultiRecycleAdapter.FooterViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        // hasFooterInSection is false for every section, so no footer holder is ever created here.
        return null;
    }

    @Override
    protected void onBindSectionHeaderViewHolder(SkuBaseMultiRecycleAdapter.HeaderViewHolder holder, int section) {
        holder.render(groupMap.get(section));
    }

    @Override
    protected void onBindSectionFooterViewHolder(SkuBaseMultiRecycleAdapter.FooterViewHolder holder, int section) {
    }

    @Override
    protected void onBindItemViewHolder(SkuBaseMultiRecycleAdapter.ContentViewHolder holder, int section, int position) {
        holder.render(section, position, groupMap.get(section).getList().get(position));
    }

    /**
     * A null argument is ignored and the current groups are kept; the list is stored as given, so
     * later changes to it are seen by the adapter.
     */
    public void setData(ArrayList<SkuGroup> map) {
        if (map != null) {
            this.groupMap = map;
        }
    }

    public abstract class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View view) {
            super(view);
            // initUI is called from this constructor, so in a subclass it runs before that
            // subclass's own field initializers and constructor body.
            initUI(view);
        }

        public abstract void initUI(View view);

        private void render(SkuGroup obj) {
            update(obj);
        }

        public abstract void update(SkuGroup obj);

    }

    public abstract class ContentViewHolder extends RecyclerView.ViewHolder {
        private CusOnclickListener cusOnclickListener;

        public ContentViewHolder(View view) {
            super(view);
            initUI(view);
            cusOnclickListener = new CusOnclickListener();
            view.setOnClickListener(cusOnclickListener);
        }

        public abstract void initUI(View view);

        private void render(int section, int position, BaseSkuAttr obj) {
            // Because the coordinates are refreshed on each bind, a recycled holder reports the
            // row it currently shows.
            cusOnclickListener.setPosition(section, position);
            update(section, position, obj);
        }

        public abstract void update(int section, int position, BaseSkuAttr obj);

    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View view) {
            super(view);
        }
    }

    public class CusOnclickListener implements View.OnClickListener {

        /**
         * Both stay -1 until the first bind.
         */
        private int position = -1;
        private int section  = -1;

        public void setPosition(int section, int position) {
            this.position = position;
            this.section = section;
        }

        @Override
        public void onClick(View v) {
            // Clicks are dropped while no listener is registered.
            if (onItemClick != null) {
                clickPosition(this.section, this.position);
            }

        }
    }

    /**
     * The callback receives the type key of the group that changed and the adapter's own selectMap
     * instance.
     */
    public interface onItemClick {
        void onChildItemClick(String typeKey, HashMap<String, BaseSkuAttr> map);
    }

    public void setOnItemClickListener(onItemClick defaultSelectListener) {
        this.onItemClick = defaultSelectListener;
    }

    private void clickPosition(int sectionIndex, int position) {
        if (onItemClick != null) {
            // The state is read from the clicked item at the moment of the click, not from any
            // cached value.
            int state = groupMap.get(sectionIndex).getList().get(position).getState();
            // 0：可选，1：已选中，2：不可选
            switch (state) {
                case 0: {
                    String key = groupMap.get(sectionIndex).getTypeKey();
                    LogUtil.d("当前选中的类型：" + key);
                    // Clears the group's previous choice so that only one item per group is in
                    // state 1. For example, tapping M after S in a size group resets S to 0,
                    // stores M under size and marks M as 1.
                    if (selectMap.get(key) != null && selectMap.get(key).getState() == 1) {
                        selectMap.get(key).setState(0);
                    }
                    selectMap.put(key, groupMap.get(sectionIndex).getList().get(position));
                    groupMap.get(sectionIndex).getList().get(position).setState(1);

                    // The listener is expected to recompute the other items' states from this map,
                    // because this method only touches the clicked item and the group's previous
                    // choice.
                    onItemClick.onChildItemClick(key, selectMap);
                    break;
                }
                case 1: {
                    String typeKey = groupMap.get(sectionIndex).getTypeKey();
                    LogUtil.d("将当前选中的类型置为可选状态：" + typeKey);
                    // Deselecting returns the item to 0 and leaves the key mapped to null;
                    // SkuManager.getOrderlyKey skips null values.
                    selectMap.get(typeKey).setState(0);
                    selectMap.put(typeKey, null);
                    onItemClick.onChildItemClick(typeKey, selectMap);
                }
                break;
                // Items in state 2 react to nothing, and no callback is made for them.
                case 2:
                    break;
                default:
                    break;
            }

        }
    }

    public void setDefaultSelect() {
        if (groupMap != null && groupMap.size() > 0) {
            String key = groupMap.get(0).getTypeKey();
            // Acts only while the first group has no selection, so repeated calls do not change an
            // existing choice. The first item in state 0 is clicked, which also fires onItemClick,
            // and nothing happens while no listener is set.
            if (selectMap.get(key) == null) {
                ArrayList<BaseSkuAttr> list = groupMap.get(0).getList();
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getState() == 0) {
                            //模拟点击
                            clickPosition(0, i);
                            break;
                        }
                    }
                }
            }
        }
    }

}
