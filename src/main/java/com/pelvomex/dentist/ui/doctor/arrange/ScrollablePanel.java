/*
 * Splits the adapter's grid into four parts: the corner cell in firstItem, the header line
 * recyclerHeaderList for row 0, and a vertical recyclerContentList. Each row of that list holds a
 * fixed column-0 cell beside its own horizontal line. initLine registers every horizontal line in
 * lines, and a sideways scroll of any one is replayed on all the others. A row bound later is
 * snapped to the header's position by alignWithHeader. Row and column indices are shifted by one
 * in the inner adapters, because column 0 and row 0 are drawn outside the scrolling lists.
 */
package com.pelvomex.dentist.ui.doctor.arrange;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.dentist.databinding.ViewScrollablePanelBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A table that scrolls both ways, filled from a {@link PanelAdapter}: cell (0,0) stays in the corner,
 * row 0 is the header line, column 0 of every other row stays at the left edge, and the remaining
 * cells of all lines scroll sideways together.
 */
public class ScrollablePanel extends FrameLayout {
    private final ViewScrollablePanelBinding binding;
    /**
     * Every inner adapter reads counts, view types and bindings from this at the moment it asks,
     * so it is the single source for all cells.
     */
    private PanelAdapter panelAdapter;
    /** The header line and every bound row line, kept at the same horizontal position. */
    private final List<RecyclerView> lines = new ArrayList<>();
    /**
     * Set while one line's scroll is being copied, so the scrollBy calls made by the loop do not
     * trigger another round of copying.
     */
    private boolean syncing = false;

    public ScrollablePanel(Context context) {
        this(context, null);
    }

    public ScrollablePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewScrollablePanelBinding.inflate(LayoutInflater.from(context), this, true);
        // Rows stack vertically. Only the header line is registered here; row lines join lines as
        // their holders are created.
        binding.recyclerContentList.setLayoutManager(new LinearLayoutManager(context));
        initLine(binding.recyclerHeaderList);
    }

    public void setPanelAdapter(PanelAdapter panelAdapter) {
        this.panelAdapter = panelAdapter;
        // Clearing first makes a second adapter replace the old corner view rather than add a
        // second one.
        binding.firstItem.removeAllViews();
        // The corner is created and bound only here, so a change to cell (0,0) shows only after
        // setPanelAdapter is called again.
        RecyclerView.ViewHolder corner = panelAdapter.onCreateViewHolder(binding.firstItem, panelAdapter.getItemViewType(0, 0));
        panelAdapter.onBindViewHolder(corner, 0, 0);
        binding.firstItem.addView(corner.itemView);
        binding.recyclerHeaderList.setAdapter(new LineAdapter(0));
        binding.recyclerContentList.setAdapter(new RowAdapter());
    }

    /** Scrolls every line so that the cell of column position + 1 comes first. */
    public void scrollToPosition(int position) {
        // Lines of rows that are off screen are aligned again from the header by alignWithHeader
        // when they are next bound.
        for (RecyclerView line : lines) {
            ((LinearLayoutManager) line.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        }
    }

    private void initLine(RecyclerView line) {
        line.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        line.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // A dx of 0 needs no copying. While syncing is set, the scroll was caused by this
                // loop itself.
                if (syncing || dx == 0) {
                    return;
                }
                syncing = true;
                for (RecyclerView other : lines) {
                    if (other != recyclerView) {
                        // Each other line moves by the same number of pixels. This keeps the lines
                        // aligned as long as cells in one column have equal widths.
                        other.scrollBy(dx, 0);
                    }
                }
                syncing = false;
            }
        });
        // Lines are added and never removed. Each row line is registered once, when its holder is
        // created, and keeps that registration through recycling.
        lines.add(line);
    }

    /** Puts a line that comes into view at the header line's current position. */
    private void alignWithHeader(RecyclerView line) {
        LinearLayoutManager header = (LinearLayoutManager) binding.recyclerHeaderList.getLayoutManager();
        // NO_POSITION when the header shows no cell; the line is then left where it is.
        int first = header.findFirstVisibleItemPosition();
        if (first != RecyclerView.NO_POSITION) {
            View firstView = header.findViewByPosition(first);
            int offset = firstView == null ? 0 : header.getDecoratedLeft(firstView);
            ((LinearLayoutManager) line.getLayoutManager()).scrollToPositionWithOffset(first, offset);
        }
    }

    /** The cells of one line from column 1 on. */
    private class LineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Not final, because a recycled row keeps its LineAdapter and only swaps the row through
         * setRow.
         */
        private int row;

        LineAdapter(int row) {
            this.row = row;
        }

        void setRow(int row) {
            this.row = row;
            // Every cell of the line belongs to the new row, so the whole line is rebound.
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            // position + 1 skips column 0, which the corner or the row's fixed cell shows instead.
            return panelAdapter.getItemViewType(row, position + 1);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return panelAdapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            panelAdapter.onBindViewHolder(holder, row, position + 1);
        }

        @Override
        public int getItemCount() {
            // Column 0 is not part of the line, so 5 columns give 4 cells; a column count of 0
            // gives 0, not -1.
            return Math.max(panelAdapter.getColumnCount() - 1, 0);
        }
    }

    /** Row holder: the fixed column-0 cell beside a sideways line of the other cells. */
    private static class RowHolder extends RecyclerView.ViewHolder {
        final FrameLayout firstCell;
        final RecyclerView line;
        /**
         * The column-0 holder and its view type are kept, so a rebound row reuses the cell when
         * the type is unchanged.
         */
        RecyclerView.ViewHolder firstHolder;
        int firstType;

        RowHolder(LinearLayout itemView, FrameLayout firstCell, RecyclerView line) {
            super(itemView);
            this.firstCell = firstCell;
            this.line = line;
        }
    }

    /** The rows from row 1 on. */
    private class RowAdapter extends RecyclerView.Adapter<RowHolder> {

        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout rowView = new LinearLayout(parent.getContext());
            rowView.setOrientation(LinearLayout.HORIZONTAL);
            rowView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            FrameLayout firstCell = new FrameLayout(parent.getContext());
            rowView.addView(firstCell, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            RecyclerView line = new RecyclerView(parent.getContext());
            rowView.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The line is registered for syncing once, at creation, not on every bind.
            initLine(line);
            return new RowHolder(rowView, firstCell, line);
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position) {
            // Row 0 is the header line, so adapter position 0 shows row 1.
            int row = position + 1;
            int firstType = panelAdapter.getItemViewType(row, 0);
            // A new holder is made only the first time, or when column 0 of the new row needs a
            // different view type.
            if (holder.firstHolder == null || holder.firstType != firstType) {
                holder.firstCell.removeAllViews();
                holder.firstHolder = panelAdapter.onCreateViewHolder(holder.firstCell, firstType);
                holder.firstType = firstType;
                holder.firstCell.addView(holder.firstHolder.itemView);
            }
            panelAdapter.onBindViewHolder(holder.firstHolder, row, 0);
            // The first bind creates the line's adapter; later binds of a recycled holder only
            // change its row.
            if (holder.line.getAdapter() == null) {
                holder.line.setAdapter(new LineAdapter(row));
            } else {
                ((LineAdapter) holder.line.getAdapter()).setRow(row);
            }
            // A new or recycled line has its own scroll position. This moves it to the header's
            // first visible cell and offset.
            alignWithHeader(holder.line);
        }

        @Override
        public int getItemCount() {
            // Row 0 is not in this list, so a row count of 10 gives 9 rows, and 0 gives 0.
            return Math.max(panelAdapter.getRowCount() - 1, 0);
        }
    }
}
