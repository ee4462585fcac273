/*
 * Shows a bottom-sheet menu of text rows with an optional title and a cancel button, and reports
 * the tapped row index together with the caller's type value. newInstance fills the fields and the
 * arguments. onAttach refills the fields from the arguments when they are null. onCreateDialog
 * then inflates the content and wires a RecyclerView to RecyclerAdapter and ItemDivider. The click
 * listener comes from setItemListener or from an attaching context that implements
 * OnItemClickListener.
 */
package com.pelvomex.baselibrary.views;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dorrerio.androidframe.baselibrary.R;

public class PopUpDialogFragment extends BottomSheetDialogFragment {

    private String[] menuItems;
    private String mTitle;
    private TextView mTitleView;
    /**
     * Stays -1 when none is given, and is passed back unchanged with every click.
     */
    private int type = -1;
    /**
     * Holds a color resource id; -1 keeps the row layout's own text color.
     */
    private int colorId = -1;
    private Context mContext;
    private OnItemClickListener mListener;

    /**
     * Depends on mTitleView, so it only works once initContentView has found the view. A null or
     * empty title hides the view instead of showing blank text.
     */
    private void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            mTitleView.setText(title);
        } else {
            mTitleView.setVisibility(View.GONE);
        }
    }

    /**
     * The items, title and type are also kept in the fragment arguments, so they survive when the
     * system recreates this fragment.
     */
    public static PopUpDialogFragment newInstance(String[] menuItems, String mTitle, Context context, int type) {
        PopUpDialogFragment dialogFragment = new PopUpDialogFragment();
        dialogFragment.menuItems = menuItems;
        dialogFragment.mContext = context;
        dialogFragment.mTitle = mTitle;
        dialogFragment.type = type;
        Bundle args = new Bundle();
        args.putStringArray("menuItems", menuItems);
        args.putString("title", mTitle);
        args.putInt("type", type);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    /**
     * Read in onBindViewHolder, so the color must be set before the rows are bound.
     */
    public void setMenuColor(int colorId) {
        this.colorId = colorId;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context given to newInstance is kept; the attaching context is used only when none was
        // given.
        if (mContext == null) {
            mContext = context;
        }
        Bundle args = getArguments();
        // The fields are null when the fragment was created without newInstance, so they are read
        // back from the arguments. The default type of -1 matches the field's initial value.
        if (menuItems == null && args != null) {
            menuItems = args.getStringArray("menuItems");
            mTitle = args.getString("title");
            type = args.getInt("type", -1);
        }
        // Lets the host act as listener without a setItemListener call. A later setItemListener
        // call replaces it.
        if (context instanceof OnItemClickListener) {
            mListener = (OnItemClickListener) context;
        }
    }

    public void setItemListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflates the content without a parent and sets it on a PopUpDialog.
        PopUpDialog dialog = new PopUpDialog(getContext());
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_popup_fragment, null);
        initContentView(contentView);
        dialog.setContentView(contentView);
        return dialog;
    }

    private void initContentView(View contentView) {
        View mDivider = contentView.findViewById(R.id.last_divider);
        // The trailing divider shows when there are zero or one items, or no items array at all,
        // and is hidden for two or more.
        mDivider.setVisibility(menuItems != null && menuItems.length > 1 ? View.GONE : View.VISIBLE);
        mTitleView = (TextView) contentView.findViewById(R.id.title);
        setTitle(mTitle);
        contentView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.pop_item_list);
        // ItemDivider needs a LinearLayoutManager; its getOrientation throws IllegalStateException
        // for any other manager.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new ItemDivider(mContext));
        recyclerView.setAdapter(new RecyclerAdapter());
    }

    public interface OnItemClickListener {
        void onItemClick(int position, int type);
    }

    public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerHolder> {

        @Override
        public RecyclerHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_single_text, null);
            return new RecyclerHolder(view);
        }


        @Override
        public void onBindViewHolder(RecyclerHolder recyclerHolder, final int i) {
            // Row i reads menuItems[i], so the array must not change length while the list is
            // shown. A listener must be set, because mListener is called without a null check.
            // Example: tapping the third row calls onItemClick(2, type) and then closes the sheet.
            String text = menuItems[i];
            if (colorId != -1) {
                recyclerHolder.textView.setTextColor(ContextCompat.getColor(mContext, colorId));
            }
            recyclerHolder.textView.setText(text);
            recyclerHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onItemClick(i, type);
                    dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            return menuItems.length;
        }
    }

    public class RecyclerHolder extends RecyclerView.ViewHolder {

        TextView textView;

        public RecyclerHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv_single_text);
        }
    }

    /**
     * Draws the theme's listDivider drawable between rows. If the theme supplies none, mDrawable
     * is null, so no offsets are added and nothing is drawn.
     */
    public class ItemDivider extends RecyclerView.ItemDecoration {
        private Drawable mDrawable;

        public ItemDivider(Context context) {
            // Reads android:listDivider from the context's theme and recycles the TypedArray right
            // after taking the drawable.
            final TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
            mDrawable = a.getDrawable(0);
            a.recycle();
        }

        public ItemDivider(Drawable drawable) {
            super();
            mDrawable = drawable;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            if (mDrawable == null) return;
            // Position 0 gets no offset. Each later row reserves the drawable's intrinsic size: at
            // its bottom for vertical lists, or at its left for horizontal ones.
            if (parent.getChildLayoutPosition(view) < 1) return;
            if (getOrientation(parent) == LinearLayoutManager.VERTICAL) {
                outRect.bottom = mDrawable.getIntrinsicHeight();
            } else {
                outRect.left = mDrawable.getIntrinsicWidth();
            }
        }


        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            if (mDrawable == null) {
                super.onDrawOver(c, parent, state);
                return;
            }
            int left;
            int right;
            int top;
            int bottom;
            int size;
            int orientation = getOrientation(parent);
            int childCount = parent.getChildCount();
            // Each visible child gets a strip across the padded width, starting below its bottom
            // margin and as tall as the drawable. Example: a child ending at y=120 with
            // bottomMargin 4 and a 2-pixel drawable gets top 124 and bottom 126.
            if (orientation == LinearLayoutManager.VERTICAL) {
                size = mDrawable.getIntrinsicHeight();
                left = parent.getPaddingLeft();
                right = parent.getWidth() - parent.getPaddingRight();
                for (int i = 0; i < childCount; i++) {
                    View child = parent.getChildAt(i);
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                    top = child.getBottom() + params.bottomMargin;
                    bottom = top + size;
                    mDrawable.setBounds(left, top, right, bottom);
                    mDrawable.draw(c);
                }
            } else {
                int paddingTop = parent.getPaddingTop();
                int paddingBottom = parent.getHeight() - parent.getPaddingBottom();
                size = mDrawable.getIntrinsicWidth();
                int paddingLeft;
                // Starts from the second visible child and places a strip as wide as the drawable
                // at that child's left edge minus its left margin.
                for (int i = 1; i < childCount; i++) {
                    View child = parent.getChildAt(i);
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                    paddingLeft = child.getLeft() - params.leftMargin;
                    left = paddingLeft + size;
                    top = paddingTop + parent.getHeight();
                    bottom = paddingBottom + parent.getHeight();
                    mDrawable.setBounds(paddingLeft, top, left, bottom);
                    mDrawable.draw(c);
                }
            }
        }

        private int getOrientation(RecyclerView recyclerView) {
            if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                return layoutManager.getOrientation();
            } else {
                throw new IllegalStateException(
                        "ItemDivider can only be used with a LinearLayoutManager.");
            }
        }
    }
}
