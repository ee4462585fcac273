/*
 * Flattens sections into adapter positions with four parallel arrays filled by setupIndices. For
 * each position they record the section, the row within it, and whether it is a header or a
 * footer. The arrays are rebuilt from the abstract count methods on every observer callback and on
 * first use. getItemViewType and onBindViewHolder read them to pick and bind one of the three
 * holder kinds, so subclasses must notify after changing their data.
 */
package com.pelvomex.baselibrary.views.sectionedrecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter for a list made of sections. Each section is a header row, its item rows
 * and, when hasFooterInSection says so, a footer row. Subclasses give the counts and the three
 * kinds of holder; this class maps every adapter position to its section and row.
 * <p>
 * The map is rebuilt whenever the adapter is notified of a change.
 */
public abstract class SectionedRecyclerViewAdapter<H extends RecyclerView.ViewHolder,
        VH extends RecyclerView.ViewHolder, F extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These three are the only view types produced, so onCreateItemViewHolder always receives
     * TYPE_ITEM.
     */
    protected static final int TYPE_SECTION_HEADER = -1;
    protected static final int TYPE_SECTION_FOOTER = -2;
    protected static final int TYPE_ITEM = -3;

    /** Per position: its section, its row within the section (-1 for header and footer). */
    private int[] sectionForPosition;
    private int[] positionWithinSection;
    private boolean[] isHeader;
    private boolean[] isFooter;
    private int count = 0;

    public SectionedRecyclerViewAdapter() {
        // Every kind of change, whatever its range, rebuilds the whole map from the subclass
        // counts; the range arguments go unused.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                setupIndices();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                setupIndices();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                setupIndices();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                setupIndices();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                setupIndices();
            }
        });
    }

    private void setupIndices() {
        int total = 0;
        int sections = getSectionCount();
        for (int s = 0; s < sections; s++) {
            // Each section adds a header, its items and an optional footer: e.g. counts 2 and 0,
            // with a footer on the first only, give 1+2+1 + 1+0 = 5 positions.
            total += 1 + getItemCountForSection(s) + (hasFooterInSection(s) ? 1 : 0);
        }
        count = total;
        // New arrays are made each time, sized exactly to the total; with no sections they are
        // empty and the count is 0.
        sectionForPosition = new int[total];
        positionWithinSection = new int[total];
        isHeader = new boolean[total];
        isFooter = new boolean[total];
        int index = 0;
        // The second pass writes the same order: for the counts above, positions 0 to 4 are header
        // 0, items 0 and 1, footer 0 and header 1.
        for (int s = 0; s < sections; s++) {
            set(index++, true, false, s, -1);
            // Asked again here, so getItemCountForSection and hasFooterInSection must answer as
            // they did in the first pass, or index runs past the arrays.
            int items = getItemCountForSection(s);
            for (int i = 0; i < items; i++) {
                set(index++, false, false, s, i);
            }
            if (hasFooterInSection(s)) {
                set(index++, false, true, s, -1);
            }
        }
    }

    private void set(int index, boolean header, boolean footer, int section, int position) {
        isHeader[index] = header;
        isFooter[index] = footer;
        sectionForPosition[index] = section;
        positionWithinSection[index] = position;
    }

    @Override
    public int getItemCount() {
        // The map is built lazily, so data set before the first notify is counted too.
        if (sectionForPosition == null) {
            setupIndices();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        if (sectionForPosition == null) {
            setupIndices();
        }
        if (isHeader[position]) return TYPE_SECTION_HEADER;
        if (isFooter[position]) return TYPE_SECTION_FOOTER;
        return TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_SECTION_HEADER) {
            return onCreateSectionHeaderViewHolder(parent, viewType);
        } else if (viewType == TYPE_SECTION_FOOTER) {
            return onCreateSectionFooterViewHolder(parent, viewType);
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Reads the arrays directly, relying on getItemCount or getItemViewType having built them
        // first.
        int section = sectionForPosition[position];
        if (isHeader[position]) {
            // The unchecked cast holds because onCreateViewHolder built this holder with the
            // create method matching this position's type.
            onBindSectionHeaderViewHolder((H) holder, section);
        } else if (isFooter[position]) {
            onBindSectionFooterViewHolder((F) holder, section);
        } else {
            onBindItemViewHolder((VH) holder, section, positionWithinSection[position]);
        }
    }

    protected abstract int getSectionCount();

    protected abstract int getItemCountForSection(int section);

    protected abstract boolean hasFooterInSection(int section);

    protected abstract H onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract F onCreateSectionFooterViewHolder(ViewGroup parent, int viewType);

    protected abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindSectionHeaderViewHolder(H holder, int section);

    protected abstract void onBindSectionFooterViewHolder(F holder, int section);

    protected abstract void onBindItemViewHolder(VH holder, int section, int position);
}
