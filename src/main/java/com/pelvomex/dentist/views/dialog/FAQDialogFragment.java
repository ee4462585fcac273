/*
 * Shows a popup anchored to the top of the window that lists FAQ dictionary entries fetched from
 * the server in a RecyclerView. The constructor takes two pixel offsets. onStart uses them to
 * place the window, and bindData reuses the first as each row's end margin. onCreateView builds
 * the list and its adapter before onResume starts the request, so the response handler finds
 * mAdapter already created. The request runs on every resume, so coming back to the dialog reloads
 * the list.
 */
package com.pelvomex.dentist.views.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.baselibrary.adapter.BaseRVAdapter;
import com.pelvomex.baselibrary.adapter.BaseViewHolder;
import com.pelvomex.baselibrary.entities.BasePageEntity;
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.entity.DictionaryBean;
import com.pelvomex.dentist.nets.DictionaryApi;
import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.exception.ApiException;

@Deprecated
public class FAQDialogFragment extends DialogFragment {

    /**
     * Horizontal window offset in pixels, written to WindowManager.LayoutParams.x and also applied
     * as each row's end margin.
     */
    private int rightMargin;
    /**
     * Vertical offset in pixels from the top edge, written to LayoutParams.y.
     */
    private int topMargin;

    public FAQDialogFragment(int rightMargin, int topMargin) {
        this.rightMargin = rightMargin;
        this.topMargin = topMargin;
    }

    private RecyclerView recyclerView;
    /**
     * Created in configRecyclerView; each FAQ response replaces its whole data set.
     */
    private BaseRVAdapter<DictionaryBean> mAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_faq_dialog_fragment, container, false);

        recyclerView = view.findViewById(R.id.recycler_view);
        configRecyclerView();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // getDialog returns null when the fragment is not shown as a dialog, and in that case no
        // window positioning happens.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background lets the layout's own background show instead of
                // the default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams params = window.getAttributes();
                // Only vertical gravity is set, so y counts down from the top edge and x shifts
                // the window sideways from the horizontal center.
                params.gravity = Gravity.TOP;
                params.x = rightMargin;
                params.y = topMargin;
                window.setAttributes(params);

                DisplayMetrics metrics = new DisplayMetrics();
                window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                // Width is 71% of the screen. On a 1080-pixel-wide display that is (int) 766.8 =
                // 766 pixels, and the height wraps the list.
                window.setLayout((int) (metrics.widthPixels * 0.71), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Requests entries of kind "FAQ" and passes the page's content list straight to the
        // adapter. onError does nothing, so the list keeps whatever it showed before.
        DictionaryApi.getDicByKinds("FAQ")
            .subscribe(new BaseSubscriber<BasePageEntity<DictionaryBean>>() {
                @Override
                public void onNext(BasePageEntity<DictionaryBean> basePageEntity) {
                    mAdapter.setData(basePageEntity.getContent());
                }

                @Override
                protected void onError(ApiException e) {

                }
            });
    }

    private void configRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new LinearItemDecoration(getContext(), 0, 10));

        mAdapter = new BaseRVAdapter<DictionaryBean>(getContext(), R.layout.item_faq_text) {
            @Override
            public void bindData(BaseViewHolder holder, DictionaryBean dictionaryBean, int position, int checkedIndex) {
                TextView textView = holder.getView(R.id.tv_faq_text);
                // The cast requires the TextView's parent in item_faq_text to be a LinearLayout;
                // any other parent type throws ClassCastException here.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
                layoutParams.setMarginEnd(rightMargin);

                textView.setText(dictionaryBean.detail);

                // A row click passes the checkedIndex that the adapter supplied for this bind to
                // setCheckedIndex.
                holder.itemView.setOnClickListener(v -> setCheckedIndex(checkedIndex));

            }

            @Override
            protected void notifyItemChecked(int pos, boolean isChecked) {
                DictionaryBean dictionaryBean = mAdapter.get(pos);
                // TODO: 实现点击后的内容显示
                dismiss();
            }
        };

        recyclerView.setAdapter(mAdapter);
    }
}
