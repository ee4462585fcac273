/*
 * Shows a list of strings in a bottom sheet and reports the tapped row. newInstance stores the
 * array in the fragment arguments under "items", and onCreateDialog reads it back. onCreateDialog
 * then inflates the list layout into a PopUpDialog, and configItemList wires a RecyclerView
 * adapter that binds one text row per string. A tap hands the row's position and text to the
 * SelectListener, then dismisses the sheet.
 */
package com.pelvomex.baselibrary.views;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dorrerio.androidframe.baselibrary.R;

/**
 * 底部弹出选择对话框
 */
public class BottomPopDialog extends BottomSheetDialogFragment {
    /**
     * The items of this dialog, read from its arguments so that they survive a restore.
     */
    private String[] items;

    private RecyclerView itemList;
    private SelectListener mListener;

    /**
     * Must be set for rows to react: without a listener a tap neither reports nor dismisses.
     */
    public void setSelectListener(SelectListener listener) {
        this.mListener = listener;
    }

    public static BottomPopDialog newInstance(String[] items) {
        BottomPopDialog dialog = new BottomPopDialog();
        Bundle args = new Bundle();
        args.putStringArray("items", items);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Missing arguments or a missing "items" key leave items null.
        items = getArguments() != null ? getArguments().getStringArray("items") : null;
        PopUpDialog dialog = new PopUpDialog(getActivity());
        // Inflated with no parent because the dialog takes the view as its content, so the root's
        // layout_* attributes are not applied.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_item_select,
                null, false);
        itemList = view.findViewById(R.id.item_list);
        configItemList();
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * Rows are read from this dialog's items array when they are bound. A null array shows no rows
     * instead of failing.
     */
    private void configItemList() {
        itemList.addItemDecoration(new DividerItemDecoration(getActivity(),
                DividerItemDecoration.VERTICAL));
        itemList.setLayoutManager(new LinearLayoutManager(getActivity()));
        itemList.setAdapter(new RecyclerView.Adapter<SimpleHolder>() {
            @Override
            public SimpleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(getActivity()).inflate(
                        R.layout.item_single_text, parent, false);
                return new SimpleHolder(view);
            }

            @Override
            public void onBindViewHolder(SimpleHolder holder, final int position) {
                // The click listener is replaced on every bind, so a recycled holder reports the
                // row it currently shows, not an earlier one.
                holder.textView.setText(items[position]);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // dismiss() sits inside this check, so with no listener the sheet stays
                        // open after a tap.
                        if (mListener != null) {
                            mListener.onItemSelected(position, items[position]);
                            dismiss();
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return items != null ? items.length : 0;
            }
        });
    }

    /**
     * Looks up the row's text view once per inflated row, so binding does not repeat findViewById.
     */
    private static class SimpleHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        public SimpleHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_single_text);
        }
    }

    /**
     * Receives the zero-based row index and the string at that index in items.
     */
    public interface SelectListener {
        void onItemSelected(int position, String content);
    }
}
