/*
 * Centres items by scroll offset alone. Once laid out, each item is getWidth()/itemCount px wide,
 * and WrapperAdapter pads the caller's list with a spacer at each end, so scrolling pos*itemWidth
 * puts item pos in the middle. scrolledX tracks that offset, onScrollStateChanged snaps to the
 * nearest item when scrolling stops, and select records the choice, tells the listener and rebinds
 * every row. The caller's change notices are forwarded shifted by one for the leading spacer.
 */
package com.pelvomex.baselibrary.views.slideview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal picker list: itemCount items fit across the view (an odd number, so one sits in the
 * middle) and the middle one is the selected item. After a drag or fling the list settles with the
 * nearest item in the middle; moveToPosition scrolls an item there. Empty space before the first
 * and after the last item lets either end reach the middle.
 * <p>
 * The listener hears each new selection, including the first one (initPos) once the view is laid
 * out. An adapter that implements IAutoLocateHorizontalView is told which rows are selected.
 */
public class HorizontalSlideView extends RecyclerView {

    /**
     * Implemented by the caller's adapter to style rows; onViewSelected runs after every bind and
     * says whether that row is the selected one.
     */
    public interface IAutoLocateHorizontalView {
        /** The most recently created item view. */
        View getItemView();

        void onViewSelected(boolean isSelected, int pos, ViewHolder holder, int itemWidth);
    }

    public interface OnSelectedPositionChangedListener {
        void selectedPositionChanged(int pos);
    }

    private int itemCount = 7;
    private int initPos = 0;
    /**
     * -1 means nothing selected yet, so the first select call always reports.
     */
    private int selectPos = -1;
    /**
     * Stays 0 until the first layout; moving and snapping do nothing while it is 0.
     */
    private int itemWidth = 0;
    /** How far the content has scrolled from its start, in px. */
    private int scrolledX = 0;
    private boolean laidOut = false;
    private Adapter<?> innerAdapter;
    private WrapperAdapter wrapperAdapter;
    private AdapterDataObserver innerObserver;
    private OnSelectedPositionChangedListener listener;

    public HorizontalSlideView(@NonNull Context context) {
        super(context);
    }

    public HorizontalSlideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalSlideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Number of items across the view; call before the adapter is set.
     */
    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    /**
     * The item placed in the middle when the view is first laid out.
     */
    public void setInitPos(int initPos) {
        this.initPos = initPos;
    }

    public void setOnSelectedPositionChangedListener(OnSelectedPositionChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // Stops listening to the previous adapter so its changes no longer reach the new wrapper.
        if (innerAdapter != null && innerObserver != null) {
            innerAdapter.unregisterAdapterDataObserver(innerObserver);
            innerObserver = null;
        }
        innerAdapter = adapter;
        wrapperAdapter = adapter == null ? null : new WrapperAdapter();
        if (adapter != null) {
            innerObserver = new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    wrapperAdapter.notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int count) {
                    // +1 skips the leading spacer: caller row 0 is wrapper position 1.
                    wrapperAdapter.notifyItemRangeChanged(positionStart + 1, count);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int count, @Nullable Object payload) {
                    wrapperAdapter.notifyItemRangeChanged(positionStart + 1, count, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int count) {
                    wrapperAdapter.notifyItemRangeInserted(positionStart + 1, count);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int count) {
                    wrapperAdapter.notifyItemRangeRemoved(positionStart + 1, count);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int count) {
                    wrapperAdapter.notifyItemMoved(fromPosition + 1, toPosition + 1);
                }
            };
            adapter.registerAdapterDataObserver(innerObserver);
        }
        super.setAdapter(wrapperAdapter);
    }

    /**
     * Scrolls item pos to the middle; before the first layout it only replaces initPos.
     */
    public void moveToPosition(int pos) {
        if (!laidOut || itemWidth == 0) {
            initPos = pos;
            return;
        }
        // E.g. with 100px items and scrolledX at 250, moving to item 5 scrolls 250px right; the
        // selection follows when that scroll goes idle.
        int dx = pos * itemWidth - scrolledX;
        if (dx == 0) {
            // Already in the middle, so no scroll would run and no idle callback would come;
            // select directly.
            select(pos);
        } else {
            smoothScrollBy(dx, 0);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs once, the first time the view has a width and an adapter; a later setItemCount or
        // resize leaves itemWidth as it is.
        if (!laidOut && getWidth() > 0 && wrapperAdapter != null) {
            laidOut = true;
            // E.g. a 1080px view with 7 items gives 154px items and 3*154 = 462px spacers, with
            // 2px left over.
            itemWidth = getWidth() / itemCount;
            // Rebinds after this layout pass so every row takes the new width, then on the next
            // message scrolls to initPos once those rows are laid out.
            post(() -> {
                wrapperAdapter.notifyDataSetChanged();
                post(() -> {
                    scrollBy(initPos * itemWidth - scrolledX, 0);
                    select(initPos);
                });
            });
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // dx is signed, so the running sum stays the offset from the start as long as every scroll
        // passes through here.
        scrolledX += dx;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || itemWidth == 0 || innerAdapter == null) return;
        // E.g. with 100px items and scrolledX at 349, 3.49 rounds to item 3 and the list scrolls
        // back 49px; at the next idle dx is 0 and item 3 is selected.
        int pos = Math.round((float) scrolledX / itemWidth);
        // The clamp makes an overscroll past either end still select a real item.
        pos = Math.max(0, Math.min(pos, innerAdapter.getItemCount() - 1));
        int dx = pos * itemWidth - scrolledX;
        // When itemCount does not divide the width, the last item stops a few px short of the
        // middle: it is selected there rather than scrolled at again and again.
        if (dx != 0 && canScrollHorizontally(dx)) {
            smoothScrollBy(dx, 0);
        } else {
            select(pos);
        }
    }

    private void select(int pos) {
        // Repeat selections are ignored, so the listener hears each change once.
        if (pos == selectPos) return;
        selectPos = pos;
        if (listener != null) {
            listener.selectedPositionChanged(pos);
        }
        // Rebinds all rows so both the old and the new selected row get onViewSelected.
        wrapperAdapter.notifyDataSetChanged();
    }

    /**
     * Wraps the caller's adapter between a leading and a trailing spacer, each itemCount / 2 items
     * wide, and gives every row the item width.
     */
    private class WrapperAdapter extends Adapter<ViewHolder> {
        private static final int TYPE_SPACER = Integer.MIN_VALUE;

        @Override
        public int getItemCount() {
            // Two spacers surround the caller's rows; an empty caller list still has both.
            return innerAdapter.getItemCount() + 2;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0 || position == getItemCount() - 1) return TYPE_SPACER;
            return innerAdapter.getItemViewType(position - 1);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_SPACER) {
                View spacer = new View(parent.getContext());
                spacer.setLayoutParams(new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT));
                return new ViewHolder(spacer) {
                };
            }
            return innerAdapter.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            // A holder from the caller's adapter may come without layout params; a fresh set is
            // made for it.
            if (params == null) {
                params = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            if (getItemViewType(position) == TYPE_SPACER) {
                // Each spacer is half the visible items wide (3 of 7), so both the first and the
                // last item can reach the middle.
                params.width = itemWidth * (itemCount / 2);
                holder.itemView.setLayoutParams(params);
                return;
            }
            // Every real row is one slot wide, set before the caller's bind runs.
            params.width = itemWidth;
            holder.itemView.setLayoutParams(params);
            int pos = position - 1;
            ((Adapter) innerAdapter).onBindViewHolder(holder, pos);
            if (innerAdapter instanceof IAutoLocateHorizontalView) {
                ((IAutoLocateHorizontalView) innerAdapter).onViewSelected(pos == selectPos, pos, holder, itemWidth);
            }
        }
    }
}
