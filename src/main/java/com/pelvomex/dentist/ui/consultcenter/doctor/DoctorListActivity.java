/*
 * A deprecated screen that lists doctors of the signed-in user's hospital, filtered by region and
 * search text, and lets the user tick one or several. The intent's "action" sets the mode:
 * "single" keeps one checked row index in the adapter, and any other value toggles a checked flag
 * on each Doctor. On confirm, "forward" sends the stored objectId and the ticked doctors' uids
 * through ConsultCenterApi.sendToDoctor and closes on success. Any other action returns the
 * comma-joined names and ids as the activity result. A region pick, the Enter key or the clear
 * button each call refresh, and loadHttpData reads the current region and search text every time.
 */
package com.pelvomex.dentist.ui.consultcenter.doctor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelvomex.baselibrary.adapter.BaseRVAdapter;
import com.pelvomex.baselibrary.adapter.BaseViewHolder;
import com.pelvomex.baselibrary.entities.BasePageEntity;
import com.pelvomex.baselibrary.uis.activities.BaseListActivity;
import com.pelvomex.baselibrary.utils.GlideUtil;
import com.pelvomex.baselibrary.views.ClearEditText;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.application.OwnApplication;
import com.pelvomex.dentist.entity.Doctor;
import com.pelvomex.dentist.nets.ConsultCenterApi;
import com.pelvomex.dentist.nets.DoctorApi;
import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.exception.ApiException;
import com.pelvomex.libnetwork.util.RxScheduler;
import com.pelvomex.moduleshop.util.AddressPickUtil;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class DoctorListActivity extends BaseListActivity<Doctor> {

    /**
     * Package-private so the generated binder in this package can assign these fields. All four
     * stay null until ButterKnife.bind runs in initEvents.
     */
    TextView tvTitleRight;
    TextView tvLocation;
    ClearEditText etSearch;
    TextView cancel;
    /**
     * Read from the intent's "objectId" extra, and 0 when absent. It is used only as the target
     * passed to sendToDoctor in forward mode.
     */
    private long objectId;
    /**
     * Null when the intent has no "action" extra, which falls into the multi-select branches and
     * the plain result.
     */
    private String action;
    private AddressPickUtil addressPickUtil;
    private int regionId = 0;//地区ID
    private int sort;//排序value

    @Override
    public BaseRVAdapter<Doctor> getAdapter() {
        return new BaseRVAdapter<Doctor>(mContext, R.layout.item_doctor_list) {
            @Override
            public void bindData(BaseViewHolder holder, Doctor bean, int position, int viewType) {
                ImageView ivCheckStatus = (ImageView) holder.getView(R.id.iv_check_status);
                ImageView header = (ImageView) holder.getView(R.id.header);
                TextView name = (TextView) holder.getView(R.id.name);
                TextView role = (TextView) holder.getView(R.id.role);
                TextView clinicName = (TextView) holder.getView(R.id.clinicName);
                TextView distance = (TextView) holder.getView(R.id.distance);
                TextView detail = (TextView) holder.getView(R.id.detail);
                GlideUtil.loadUrl(mContext, bean.getHeadImage(), header);
                name.setText(bean.getName());
                role.setText(bean.getDoctorRankString());
                clinicName.setText(bean.getHospitalName());
                // TextUtils.isEmpty is true for both null and "", so either one shows the
                // not-registered text.
                detail.setText(TextUtils.isEmpty(bean.getGoodAt()) ? "擅长:暂未登记" : "擅长:" + bean.getGoodAt());
                distance.setText(bean.getDistance());
                // Tapping anywhere on the row performs a click on the check icon, so the row and
                // the icon share the one listener set below.
                holder.itemView.setOnClickListener(view -> ivCheckStatus.performClick());//点击这一行: as its check box
                if ("single".equals(action)) {
                    // Single mode keeps one index in the adapter, and the icon shows as checked
                    // only on the row whose value matches it.
                    ivCheckStatus.setOnClickListener(view -> setCheckedIndex(viewType));
                    if (getCheckedIndex() == viewType) {
                        ivCheckStatus.setImageResource(R.drawable.ic_check_box_checked);
                    } else {
                        ivCheckStatus.setImageResource(R.drawable.ic_check_box_unchecked);
                    }
                } else {
                    ivCheckStatus.setOnClickListener(view -> {
                        // Multi mode keeps the selection on the Doctor beans themselves, so it
                        // follows the data, and then this one item is redrawn.
                        bean.setChecked(!bean.isChecked());
                        notifyItemChanged(viewType);
                    });
                    ivCheckStatus.setImageResource(bean.isChecked() ? R.drawable.ic_check_box_checked : R.drawable.ic_check_box_unchecked);
                }
            }
        };
    }

    @Override
    protected String getTitleText() {
        return "医生列表";
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_doctor_list;
    }

    @Override
    protected void initEvents() {
        // Must come first, because the lines and listeners below use the fields that bind fills.
        ButterKnife.bind(this);
        tvTitleRight.setText("确定");

        // Reads action and objectId here, before any confirm can use them.
        resolveIntentData();

        addressPickUtil = new AddressPickUtil(mContext);
        addressPickUtil.addOnPickerResult(new AddressPickUtil.OnPickerResult() {
            @Override
            public void onResult(long id, String text) {
                // The picker id is a long and is narrowed to int. The search text is cleared so
                // the reload, from the first page, filters by region alone.
                regionId = (int) id;
                tvLocation.setText(text);
                etSearch.setText("");
                refresh();
            }
        });
        initTabLayout();

        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Only the key-down of Enter reloads, so one press does not refresh twice.
                // Returning false lets the EditText still handle the key as usual.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    refresh();
                }
                return false;
            }
        });
    }

    private void resolveIntentData() {
        action = getIntent().getStringExtra("action");
        objectId = getIntent().getLongExtra("objectId", 0L);
    }

    @Override
    public void loadHttpData() {
        // The request passes the page, page size, regionId (0 until a region is picked), the
        // current user's hospital objectId and the search box text, and leaves the other arguments
        // null or "". Results go to setData, and any ApiException only calls showError.
        DoctorApi.INSTANCE.getDoctorList(mPage, DEFAULT_SIZE, regionId, null,
                OwnApplication.getInstance().getUser_2().getHospital().objectId,
                null, "", null, etSearch.getText().toString(), null)
                .compose(RxScheduler.io_main()).subscribe(new BaseSubscriber<BasePageEntity<Doctor>>() {
            @Override
            public void onNext(BasePageEntity<Doctor> doctorBasePageEntity) {
                setData(doctorBasePageEntity);
            }

            @Override
            protected void onError(ApiException e) {
                showError();
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_right://确定
                onClickOk();
                break;
            case R.id.tv_location://地区选择
                addressPickUtil.showPicker();
                break;
            case R.id.cancel:
                etSearch.setText("");
                // Clears the search text and sets mPage back to 0 before refresh.
                mPage = 0;
                refresh();
                break;
        }
    }

    /**
     * With an empty list, or in "single" mode with no doctor picked, this returns without setting
     * a result, and the screen stays open.
     */
    private void onClickOk() {
        if(mAdapter.getDataList() == null || mAdapter.getDataList().isEmpty()){
            return;
        }
        StringBuilder names = new StringBuilder();
        StringBuilder ids = new StringBuilder();
        List<Long> userIds = new ArrayList<Long>();
        if (action != null && action.equals("single")) {
            // getCheckedIndex() is -1 until a doctor is picked; then the screen stays open. This
            // branch writes objectId to ids, while the other branch writes uid.
            if (mAdapter.getCheckedIndex() < 0) {
                return;
            }
            Doctor doctor = mAdapter.getDataList().get(mAdapter.getCheckedIndex());
            ids.append(doctor.getObjectId());
            names.append(doctor.getName());
        } else {
            // Each checked doctor adds its name and uid, each followed by a comma. For example,
            // ticking uids 5 and 9 gives ids "5,9," with a trailing comma, and those uids also go
            // into userIds.
            for (Doctor doctor : mAdapter.getDataList()) {
                if (doctor.isChecked()) {
                    names.append(doctor.getName()).append(",");
                    ids.append(doctor.getUid()).append(",");
                    userIds.add(doctor.getUid());
                }
            }
        }
        // Copies userIds into the primitive long array that sendToDoctor takes. Single mode never
        // adds to userIds, so there the array has length 0.
        long[] ids1 = new long[userIds.size()];
        for (int i = 0; i < userIds.size(); i++) {
            ids1[i] = userIds.get(i);
        }
        if (action != null && action.equals("forward")) {
            showProgress(null);
            // On success the progress is hidden and the screen closes. On error only the progress
            // is hidden, so the screen stays open for another try.
            ConsultCenterApi.sendToDoctor(objectId, ids1).subscribe(new BaseSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    hideProgress();
                    finish();
                }

                @Override
                protected void onError(ApiException e) {
                    hideProgress();
                }
            });
        } else {
            // The result carries both strings exactly as built above, including the trailing
            // commas from multi-select.
            Intent intent = new Intent();
            intent.putExtra("names", names.toString());
            intent.putExtra("ids", ids.toString());
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    private void initTabLayout() {
    }
}
