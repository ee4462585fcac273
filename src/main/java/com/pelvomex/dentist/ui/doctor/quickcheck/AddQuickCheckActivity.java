/*
 * Builds a form for creating a quick check record from seven labelled rows taken from included
 * layouts. The unit, staff and adviser rows are filled by other activities started for a result,
 * and onActivityResult stores what comes back in the organization, doctorList and adviser fields.
 * The date row is filled by a time picker, and the count and text rows are typed. On the add
 * button the form is read, validated by check() and handed to
 * QuickCheckViewModel.addOrModifyCheck. The view model's LiveData then either opens the detail
 * screen for the new record and closes this one, or shows the error as a toast.
 */
package com.pelvomex.dentist.ui.doctor.quickcheck;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.pelvomex.baselibrary.listeners.ViewClickListener;
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity;
import com.pelvomex.baselibrary.utils.SoftKeyboardUtil;
import com.pelvomex.baselibrary.utils.TimeUtil;
import com.pelvomex.baselibrary.utils.ToastUtil;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.databinding.ActivityAddQuickCheckBinding;
import com.pelvomex.dentist.entity.Doctor;
import com.pelvomex.dentist.entity.Organization;
import com.pelvomex.dentist.entity.QuickCheck;
import com.pelvomex.dentist.entity.QuickDoctor;
import com.pelvomex.dentist.ui.consultcenter.doctor.NewDoctorListActivity;
import com.pelvomex.dentist.ui.digitalcheck.SelectCompanyListActivity;
import com.pelvomex.dentist.utils.TextUtil;
import com.pelvomex.dentist.viewmodels.QuickCheckViewModel;
import com.pelvomex.libnetwork.exception.ApiException;

import java.util.ArrayList;
import java.util.Date;

/**
 * The generic binding type gives access to the include1 to include7 rows and the two buttons
 * through the inherited binding field.
 */
public class AddQuickCheckActivity extends BaseBindingActivity<ActivityAddQuickCheckBinding> {

    private QuickCheckViewModel viewModel;

    /**
     * Staff chosen in the staff picker, converted to QuickDoctor. It is replaced as a whole on
     * each result and sent as it is with the add request, or sent empty if nothing was chosen.
     */
    private ArrayList<QuickDoctor> doctorList = new ArrayList<>();
    /**
     * Null until a unit comes back from the company picker, and check() refuses to submit while it
     * is null.
     */
    private Organization organization;
    /**
     * Stays 0 if no adviser is picked, and that 0 is what the add request then sends.
     */
    private long adviserId;        //销售顾问id
    private String adviserName;

    @Override
    public void init() {
        initUI();
        initData();
    }

    private void initUI() {
        // A single arrow drawable is given explicit bounds because setCompoundDrawables draws
        // nothing without them. The same instance is reused on the unit, staff and adviser rows.
        Drawable drawable = getResources().getDrawable(R.drawable.ic_triangle_right_gray);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

        //义诊单位
        binding.include1.tvQuickDetailName.setText("义诊单位");
        binding.include1.edQuickDetailContent.setHint("请输入义诊单位名称");
        // Disabled so the unit can only come from the picker result, which writes the name here.
        binding.include1.edQuickDetailContent.setEnabled(false);
        binding.include1.imgQuickDetailChoice.setCompoundDrawables(null,null,drawable,null);
        binding.include1.imgQuickDetailChoice.setVisibility(View.VISIBLE);
        binding.include1.imgQuickDetailChoice.setOnClickListener(new ViewClickListener() {
            @Override
            public void viewClick(View v) {
                intentToSelectListActivity();
            }
        });

        //义诊日期
        binding.include2.tvQuickDetailName.setText("义诊日期");
        binding.include2.edQuickDetailContent.setHint("请输入义诊日期");
        // The date is only set from the picker, as the string TimeUtil.getYMD makes from the
        // chosen time, and that string is later sent unchanged.
        binding.include2.edQuickDetailContent.setEnabled(false);
        binding.include2.imgQuickDetailChoice.setVisibility(View.VISIBLE);
        binding.include2.imgQuickDetailChoice.setOnClickListener(new ViewClickListener() {
            @Override
            public void viewClick(View v) {
                // Hides the soft keyboard first so it does not cover the picker that is shown
                // next.
                SoftKeyboardUtil.hideKeyboard(AddQuickCheckActivity.this);
                TimePickerBuilder pickerBuilder = new TimePickerBuilder(AddQuickCheckActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        binding.include2.edQuickDetailContent.setText(TimeUtil.getYMD(date.getTime()));
                    }
                });
                // A new picker is built on every click, so no picker state is kept between opens.
                pickerBuilder.build().show();
            }
        });

        //工作人员
        binding.include3.tvQuickDetailName.setText("工作人员");
        binding.include3.edQuickDetailContent.setHint("请选择工作人员");
        binding.include3.edQuickDetailContent.setEnabled(false);
        binding.include3.imgQuickDetailChoice.setCompoundDrawables(null, null, drawable, null);
        binding.include3.imgQuickDetailChoice.setVisibility(View.VISIBLE);
        binding.include3.imgQuickDetailChoice.setOnClickListener(new ViewClickListener() {
            @Override
            public void viewClick(View v) {
                showChosePer();
            }
        });

        //就诊人数
        binding.include4.tvQuickDetailName.setText("就诊人数");
        // This row has no picker, so the arrow is hidden and the field stays editable, limited to
        // digits by the number input type.
        binding.include4.imgQuickDetailChoice.setVisibility(View.GONE);
        binding.include4.edQuickDetailContent.setHint("请输入就诊人数");
        binding.include4.edQuickDetailContent.setEnabled(true);
        binding.include4.edQuickDetailContent.setInputType(InputType.TYPE_CLASS_NUMBER);

        //活动备注
        binding.include5.tvQuickDetailName.setText("活动备注");
        binding.include5.edQuickDetailDesc.setHint("请输入活动备注");
        binding.include5.edQuickDetailDesc.setEnabled(true);

        //销售顾问
        binding.include6.tvQuickDetailName.setText("销售顾问");
        binding.include6.imgQuickDetailChoice.setCompoundDrawables(null, null, drawable, null);
        binding.include6.imgQuickDetailChoice.setVisibility(View.VISIBLE);
        binding.include6.edQuickDetailContent.setHint("请选择销售顾问");
        binding.include6.imgQuickDetailChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the doctor list with the string "7" and single selection (false). The
                // result comes back under ADVISER_REQUEST_CODE.
                NewDoctorListActivity.start(AddQuickCheckActivity.this, "销售顾问", "7", false, NewDoctorListActivity.ADVISER_REQUEST_CODE);

            }
        });

        //义诊说明
        binding.include7.tvQuickDetailName.setText("义诊单说明");
        binding.include7.edQuickDetailDesc.setHint("请输入义诊单说明");
        binding.include7.edQuickDetailDesc.setEnabled(true);
        // Caps the explanation at 96 characters while typing.
        binding.include7.edQuickDetailDesc.setFilters(new InputFilter[]{new InputFilter.LengthFilter(96)});

       binding.btnTrueAdd.setOnClickListener(new ViewClickListener() {
           @Override
           public void viewClick(View v) {
               //就诊人数
               String strCount = binding.include4.edQuickDetailContent.getText().toString().trim();
               // Defaults to 0 for an empty field, though check() below blocks an empty count
               // anyway; for example, "12" parses to 12.
               long number = 0;
               if (!TextUtils.isEmpty(strCount)) {
                   number = Long.parseLong(strCount);
               }
               //义诊日期
               String strDate = binding.include2.edQuickDetailContent.getText().toString().trim();

               //活动备注
               String remark = binding.include5.edQuickDetailDesc.getText().toString();
               String checkExplain = binding.include7.edQuickDetailDesc.getText().toString();
               // The request is only made when check() passes, and that needs a unit, so these -1
               // and null defaults never reach it.
               long organizationId = -1;
               String organizationName = null;
               if (organization!=null) {
                    organizationId = organization.getObjectId();
                    organizationName = organization.getName();
               }
               // Passes -1 as the first argument, null between remark and adviserId, and false
               // last, with an adviser id of 0 when none was chosen. The result arrives through
               // addResponseLiveData, not as a return value.
               if (check()) viewModel.addOrModifyCheck(-1, doctorList, number, strDate, organizationId, organizationName, remark, null, adviserId, checkExplain, false);
           }
       });

        binding.btnCancel.setOnClickListener(new ViewClickListener() {
            @Override
            public void viewClick(View v) {
                finish();
            }
        });

        // Marks the unit, date and count labels, the three fields check() requires.
        TextUtil.markStar(binding.include1.tvQuickDetailName);
        TextUtil.markStar(binding.include2.tvQuickDetailName);
        TextUtil.markStar(binding.include4.tvQuickDetailName);
    }

    private void initData() {
        // Scoped to this activity, so the observers below are bound to its lifecycle and stop
        // receiving once it is destroyed.
        viewModel = new ViewModelProvider(this).get(QuickCheckViewModel.class);
        viewModel.addResponseLiveData().observe(this, new Observer<QuickCheck>() {
            @Override
            public void onChanged(QuickCheck quickCheck) {
                addSuccess(quickCheck);
            }
        });
        viewModel.getExceptionLiveData().observe(this, new Observer<ApiException>() {
            @Override
            public void onChanged(ApiException e) {
                // Shows the message of any non-null error as a toast while the form stays open.
                if (e!= null) ToastUtil.show(e.getMessage());
            }
        });

    }

    private void addSuccess(QuickCheck quickCheck) {
        // Opens the detail screen by the id of the record just returned, then closes the form so
        // going back does not land on it.
        QuickCheckDetailActivity.startCheckDetail(this , quickCheck.getId());
        finish();
    }

    private void showChosePer() {
        // Multi-select (true) staff list with the string "2,9". The selection returns under
        // DOCTOR_REQUEST_CODE.
        NewDoctorListActivity.start(this, "工作人员", "2,9", true, NewDoctorListActivity.DOCTOR_REQUEST_CODE);
    }

    /**
     * Checks the required inputs in the order unit, date, count. It shows a toast for the first
     * one missing and returns false; the count only has to be non-empty here.
     */
    private boolean check() {
        if (organization == null) {
            ToastUtil.show("请选择义诊单位");
            return false;
        }
        String strDate = binding.include2.edQuickDetailContent.getText().toString().trim();
        if (TextUtils.isEmpty(strDate)) {
            ToastUtil.show("请选择义诊日期");
            return false;
        }
        String strCount = binding.include4.edQuickDetailContent.getText().toString().trim();
        if (TextUtils.isEmpty(strCount)) {
            ToastUtil.show("请选择就诊人数");
            return false;
        }
        return true;
    }

    private void intentToSelectListActivity () {
        // 1111 is this activity's own request code for the unit picker and must match the case in
        // onActivityResult.
        startActivityForResult(new Intent(this, SelectCompanyListActivity.class), 1111);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as backing out of a picker, leave every field as it
        // was.
        if (resultCode == RESULT_OK) switch (requestCode) {
            case 1111:
                // The unit arrives as a Parcelable under "object". A null value still overwrites
                // organization but leaves the displayed name unchanged.
                organization = data.getParcelableExtra("object");
                if (organization != null) {
                    binding.include1.edQuickDetailContent.setText(organization.getName());
                }
                break;
            case NewDoctorListActivity.DOCTOR_REQUEST_CODE:
                ArrayList<Doctor> doctors = data.getParcelableArrayListExtra(PersionListActivity.data_key);
                if (doctors != null) {
                    // A new staff result replaces the previous selection instead of adding to it.
                    // Each doctor's id and name become a QuickDoctor, and the names are shown
                    // joined by spaces, so doctors A and B show "A B " with a trailing space.
                    doctorList.clear();
                    StringBuffer buffer = new StringBuffer();
                    for (Doctor doctor : doctors) {
                        QuickDoctor doc = new QuickDoctor(doctor.getObjectId(), doctor.getName());
                        doctorList.add(doc);
                        buffer.append(doc.getName()).append(" ");
                    }
                    binding.include3.edQuickDetailContent.setText(buffer.toString());
                }
                break;

            case NewDoctorListActivity.ADVISER_REQUEST_CODE:
                ArrayList<Doctor> chooseDoctor = data.getParcelableArrayListExtra("selectDoctors");
                // Reads the same "selectDoctors" key as the staff case. Only the first doctor is
                // taken even if several come back, and an empty or missing list keeps the previous
                // adviser.
                if (chooseDoctor != null && chooseDoctor.size() > 0) {
                    adviserId = chooseDoctor.get(0).getObjectId();
                    adviserName = chooseDoctor.get(0).getName();
                    binding.include6.edQuickDetailContent.setText(adviserName);
                }
                break;
        }
    }

    @Override
    public String getTitleText() {
        return "新增义诊";
    }
}
