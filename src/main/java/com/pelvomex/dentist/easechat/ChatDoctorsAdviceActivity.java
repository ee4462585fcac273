/*
 * Lists searchable medical-advice entries from the dictionary service and lets the user pick one
 * to return to the caller. loadHttpData requests the "medicalAdvice" kind filtered by the current
 * keyWords and hands the page to the list base class, and each row shows the entry's detail above
 * its mark. Tapping a row opens a confirm dialog, and choosing send puts the entry into a result
 * intent under "object" with RESULT_OK and closes the screen, so the caller gets it through its
 * activity-result callback.
 */
package com.pelvomex.dentist.easechat;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pelvomex.baselibrary.adapter.BaseRVAdapter;
import com.pelvomex.baselibrary.adapter.BaseViewHolder;
import com.pelvomex.baselibrary.entities.BasePageEntity;
import com.pelvomex.baselibrary.uis.activities.BaseListActivity;
import com.pelvomex.baselibrary.views.MDDialog;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.entity.DictionaryBean;
import com.pelvomex.dentist.nets.DictionaryApi;
import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.exception.ApiException;

/**
 * 本页面已经废弃
 */
@Deprecated
public class ChatDoctorsAdviceActivity extends BaseListActivity<DictionaryBean> {
    @Override
    protected boolean searchAble() {
        // Turns on the search field; getSearchHint supplies its placeholder.
        return true;
    }

    @Override
    protected String getTitleText() {
        return "医嘱列表";
    }

    @Override
    public BaseRVAdapter<DictionaryBean> getAdapter() {
        return new BaseRVAdapter<DictionaryBean>(mContext, R.layout.common_list_item_2_line_no_header) {
            @Override
            public void bindData(BaseViewHolder holder, DictionaryBean data, int position, int viewType) {
                // The arrow is hidden because a tap opens a dialog here rather than another
                // screen.
                holder.getView(R.id.arrow).setVisibility(View.GONE);
                TextView tvTopLeft = (TextView) holder.getView(R.id.tv_top_left);
                TextView tvBottomLeft = (TextView) holder.getView(R.id.tv_bottom_left);
                tvTopLeft.setText(data.detail);
                tvBottomLeft.setText(data.mark);
                // The listener captures this row's data, so each rebind of a recycled holder
                // replaces it with one for the current entry.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MDDialog.get(ChatDoctorsAdviceActivity.this)
                                .title(data.detail)
                                .message(data.mark)
                                .positiveAction("发送", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent();
                                        // Putting the entry as an extra requires DictionaryBean to
                                        // be Serializable or Parcelable.
                                        intent.putExtra("object", data);
                                        setResult(RESULT_OK, intent);
                                        // Finishing right after setResult delivers the chosen
                                        // entry; cancelling the dialog leaves the screen open with
                                        // no result set.
                                        finish();
                                    }
                                })
                                .negativeAction("取消", null)
                                .build();
                    }
                });
            }
        };
    }

    @Override
    protected void initEvents() {
    }

    @Override
    public void loadHttpData() {
        // Reads keyWords at call time, so the filter applied is whatever the field holds when a
        // load is triggered; a successful page goes to setData.
        DictionaryApi.getDicByKinds("medicalAdvice", keyWords)
                .subscribe(new BaseSubscriber<BasePageEntity<DictionaryBean>>() {
                    @Override
                    public void onNext(BasePageEntity<DictionaryBean> dictionaryBeanBasePageEntity) {
                        setData(dictionaryBeanBasePageEntity);
                    }

                    // A failed request shows the request-error panel in the list.
                    @Override
                    protected void onError(ApiException ex) {
                        showError();
                    }
                });
    }

    @Override
    protected String getSearchHint() {
        return "输入关键字搜索";
    }
}
