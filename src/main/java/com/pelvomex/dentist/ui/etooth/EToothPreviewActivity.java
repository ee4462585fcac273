/*
 * Landing screen for health articles picked by age, with mAge as the state shared between its
 * paths. Choosing a patient sets mAge, updates the age label and loads up to 4 articles for that
 * age into nowView. At startup, moreView separately gets up to 4 articles with no age filter.
 * Tapping the age label opens a picker for ages 1 to 100, which reloads nowView for the chosen
 * age. The search button and nowView's "more" link open EToothSearchActivity with mAge, while
 * moreView's link opens it with no age.
 */
package com.pelvomex.dentist.ui.etooth;

import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.pelvomex.baselibrary.entities.BasePageEntity;
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.databinding.ActivityEtoothPreviewBinding;
import com.pelvomex.dentist.entity.etooth.EToothData;
import com.pelvomex.dentist.func.patient.AddOrEditPatientByUserActivity;
import com.pelvomex.dentist.nets.EToothApi;
import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class EToothPreviewActivity extends BaseBindingActivity<ActivityEtoothPreviewBinding> {

    private OptionsPickerView<EToothAge> agePicker;

    /**
     * Boxed so it can stay null until a patient or an age is picked. Null is passed on to the
     * search screen, which then applies no age filter.
     */
    private Integer mAge;

    @Override
    public void init() {
        // When a patient is checked, their age drives both the label and the nowView request. When
        // there is no patient, a dialog offers to add one through AddOrEditPatientByUserActivity.
        binding.simplePatientView
                .setPatientCheckedListener(this, patient -> {
                    mAge = patient.getAge();
                    showProgress("加载中...");
                    binding.tvCurrentAge.setText(mAge + "岁");
                    getAgeList(mAge);
                }, 0, false, null)
                .setPatientEmptyListener(() ->
                        showAddVirtualUserDialog(AddOrEditPatientByUserActivity.class, 0, false));

        binding.btnSearch.setOnClickListener(v -> EToothSearchActivity.start(mContext, mAge));
        initAdapter();
        getSuggestList();

        // agePicker is assigned later in init by initPickerView, and clicks can only arrive after
        // init has returned.
        binding.tvCurrentAge.setOnClickListener(v -> {
            if (!agePicker.isShowing()) {
                agePicker.show();
            }
        });

        initPickerView();
    }


    private void initPickerView() {
        // The picker is built only once; later calls keep the existing one.
        if (agePicker == null) {
            List<EToothAge> ages = new ArrayList<>();
            // Index i-1 holds age i, so options1 = 0 maps to age 1 and options1 = 99 maps to age
            // 100.
            for (int i = 1; i <= 100; i++) {
                ages.add(new EToothAge(i, i + "岁"));
            }
            agePicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // options1 is the chosen row in the picker's single column, so it indexes
                    // straight into ages.
                    getAgeList(ages.get(options1).age);
                    binding.tvCurrentAge.setText(ages.get(options1).text);
                    mAge = ages.get(options1).age;
                }
            }).setTitleText("选择年龄")
                    .setDividerColor(Color.GRAY)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(18).build();

            agePicker.setPicker(ages);
        }

    }


    private void initAdapter() {
        // Each section gets its own adapter so the two lists keep separate data.
        EToothAdapter adapter1 = new EToothAdapter(mContext, EToothAdapter.TYPE_VERTICAL);
        EToothAdapter adapter2 = new EToothAdapter(mContext, EToothAdapter.TYPE_VERTICAL);
        binding.nowView.setAdapter(adapter1)
                .setTitleStyle("当前年龄相关科普", 16, 0, true)
                .setMoreStyle("更多", 14, R.color.colorPrimary, false)
                .setNoDataInfo("暂无内容")
                .setMoreClickListener(v -> EToothSearchActivity.start(mContext, mAge));

        binding.moreView.setAdapter(adapter2)
                .setTitleStyle("全年龄相关科普", 16, 0, true)
                .setMoreStyle("更多", 14, R.color.colorPrimary, false)
                .padding(16, 8, 16, 16)
                .setNoDataInfo("暂无内容")
                .setMoreClickListener(v -> EToothSearchActivity.start(mContext, null));
    }


    private void getAgeList(int age) {
        showProgress(null);
        // Page 0 with size 4 fills only the short preview section; the full list is in the search
        // screen.
        EToothApi.getListByAge(0, 4, age, null).subscribe(new BaseSubscriber<BasePageEntity<EToothData>>() {
            @Override
            public void onNext(BasePageEntity<EToothData> eToothDataBasePageEntity) {
                hideProgress();
                binding.nowView.setData(eToothDataBasePageEntity.getContent());
            }

            @Override
            protected void onError(ApiException e) {
                hideProgress();
            }
        });
    }

    private void getSuggestList() {
        showProgress(null);
        // A null age and a null keyword request articles with no age filter for the all-ages
        // section.
        EToothApi.getListByAge(0, 4, null, null).subscribe(new BaseSubscriber<BasePageEntity<EToothData>>() {
            @Override
            public void onNext(BasePageEntity<EToothData> eToothDataBasePageEntity) {
                hideProgress();
                binding.moreView.setData(eToothDataBasePageEntity.getContent());
            }

            @Override
            protected void onError(ApiException e) {
                hideProgress();
            }
        });
    }

    @Override
    public String getTitleText() {
        return "一生E齿";
    }
}
