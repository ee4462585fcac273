/*
 * Shows doctors fetched page by page through QuickCheckViewModel as selectable labels and returns
 * the chosen ones to the caller. A caller starts it with one of the two startPersonalList
 * overloads, which put the selection mode, title and a type number into the Intent. initEvents
 * reads those values back before it creates the view model and the first query runs. Each page of
 * doctors is wrapped as a single list item, so one LabelsView row holds a whole page. Toggling a
 * label adds or removes that Doctor in selectDoctors, and the confirm button returns that list as
 * RESULT_OK under data_key.
 */
package com.pelvomex.dentist.ui.doctor.quickcheck;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.baselibrary.adapter.BaseRVAdapter;
import com.pelvomex.baselibrary.adapter.BaseViewHolder;
import com.pelvomex.baselibrary.entities.BasePageEntity;
import com.pelvomex.baselibrary.listeners.ViewClickListener;
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration;
import com.pelvomex.baselibrary.uis.activities.BaseListActivity;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.entity.Doctor;
import com.pelvomex.dentist.viewmodels.QuickCheckViewModel;
import com.pelvomex.libnetwork.exception.ApiException;
import com.pelvomex.modulecommon.views.LabelsView;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class PersionListActivity extends BaseListActivity<List<Doctor>> {

    /**
     * Key under which the selected doctors are returned; AddQuickCheckActivity reads its staff
     * result with it.
     */
    public static final String data_key = "selectDoctors";
    public static final int DOCTOR_REQUEST_CODE = 6001;       //选择工作人员请求码
    public static final int NURSE_REQUEST_CODE = 6002;        //选择护士请求码

    /**
     * Defaults that initEvents overwrites from the Intent, whose own default for isMulti is also
     * true.
     */
    private boolean isMulti = true;
    private String title = "工作人员";
    /**
     * Sent as text to the query in loadHttpData, and 0 when the Intent carries no value.
     */
    private int doctorType = 0;

    private Button btn_sure;
    private QuickCheckViewModel viewModel;
    /**
     * Holds the chosen doctors in selection order across all pages. It is what the confirm button
     * returns, possibly empty.
     */
    private ArrayList<Doctor> selectDoctors = new ArrayList<>();

    @Override
    protected String getTitleText() {
        return title;
    }

    /**
     * Both overloads put the same three extras and differ only in whether the Activity or the
     * Fragment receives onActivityResult.
     */
    public static void startPersonalList(Activity mActivity, boolean multi, int requestCode, String action, int doctorType){
        Intent intent = new Intent(mActivity, PersionListActivity.class);
        intent.putExtra("isMulti", multi);
        intent.putExtra("title", action);
        intent.putExtra("doctorType", doctorType);
        mActivity.startActivityForResult(intent, requestCode);
    }

    public static void startPersonalList(Fragment mFragment, boolean multi, int requestCode, String action, int doctorType){
        Intent intent = new Intent(mFragment.getContext(), PersionListActivity.class);
        intent.putExtra("isMulti", multi);
        intent.putExtra("title", action);
        intent.putExtra("doctorType", doctorType);
        mFragment.startActivityForResult(intent, requestCode);
    }
    @Override
    protected void initEvents() {
        isMulti = getIntent().getBooleanExtra("isMulti", true);
        // With no title extra this becomes null, replacing the default, and that null is both
        // shown and returned by getTitleText.
        title = getIntent().getStringExtra("title");
        titleView.setText(title);
        doctorType = getIntent().getIntExtra("doctorType", 0);
        initUI();
        initData();
    }

    private void initUI() {
        btn_sure = findViewById(R.id.btn_sure);
        btn_sure.setOnClickListener(new ViewClickListener() {
            @Override
            public void viewClick(View v) {
                Intent intent = new Intent();
                // Returns the current selection even when it is empty, so the caller gets an empty
                // list rather than a missing extra.
                intent.putParcelableArrayListExtra(data_key, selectDoctors);
                setResult(RESULT_OK, intent);
                exit();
            }
        });
    }

    private void exit() {
        finish();
    }

    private void initData() {
        viewModel = new ViewModelProvider(this).get(QuickCheckViewModel.class);
        viewModel.doctorMutableLiveData().observe(this, new Observer<BasePageEntity<Doctor>>() {
            @Override
            public void onChanged(BasePageEntity<Doctor> doctorBasePageEntity) {

                // Wraps the page into a one-element list, so the adapter, whose item type is
                // List<Doctor>, receives one item per page. The first and last flags are copied so
                // the paged wrapper keeps the page position.
                List<List<Doctor>> personalList = new ArrayList<>();
                List<Doctor> doctors = doctorBasePageEntity.getContent();
                personalList.add(doctors);

                BasePageEntity<List<Doctor>> basePageEntity = new BasePageEntity<List<Doctor>>();
                basePageEntity.setFirst(doctorBasePageEntity.isFirst());
                basePageEntity.setLast(doctorBasePageEntity.isLast());
                basePageEntity.setContent(personalList);

                setData(basePageEntity);
            }
        });
        viewModel.getExceptionLiveData().observe(this, new Observer<ApiException>() {
            @Override
            public void onChanged(ApiException apiException) {

            }
        });
    }

    @Override
    public BaseRVAdapter<List<Doctor>> getAdapter() {
        return new BaseRVAdapter<List<Doctor>>(mContext, R.layout.item_multi_select_labels) {
            @Override
            public void bindData(BaseViewHolder holder, List<Doctor> data, int position, int viewType) {
                LabelsView labelsView = (LabelsView) holder.getView(R.id.labs_view);
                // Only single mode is set explicitly; otherwise the LabelsView keeps whatever
                // select type it already has.
                if (!isMulti) labelsView.setSelectType(LabelsView.SelectType.SINGLE);
                labelsView.setLabels(data, new LabelsView.LabelTextProvider<Doctor>() {
                    @Override
                    public CharSequence getLabelText(TextView label, int position, Doctor data) {
                        return data.getName();
                    }
                });
                labelsView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                    @Override
                    public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                        if (data instanceof Doctor) {
                            if (isSelect) {
                                selectDoctors.add((Doctor) data);
                            } else {
                                // remove(Object) takes out the first element equal to the
                                // deselected Doctor by equals.
                                selectDoctors.remove(data);
                            }
                        }
                    }
                });
            }
        };
    }

    @Override
    public void loadHttpData() {
        // Requests page mPage with the fixed value 150 and doctorType as text, so 0 becomes "0".
        // The response arrives through doctorMutableLiveData.
        viewModel.queryPersonalList(mPage, 150, doctorType + "",null);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        LinearItemDecoration decoration = new LinearItemDecoration(mContext,0, 0);
        decoration.setShowPadding(false,false,false,false);
        return decoration;
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_persion_list;
    }
}
