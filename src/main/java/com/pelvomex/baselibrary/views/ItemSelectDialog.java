/*
 * Drops a full-width list of strings from the top of the screen, offset by a target view's bottom
 * edge, and reports the tapped row to a SelectListener before closing. newInstance sets the target
 * and items, onCreate closes a dialog that has no target, and onCreateDialog builds the window and
 * the RecyclerView adapter. The target is cleared on cancel and after a selection. The adapter
 * reads items each time it binds a row, so setItems takes effect on the next refresh.
 */
package com.pelvomex.baselibrary.views;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrerio.androidframe.baselibrary.R;

public class ItemSelectDialog extends AppCompatDialogFragment {

    /**
     * Each dialog keeps its own target and item list, set by newInstance. Neither is saved, so a
     * dialog restored by the system has no target.
     */
    private View targetView;
    private String[] items;
    /**
     * Needed for selection: with no listener a tap does nothing and the dialog stays open.
     */
    private SelectListener mListener;
    private RecyclerView itemList;

    public void setSelectListener(SelectListener mListener) {
        this.mListener = mListener;
    }

    /**
     * mAdapter is only assigned in configItemList, so it is only notified once onCreateDialog
     * has run.
     */
    public void setItems(String[] items) {
        this.items = items;
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        targetView = null;
    }

    public static ItemSelectDialog newInstance(View target, String[] items) {
        ItemSelectDialog dialog = new ItemSelectDialog();
        dialog.targetView = target;
        dialog.items = items;
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored by the system without its target, items and listener: it is closed, not shown.
        if (targetView == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Uses the TopFloatDialog style; touching outside cancels it, which runs onCancel and
        // clears the target.
        Dialog dialog = new Dialog(getActivity(), R.style.TopFloatDialog);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_item_select, null, false);
        itemList = view.findViewById(R.id.item_list);
        configItemList();
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.TOP;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.x = 0;
        // getBottom is in the target parent's coordinates and is used as the offset below the top
        // of the window; a 120px-tall target at the top of its parent places the dialog 120px
        // down.
        lp.y = targetView.getBottom();
        window.setAttributes(lp);
        return dialog;
    }

    private RecyclerView.Adapter<SimpleHolder> mAdapter;

    private void configItemList() {
        mAdapter = new RecyclerView.Adapter<SimpleHolder>() {
            @NonNull
            @Override
            public SimpleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_single_text, parent, false);
                return new SimpleHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull SimpleHolder holder, final int position) {
                // Items are read at bind time, so an array passed to setItems appears once the
                // adapter rebinds.
                holder.textView.setText(items[position]);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            // The listener is told first, with the position captured when the row
                            // was bound, then the dialog closes.
                            mListener.onItemSelected(position, items[position]);
                            dismiss();
                            targetView = null;
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                // Null items give an empty list instead of failing.
                return items == null ? 0 : items.length;
            }
        };
        itemList.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        itemList.setLayoutManager(new LinearLayoutManager(getActivity()));
        itemList.setAdapter(mAdapter);
    }

    private static class SimpleHolder extends RecyclerView.ViewHolder {

        private TextView textView;

        public SimpleHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_single_text);
        }
    }

    /**
     * Receives the tapped row's index and its string.
     */
    public interface SelectListener {
        void onItemSelected(int pos, String value);
    }
}
