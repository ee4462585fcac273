package com.pelvomex.baselibrary.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemTouchHelper callback that lets rows be dragged up and down to reorder them and swiped left
 * to delete them; the adapter does the data change.
 */
public class BaseItemTouchHelperCallback extends ItemTouchHelper.Callback {

    /**
     * What an adapter does when a row is moved to the top, swapped with another or deleted.
     */
    public interface ItemTouchHelperAdapter {
        void onItemTop(int fromPosition);

        void onItemSwap(int fromPosition, int toPosition);

        void onItemDelete(int position);
    }

    private final ItemTouchHelperAdapter adapter;

    public BaseItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.LEFT);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        adapter.onItemSwap(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        adapter.onItemDelete(viewHolder.getAdapterPosition());
    }
}
