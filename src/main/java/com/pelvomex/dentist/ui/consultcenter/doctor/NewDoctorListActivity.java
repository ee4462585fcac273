/*
 * A staff picker screen: callers open it with a title, a staff type, an optional search hint and a
 * single- or multi-select flag, then get the chosen Doctor records back as an activity result.
 * initEvents reads those extras, sets the adapter's choose mode, wires the confirm button and
 * creates the view model. The view model's LiveData feeds each loaded page into setData.
 * loadHttpData picks the clinic-doctor query or the by-type personnel query from doctorType.
 * onClickOk gathers the checked rows into a parcelable list under data_key and finishes with
 * RESULT_OK.
 */
package com.pelvomex.dentist.ui.consultcenter.doctor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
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
import com.pelvomex.baselibrary.utils.GlideUtil;
import com.pelvomex.baselibrary.utils.LogUtil;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.entity.Doctor;
import com.pelvomex.dentist.viewmodels.QuickCheckViewModel;
import com.pelvomex.libnetwork.exception.ApiException;

import java.util.ArrayList;

public class NewDoctorListActivity extends BaseListActivity<Doctor> {
    /**
     * Request codes for the doctor, nurse and adviser pickers, so a caller's onActivityResult can
     * tell which picker returned.
     */
    public static final int DOCTOR_REQUEST_CODE = 6001; //医生
    public static final int NURSE_REQUEST_CODE = 6002;  //护士
    public static final int ADVISER_REQUEST_CODE = 6004; //顾问

    /**
     * These defaults are overwritten in initEvents by the intent extras, which are null when a
     * start overload did not set them.
     */
    private boolean isMulti = false;
    private String title = "工作人员";
    private String doctorType = "0";
    private String searchHint = "";
    private QuickCheckViewModel viewModel;

    /**
     * Reused buffer for the result; it is cleared at the start of every confirm, so earlier
     * selections never leak into a new result.
     */
    private ArrayList<Doctor> selectDoctors = new ArrayList<>();

    /**
     * doctorType = -1时查询诊所医生列表;不是-1则按类型查询人员
     */
    public static void start(Activity activity, String title, String doctorType, boolean multi, int requestCode) {
        // Extra keys here must match the keys read in initEvents; this overload sends no
        // searchHint, so the base hint is kept.
        Intent starter = new Intent(activity, NewDoctorListActivity.class);
        starter.putExtra("title", title);
        starter.putExtra("isMulti", multi);
        starter.putExtra("doctorType", doctorType);
        activity.startActivityForResult(starter, requestCode);
    }

    /**
     * @param searchHint  搜索框的Hint
     * @param doctorType  -1时查询诊所医生列表;不是-1则按类型查询人员
     */
    public static void start(Activity activity, String title, String searchHint, String doctorType,
                             boolean multi, int requestCode) {
        // Same as the overload above, plus a searchHint extra that replaces the search box hint
        // when it is non-empty.
        Intent starter = new Intent(activity, NewDoctorListActivity.class);
        starter.putExtra("searchHint", searchHint);
        starter.putExtra("title", title);
        starter.putExtra("isMulti", multi);
        starter.putExtra("doctorType", doctorType);
        activity.startActivityForResult(starter, requestCode);
    }

    /**
     * doctorType = -1时查询诊所医生列表;不是-1则按类型查询人员
     */
    public static void start(Fragment fragment, String title, String doctorType, boolean multi, int requestCode) {
        // The intent is built from the fragment's context and started through the fragment, so the
        // result goes to the fragment's onActivityResult.
        Intent starter = new Intent(fragment.getContext(), NewDoctorListActivity.class);
        starter.putExtra("isMulti", multi);
        starter.putExtra("title", title);
        starter.putExtra("doctorType", doctorType);
        fragment.startActivityForResult(starter, requestCode);
    }

    /**
     * @param searchHint  搜索框的Hint
     * @param doctorType  -1时查询诊所医生列表;不是-1则按类型查询人员
     */
    public static void start(Fragment fragment, String title, String searchHint, String doctorType,
                             boolean multi, int requestCode) {
        Intent starter = new Intent(fragment.getContext(), NewDoctorListActivity.class);
        starter.putExtra("searchHint", searchHint);
        starter.putExtra("isMulti", multi);
        starter.putExtra("title", title);
        starter.putExtra("doctorType", doctorType);
        fragment.startActivityForResult(starter, requestCode);
    }

    @Override
    public BaseRVAdapter<Doctor> getAdapter() {
        return new BaseRVAdapter<Doctor>(mContext, R.layout.item_doctor_list2) {
            @Override
            public void bindData(BaseViewHolder holder, Doctor item, int viewType, int layoutPosition) {
                ViewGroup rootView = (ViewGroup) holder.getView(R.id.item_root);
                ImageView head = (ImageView) holder.getView(R.id.header);
                TextView name = (TextView) holder.getView(R.id.name);
                TextView role = (TextView) holder.getView(R.id.role);
                CheckedTextView ivCheck = (CheckedTextView) holder.getView(R.id.iv_check_status);
                name.setText(item.getName());
                role.setText(item.getDoctorRankString());

                // Name and rank views are hidden when their text is empty, so rows without a rank
                // leave no blank line.
                name.setVisibility(TextUtils.isEmpty(item.getName()) ? View.GONE : View.VISIBLE);
                role.setVisibility(TextUtils.isEmpty(item.getDoctorRankString()) ? View.GONE : View.VISIBLE);
                GlideUtil.loadUrl(mContext, item.getHeadImage(), head, R.drawable.ic_header_default_doctor);
                // The click passes the layoutPosition captured at bind time to the base adapter's
                // check toggle, which applies the single or multi mode set in initEvents.
                holder.itemView.setOnClickListener(v -> {
                    updatePosCheckStatus(layoutPosition);
                });
                // One check state drives both the checkbox and the row background: a blue rounded
                // border when checked, a white fill otherwise.
                ivCheck.setChecked(getCheckStatus(layoutPosition));
                rootView.setBackgroundResource(getCheckStatus(layoutPosition)?R.drawable.libbase_shape_rect_round_blue_border_8dp:R.drawable.shape_rect_round_white_fill_8dp);
            }
        };
    }

    @Override
    protected void initEvents() {
        isMulti = getIntent().getBooleanExtra("isMulti", false);
        title = getIntent().getStringExtra("title");
        titleView.setText(title);
        doctorType = getIntent().getStringExtra("doctorType");
        searchHint = getIntent().getStringExtra("searchHint");
        LogUtil.d("searchHint:" + searchHint);
        // A null or empty hint is skipped, so the search box keeps the hint it already had.
        if (searchHint != null && !searchHint.isEmpty()) {
            etSearch.setHint(searchHint);
        }
        // 1：单选 2：多选
        if (!isMulti) {
            mAdapter.setChooseMode(BaseRVAdapter.CHOOSE_SINGLE);
        } else {
            mAdapter.setChooseMode(BaseRVAdapter.CHOOSE_MULTI);
        }
        titleRight1.setText("确认");
        titleRight1.setTextColor(Color.parseColor("#74ADFF"));
        titleRight1.setOnClickListener(new ViewClickListener() {
            @Override
            public void viewClick(View v) {
                onClickOk();
            }
        });
        // initData runs last here. It creates viewModel, and loadHttpData dereferences viewModel,
        // so data loading depends on this call having happened.
        initUI();
        initData();
    }

    private void initData() {
        // ViewModelProvider scopes the view model to this activity, so it survives configuration
        // changes along with its LiveData.
        viewModel = new ViewModelProvider(this).get(QuickCheckViewModel.class);
        viewModel.doctorMutableLiveData().observe(this, new Observer<BasePageEntity<Doctor>>() {
            @Override
            public void onChanged(BasePageEntity<Doctor> basePageEntity) {
                setData(basePageEntity);
            }
        });
        viewModel.getExceptionLiveData().observe(this, new Observer<ApiException>() {
            @Override
            public void onChanged(ApiException exception) {

            }
        });
    }

    private void onClickOk() {
        selectDoctors.clear();
        // With no rows loaded, confirm does nothing: no result is set and the screen stays open.
        if (mAdapter.getDataList() == null || mAdapter.getDataList().isEmpty()) return;
        if (!isMulti) {
            // An index of -1 means nothing is checked; the activity then still finishes with
            // RESULT_OK and an empty list.
            if (mAdapter.getCheckedIndex() > -1) {
                Doctor doctor = mAdapter.getDataList().get(mAdapter.getCheckedIndex());
                selectDoctors.add(doctor);
            }
        } else {
            if (mAdapter.getCheckedData() != null) {
                selectDoctors.addAll(mAdapter.getCheckedData());
            }
        }
        Intent intent = new Intent();
        // putParcelableArrayListExtra requires Doctor to be Parcelable; callers read the list back
        // with the key data_key.
        intent.putParcelableArrayListExtra(data_key, selectDoctors);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void loadHttpData() {
        // The string "-1" selects the clinic doctor list; any other value, for example "2", runs
        // queryPersonalList(mPage, DEFAULT_SIZE, "2", keyWords), and a null type takes this branch
        // too.
        if ("-1".equals(doctorType)) {
            viewModel.queryClinicDoctorList(mPage, DEFAULT_SIZE, keyWords);
        } else {
            viewModel.queryPersonalList(mPage, DEFAULT_SIZE, doctorType, keyWords);
        }
    }

    /**
     * The result intent key under which the selected doctors are returned.
     */
    public static final String data_key = "selectDoctors";

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        LinearItemDecoration decoration = new LinearItemDecoration(mContext,16,12);
        // Padding is enabled on all four sides, so the first and last cards are also inset.
        decoration.setShowPadding(true,true,true,true);
        return decoration;
    }

    private void initUI() {
    }

    @Override
    protected boolean searchAble() {
        // Turning search on makes the base list use keyWords, which loadHttpData passes to either
        // query.
        return true;
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_new_doctor_list;
    }

    @Override
    protected String getSearchHint() {
        // This is the hint when no searchHint extra is given; initEvents replaces it when the
        // extra is non-empty.
        return "输入姓名搜索";
    }

    @Override
    protected String getTitleText() {
        // The visible title comes from the title extra, which initEvents puts into titleView.
        return "";
    }
}
