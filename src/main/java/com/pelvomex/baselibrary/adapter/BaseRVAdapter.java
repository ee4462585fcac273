/*
 * Keeps a mutable list of items for a RecyclerView, binds each row through the subclass's bindData
 * and forwards row clicks to one ItemClickCallback. It also tracks which rows are checked:
 * selection lives per position in a lazily created SparseBooleanArray with a running checkedCount,
 * and single mode also keeps checkedIndex and the last tapped position. Item-touch callbacks
 * reorder or remove items in the list. Subclasses observe selection changes by overriding
 * notifyCheckedCount and notifyItemChecked.
 */
package com.pelvomex.baselibrary.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.baselibrary.listeners.ItemClickCallback;
import com.pelvomex.baselibrary.listeners.ViewClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseRVAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements BaseItemTouchHelperCallback.ItemTouchHelperAdapter {
    public static final int CHOOSE_NONE = 0;//不选
    public static final int CHOOSE_SINGLE = 1;
    public static final int CHOOSE_MULTI = 2;
    private static final int POS_INVALID = -1;//无效位置

    /**
     * Multi by default, but chooseMap stays null until setChooseMode, updatePosCheckStatus or
     * checkAll creates it, so getCheckStatus returns false before then.
     */
    private int chooseMode = CHOOSE_MULTI;//选择模式

    /**
     * -1 means unlimited: updatePosCheckStatus takes its no-limit branch for any value of 0 or
     * less.
     */
    private int maxCheckedCount = -1;
    private int checkedCount;//选中的个数
    /**
     * Used only in single mode to find and clear the previously tapped row.
     */
    private int lastCheckedPosition = POS_INVALID;
    private int checkedIndex = POS_INVALID;//当前选中的下标

    /**
     * Keyed by adapter position, not by item, so moving or deleting rows does not carry check
     * marks with them.
     */
    private SparseBooleanArray chooseMap;
    public Context mContext;
    protected int itemLayoutId;
    private List<T> dataList;
    public ItemClickCallback<T> mItemClickCallback;

    public BaseRVAdapter(Context context, int layoutResourceId) {
        this.mContext = context;
        this.itemLayoutId = layoutResourceId;
        this.dataList = new ArrayList<>();
    }

    public void setItemClickCallback(ItemClickCallback<T> itemClickCallback) {
        mItemClickCallback = itemClickCallback;
    }

    /**
     * 设置可以选中的最大数量
     *
     * @param maxCheckedCount 设置为0或者负数时，表示没有数量限制
     */
    public void setMaxCheckedCount(int maxCheckedCount) {
        this.maxCheckedCount = maxCheckedCount;
    }

    /**
     * 设置选择模式，多选或者单选
     *
     * @param chooseMode 模式
     */
    public void setChooseMode(int chooseMode) {
        this.chooseMode = chooseMode;
        // Single mode caps the count at 1 and multi lifts the cap; CHOOSE_NONE leaves
        // maxCheckedCount and chooseMap as they are.
        if (chooseMode == CHOOSE_SINGLE) {
            setMaxCheckedCount(1);
        } else if (chooseMode == CHOOSE_MULTI) {
            if (chooseMap == null) {
                chooseMap = new SparseBooleanArray();
            }
            setMaxCheckedCount(Integer.MAX_VALUE);
        }
    }


    /**
     * 更新选择状态
     *
     * @param position 当前点击位置
     */
    public void updatePosCheckStatus(int position) {
        if (chooseMap == null) {
            chooseMap = new SparseBooleanArray();
        }
        // Trace: tap 2 checks it (count 1); tap 5 checks 5 (count 2), then clears 2 (count 1); tap
        // 5 again unchecks it (count 0) and checkedIndex becomes -1.
        if (chooseMode == CHOOSE_SINGLE) {
            boolean isChecked = chooseMap.get(position, false);
            chooseMap.put(position, !isChecked);

            if (isChecked) {
                checkedCount--;
            } else {
                checkedCount++;
            }

            boolean lastIsValid = lastCheckedPosition >= 0;
            boolean isNewPos = lastCheckedPosition != position;
            if (lastIsValid & isNewPos) {
                if (chooseMap.get(lastCheckedPosition, false)) {
                    checkedCount--;
                }
                chooseMap.put(lastCheckedPosition, false);
                notifyItemChanged(lastCheckedPosition);
            }

            lastCheckedPosition = position;
            checkedIndex = isChecked ? POS_INVALID : position;
            notifyItemChanged(position);

            notifyCheckedCount(checkedCount);
            notifyItemChecked(position, !isChecked);
        } else if (chooseMode == CHOOSE_MULTI) {
            boolean isChecked = chooseMap.get(position, false);
            // With a limit, a new check is allowed only below it; at the limit, e.g. max 2 with 2
            // checked, tapping an unchecked row changes nothing and fires no hooks.
            if (maxCheckedCount > 0) {
                if (checkedCount < maxCheckedCount) {
                    chooseMap.put(position, !isChecked);

                    if (isChecked) {
                        checkedCount--;
                    } else {
                        checkedCount++;
                    }

                    notifyItemChanged(position);
                    notifyCheckedCount(checkedCount);
                    notifyItemChecked(position, !isChecked);
                } else { // 已经达到选取最大数值
                    if (isChecked) { // 如果已经打钩，则取消对比
                        checkedCount--;
                        chooseMap.put(position, false);
                        notifyItemChanged(position);
                        notifyCheckedCount(checkedCount);
                        notifyItemChecked(position, false);
                    }
                }
            } else {
                // No limit (maxCheckedCount 0 or negative, including the default -1): every tap
                // toggles.
                chooseMap.put(position, !isChecked);

                if (isChecked) {
                    checkedCount--;
                } else {
                    checkedCount++;
                }

                notifyItemChanged(position);
                notifyCheckedCount(checkedCount);
                notifyItemChecked(position, !isChecked);
            }
        }
    }

    /**
     * lastCheckedPosition is kept, but its map entry is now false, so a later single-mode tap on
     * another row does not decrement the count for it.
     */
    public void clearAllChecked() {
        if (chooseMap != null) {
            chooseMap.clear();
        }
        checkedCount = 0;
        checkedIndex = POS_INVALID;
        notifyCheckedCount(checkedCount);
        notifyItemRangeChanged(0, getDataList().size());
    }

    public void checkAll() {
        // An empty or missing list leaves the selection as it is.
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        checkedCount = 0;
        if (chooseMap == null) {
            chooseMap = new SparseBooleanArray();
        }
        chooseMap.clear();
        // Marks positions 0 to size-1 and sets checkedCount to the list size; checkedIndex is not
        // changed, so single-mode getCheckStatus does not see these marks.
        for (int i = 0; i < dataList.size(); i++) {
            chooseMap.put(i, true);
            checkedCount++;
        }
        notifyDataSetChanged();
        notifyCheckedCount(checkedCount);
    }

    public boolean getCheckStatus(int pos) {

        // Multi mode reads chooseMap, single mode compares with checkedIndex only, and CHOOSE_NONE
        // gives false.
        if (chooseMode == CHOOSE_MULTI) {
            return (chooseMap != null) && chooseMap.get(pos, false);
        } else if (chooseMode == CHOOSE_SINGLE) {
            return checkedIndex == pos;
        }
        return false;
    }

    public List<T> getCheckedData() {
        // Returns null, not an empty list, when no selection map was ever created.
        if (chooseMap != null) {
            List<T> checkedData = new ArrayList<>();
            // SparseBooleanArray keeps keys in ascending order, so the result follows list order.
            for (int i = 0; i < chooseMap.size(); i++) {
                int key = chooseMap.keyAt(i);
                // A key left from a longer list (the data was replaced since) has no row, so it is
                // skipped.
                if (chooseMap.get(key, false) && key < getDataList().size()) {
                    checkedData.add(getDataList().get(key));
                }
            }
            return checkedData;
        }
        return null;
    }

    public int getCheckedIndex() {
        if (chooseMode == CHOOSE_SINGLE) {
            return checkedIndex;
        }
        return POS_INVALID;
    }

    /**
     * 设置单选Position
     *
     * @param checkedPosition pos
     */
    public void setCheckedIndex(int checkedPosition) {
        if (chooseMode != CHOOSE_SINGLE) {
            setChooseMode(CHOOSE_SINGLE);
        }
        // Only checkedIndex is set; chooseMap, checkedCount and lastCheckedPosition keep their
        // values.
        checkedIndex = checkedPosition;
        notifyDataSetChanged();
        notifyItemChecked(checkedPosition, true);
    }

    /**
     * 设置单选Position,不更新界面
     *
     * @param checkedPosition pos
     */
    public void setCheckedIndexOnly(int checkedPosition) {
        // Same state change as setCheckedIndex but without the refresh or the notifyItemChecked
        // hook.
        if (chooseMode != CHOOSE_SINGLE) {
            setChooseMode(CHOOSE_SINGLE);
        }
        checkedIndex = checkedPosition;
    }

    /**
     * Hook called with the new checkedCount after selection changes; empty by default.
     */
    protected void notifyCheckedCount(int count) {
    }

    /**
     * Hook called with the row and its new state after a toggle or setCheckedIndex; empty by
     * default.
     */
    protected void notifyItemChecked(int position, boolean checked) {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored; every holder is built from the single itemLayoutId.
        BaseViewHolder holder = BaseViewHolder.newInstance(mContext, itemLayoutId, parent);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder rvHolder, final int position) {
        BaseViewHolder holder = (BaseViewHolder) rvHolder;
        bindData(holder, dataList.get(position), holder.getItemViewType(), position);
        if (mItemClickCallback != null) {
            // The listener reads dataList at click time with the position captured at bind time,
            // which is why the list mutators below refresh rows after changing it.
            rvHolder.itemView.setOnClickListener(new ViewClickListener() {
                @Override
                public void viewClick(View v) {
                    mItemClickCallback.onItemClick(v, dataList.get(position), position);
                }
            });
        }
    }

    /***
     * 绑定数据
     */
    public abstract void bindData(BaseViewHolder holder, T data, int viewType, int position);

    @Override
    public int getItemCount() {
        return dataList.isEmpty() ? 0 : dataList.size();
    }

    public T get(int position) {
        return dataList.get(position);
    }

    /**
     * setData
     */
    public void setData(List<T> data) {
        // A null list is ignored; otherwise contents are replaced in place, so a list obtained
        // from getDataList sees the change.
        if (data == null) {
            return;
        }
        dataList.clear();
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * add
     */
    public void addData(T item) {
        if (item == null) {
            return;
        }
        dataList.add(item);
        notifyDataSetChanged();
    }

    /**
     * addAll
     */
    public void addData(List<T> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 清空
     */
    public void clearData() {
        dataList.clear();
        notifyDataSetChanged();
    }

    public List<T> getDataList() {
        return dataList;
    }

    public void delData(T data) {
        // Removes the first element equal to data; selection entries are not shifted.
        dataList.remove(data);
        notifyDataSetChanged();
    }

    @Override
    public void onItemTop(int fromPosition) {
        // Shifts the items before fromPosition down by one and puts the moved item first; e.g.
        // [a,b,c,d] with fromPosition 3 becomes [d,a,b,c].
        T t = dataList.get(fromPosition);
        for (int i = fromPosition; i > 0; i--) {
            dataList.set(i, dataList.get(i - 1));
        }
        dataList.set(0, t);
        notifyItemMoved(fromPosition, 0);
    }

    @Override
    public void onItemSwap(int fromPosition, int toPosition) {
        Collections.swap(dataList, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemDelete(int position) {
        dataList.remove(position);
        notifyItemRemoved(position);
    }
}
