/*
 * Searchable, paged list of health articles, optionally limited to one age. start adds the age to
 * the Intent only when it is non-null. onCreate reads the age back before calling super.onCreate,
 * so the field is set before the base class's setup runs. loadHttpData queries with the current
 * page, DEFAULT_SIZE, the age and the base list's keyWords, and the rows are shown through
 * EToothAdapter.
 */
package com.pelvomex.dentist.ui.etooth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.baselibrary.adapter.BaseRVAdapter;
import com.pelvomex.baselibrary.entities.BasePageEntity;
import com.pelvomex.baselibrary.recyclerview.SimpleItemDecoration;
import com.pelvomex.baselibrary.uis.activities.BaseListActivity;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.entity.etooth.EToothData;
import com.pelvomex.dentist.nets.EToothApi;
import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.exception.ApiException;

public class EToothSearchActivity extends BaseListActivity<EToothData> {
    public static void start(Context context, Integer age) {
        Intent intent = new Intent(context, EToothSearchActivity.class);
        if (age != null) {
            intent.putExtra("age", age);
        }
        context.startActivity(intent);
    }

    /**
     * Null means no age filter: the title shows the all-ages text and the request is sent with a
     * null age.
     */
    private Integer age;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("age")) {
            // The age was stored through putExtra with an Integer, which is Serializable, so it
            // comes back through getSerializableExtra. Without the extra, age stays null.
            age = (Integer) intent.getSerializableExtra("age");
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initEvents() {}

    @Override
    protected int getContentViewID() {
        return R.layout.activity_base_search_list_white;
    }

    @Override
    protected String getTitleText() {
        return age == null ? "全年龄健康科普" : "当前年龄健康科普";
    }

    @Override
    protected boolean searchAble() {
        return true;
    }

    @Override
    protected String getSearchHint() {
        return "请输入关键词搜索";
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new SimpleItemDecoration(mContext, 12, true, false, true, true);
    }

    @Override
    public BaseRVAdapter<EToothData> getAdapter() {
        return new EToothAdapter(mContext, EToothAdapter.TYPE_VERTICAL);
    }

    @Override
    public void loadHttpData() {
        // mPage and keyWords come from the base list, so paging and each new search both run
        // through this request; a failure calls showError.
        EToothApi.getListByAge(mPage, DEFAULT_SIZE, age, keyWords)
                .subscribe(new BaseSubscriber<BasePageEntity<EToothData>>() {
                    @Override
                    public void onNext(BasePageEntity<EToothData> eToothDataBasePageEntity) {
                        setData(eToothDataBasePageEntity);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        showError();
                    }
                });
    }
}
