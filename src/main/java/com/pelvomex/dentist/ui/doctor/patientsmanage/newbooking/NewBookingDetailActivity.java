/*
 * Shows an existing booking and lets a doctor edit it, cancel it or call the patient. init() reads
 * the booking and patient ids from the intent, labels the form, registers observers and asks the
 * view model for the booking detail, which update() copies into the fields and widgets. Time and
 * duration pickers, the state picker, the "tag_info" event bus and onActivityResult from the
 * adviser, doctor and department screens each overwrite those same fields. Save runs check() and
 * then saveEdit(), which builds an AddBookReq from the fields and radio groups. The save and
 * cancel results, and any ApiException, come back through view model LiveData, which hides the
 * progress and usually closes the screen.
 */
package com.pelvomex.dentist.ui.doctor.patientsmanage.newbooking;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pelvomex.baselibrary.listeners.ViewClickListener;
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity;
import com.pelvomex.baselibrary.utils.LogUtil;
import com.pelvomex.baselibrary.utils.SoftKeyboardUtil;
import com.pelvomex.baselibrary.utils.TimeUtil;
import com.pelvomex.baselibrary.utils.ToastUtil;
import com.pelvomex.baselibrary.views.CallDialog;
import com.pelvomex.baselibrary.views.CommonDialog;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.databinding.ActivityNewBookingDetailsBinding;
import com.pelvomex.dentist.entity.AddBookReq;
import com.pelvomex.dentist.entity.BookInfo;
import com.pelvomex.dentist.entity.BookingState;
import com.pelvomex.dentist.entity.Doctor;
import com.pelvomex.dentist.entity.HospitalDepartment;
import com.pelvomex.dentist.entity.Patient;
import com.pelvomex.dentist.entity.TagBean;
import com.pelvomex.dentist.func.select.department.DepartmentSelectActivity;
import com.pelvomex.dentist.ui.consultcenter.doctor.NewDoctorListActivity;
import com.pelvomex.dentist.ui.doctor.patientsmanage.PatientListSelectActivity;
import com.pelvomex.dentist.ui.mouthselfcheck.doctor.SelectLabelsActivity;
import com.pelvomex.dentist.utils.BookingUtil;
import com.pelvomex.dentist.utils.TextUtil;
import com.pelvomex.dentist.utils.TimePickerUtil;
import com.pelvomex.dentist.viewmodels.BookingCureViewModel;
import com.pelvomex.libnetwork.exception.ApiException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NewBookingDetailActivity extends BaseBindingActivity<ActivityNewBookingDetailsBinding> {
    private String doctorName = "";
    private long doctorId;

    /**
     * Starts at 0, but init() replaces it with the intent extra (-1 if absent), and update()
     * replaces it again when the loaded booking has a patient.
     */
    private long patientId = 0;
    private String patientName = "";
    // 预约状态
    private BookingState bookingState = null;

    /**
     * Empty until a time is picked or loaded, and check() refuses to save while it is empty; it
     * always holds the TimeUtil.getYMDHM format that saveEdit() sends.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Duration in milliseconds, 15 * 60 * 1000 = 900000 by default; the duration picker or
     * update() overwrites it, and saveEdit() adds it to startTime to get the end time.
     */
    private long treatmentTime = 15 * 60 * 1000L; // 毫秒

    /**
     * Stays 0 if neither the booking nor the adviser picker supplies one, and it is sent as is
     * because check() does not test it.
     */
    private long adviserId = 0;
    private String adviserName = "";

    private long departmentId = 0;
    private String departmentName = "";

    /**
     * Null until a treatment item is loaded or chosen; check() blocks saving while it is null.
     */
    private TagBean tagBean;
    private BookingCureViewModel viewModel;
    /**
     * Id of the booking being edited, -1 if the extra is missing; used both to load the detail and
     * to cancel the booking.
     */
    private long objectId;
    /**
     * Filled once by BookingUtil.initNewBookStates in init(); the state picker shows it and uses
     * the picked index into it.
     */
    private List<BookingState> states = new ArrayList<>();
    /**
     * Set by update() from the booking's patient; while it is empty the call button only shows a
     * toast.
     */
    private String patientMobile = "";


    /**
     * id is the booking's objectId; patientId is only an initial value, because the loaded
     * booking's patient replaces it.
     */
    public static void start(Context context, long id, long patientId) {
        Intent intent = new Intent(context, NewBookingDetailActivity.class);
        intent.putExtra("objectId", id);
        intent.putExtra("patientId", patientId);
        context.startActivity(intent);
    }


    @Override
    public void init() {
        objectId = getIntent().getLongExtra("objectId", -1);
        patientId = getIntent().getLongExtra("patientId", -1);
        // The view model must exist before initData() registers observers on its LiveData, and
        // states must be filled before the state picker can open.
        viewModel = new ViewModelProvider(this).get(BookingCureViewModel.class);
        BookingUtil.initNewBookStates(states);
        initUI();
        initData();
    }

    private void initUI() {
        this.binding.include1.tvQuickDetailName.setText("患者姓名");
        this.binding.include2.tvQuickDetailName.setText("就诊类型");
        this.binding.include3.tvQuickDetailName.setText("预约类型");
        this.binding.include4.tvQuickDetailName.setText("预约时间");
        this.binding.include5.tvQuickDetailName.setText("治疗项目");
        this.binding.include6.tvQuickDetailName.setText("持续时间");
        this.binding.include7.tvQuickDetailName.setText("口腔顾问");
        this.binding.include8.tvQuickDetailName.setText("科室");
        this.binding.include9.tvQuickDetailName.setText("医生");
        this.binding.include10.tvQuickDetailName.setText("预约状态");
        this.binding.include11.tvQuickDetailName.setText("备注信息");
        this.binding.include12.tvQuickDetailName.setText("预约时段");

        // The starred rows are marked as required, but check() enforces only the time, the
        // treatment item and the doctor.
        TextUtil.markStar(this.binding.include2.tvQuickDetailName);
        TextUtil.markStar(this.binding.include3.tvQuickDetailName);
        TextUtil.markStar(this.binding.include4.tvQuickDetailName);
        TextUtil.markStar(this.binding.include5.tvQuickDetailName);
        TextUtil.markStar(this.binding.include6.tvQuickDetailName);
        TextUtil.markStar(this.binding.include9.tvQuickDetailName);

        this.binding.include2.rbOne.setText("初诊");
        this.binding.include2.rbTwo.setText("复诊");

        this.binding.include3.rbOne.setText("预约");
        this.binding.include3.rbTwo.setText("到店");

        // -1 is RadioGroup's id for no selection, so the visit-type and booking-type groups start
        // unchecked until update() checks the loaded values.
        this.binding.include2.radioGroupQuickDetailState.setCheckWithoutNotif(-1);
        this.binding.include3.radioGroupQuickDetailState.setCheckWithoutNotif(-1);
        this.binding.include4.edQuickDetailContent.setHint("请选择预约时间");
        this.binding.include5.edQuickDetailContent.setHint("请选择治疗项目");
        this.binding.include6.edQuickDetailContent.setText("");
        this.binding.include7.edQuickDetailContent.setHint("请选择口腔顾问");
        this.binding.include8.edQuickDetailContent.setHint("请选择科室");
        this.binding.include9.edQuickDetailContent.setHint("请选择医生");
        this.binding.include10.edQuickDetailContent.setHint("请选择预约状态");
        this.binding.include11.edQuickDetailDesc.setHint("请输入备注信息");

        this.binding.include12.rbOne.setText("上午");
        this.binding.include12.rbTwo.setText("下午");


        // The patient row has no chooser icon, so the patient shown comes from the loaded booking.
        this.binding.include1.imgQuickDetailChoice.setVisibility(View.GONE);



        this.binding.include4.imgQuickDetailChoice.setOnClickListener(new ViewClickListener() {
            @Override
            public void viewClick(View v) {
                SoftKeyboardUtil.hideKeyboard(NewBookingDetailActivity.this);
                // startTime changes only when a date comes back; the field then shows the getYMDHM
                // text, not the getYMDHM3 text that update() displays.
                TimePickerUtil.showTimePickerForStartTime(mContext, 0, new TimePickerUtil.OnTimeSelect() {
                    @Override
                    public void OnTimeSelectResult(Date date) {
                        if (date != null) {
                            startTime = TimeUtil.getYMDHM(date.getTime());
                            binding.include4.edQuickDetailContent.setText(startTime);
                        }

                    }
                });
            }
        });

        this.binding.include5.imgQuickDetailChoice.setOnClickListener(new ViewClickListener() {
            @Override
            public void viewClick(View v) {
                // The chosen item does not return through onActivityResult; it arrives on the
                // "tag_info" event bus observed in initData().
                SelectLabelsActivity.start(mContext, 1, "选择治疗项目", false);
            }
        });

        this.binding.include6.imgQuickDetailChoice.setOnClickListener(new ViewClickListener() {
            @Override
            public void viewClick(View v) {
                SoftKeyboardUtil.hideKeyboard(NewBookingDetailActivity.this);
                TimePickerUtil.showTimePickerForBookingTime(mContext, new TimePickerUtil.OnTimeSelect() {
                    @Override
                    public void OnTimeSelectResult(Date date) {
                        // The picked Date is used as a duration: its epoch milliseconds become
                        // treatmentTime, and getBookingTimeStr turns them into display text.
                        treatmentTime = date.getTime();
                        binding.include6.edQuickDetailContent.setText(TimePickerUtil.getBookingTimeStr(date.getTime()));
                    }
                });
            }
        });

        /**
         * 口腔顾问
         */
        this.binding.include7.imgQuickDetailChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked adviser comes back to onActivityResult under ADVISER_REQUEST_CODE.
                NewDoctorListActivity.start(NewBookingDetailActivity.this, "选择顾问", "7", false, NewDoctorListActivity.ADVISER_REQUEST_CODE);
            }
        });
        this.binding.include8.imgQuickDetailChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked department comes back to onActivityResult under
                // DEPARTMENT_SELECT_REQUEST_CODE.
                DepartmentSelectActivity.start(NewBookingDetailActivity.this);
            }
        });
        this.binding.include9.imgQuickDetailChoice.setOnClickListener(new ViewClickListener() {
            @Override
            public void viewClick(View v) {
                // Uses the same list screen as the adviser chooser, but with DOCTOR_REQUEST_CODE,
                // so onActivityResult can tell the two results apart.
                NewDoctorListActivity.start(NewBookingDetailActivity.this, "选择医生", "2,9", false, NewDoctorListActivity.DOCTOR_REQUEST_CODE);
            }
        });
        this.binding.include10.imgQuickDetailChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoftKeyboardUtil.hideKeyboard(NewBookingDetailActivity.this);
                // The picker is built once and kept in pvOptions; setPicker reloads states on
                // every open, and options1 is the index of the picked state in that list.
                if (pvOptions == null) {
                    pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            // Replaces the state rebuilt by update(), so saveEdit() sends the
                            // value of the state picked here.
                            bookingState = states.get(options1);
                            binding.include10.edQuickDetailContent.setText(states.get(options1).getName());
                        }
                    }).build();
                }

                pvOptions.setPicker(states);
                pvOptions.show();
            }
        });

        this.binding.btnSave.setOnClickListener(new ViewClickListener() {
            @Override
            public void viewClick(View v) {
                // Validation runs first, so no progress is shown and no request is sent when a
                // required field is missing.
                if (check()) {
                    saveEdit();
                }
            }
        });

        this.binding.btnCancel.setOnClickListener(new ViewClickListener() {
            @Override
            public void viewClick(View v) {
                // Cancelling needs no form input, only objectId, and it asks for confirmation
                // first.
                cancelBookByDoctor();
            }
        });
        //联系患者
        this.binding.btnCall.setOnClickListener(new ViewClickListener() {
            @Override
            public void viewClick(View v) {
                if (!TextUtils.isEmpty(patientMobile)) {
                    new CallDialog(patientMobile, mContext);
                } else {
                    ToastUtil.show("无联系电话");
                }
            }
        });
    }

    /**
     * Lazily built by the state chooser's click listener and reused on later opens.
     */
    OptionsPickerView pvOptions;

    /**
     * 医生取消预约
     */
    private void cancelBookByDoctor() {
        // On confirm the progress is shown; the cancelBookingLiveData observer hides it and closes
        // the screen, and a failure goes through the exception observer instead.
        new CommonDialog(mContext)
                .setMessage(getString(R.string.text_cancel_book), 1)
                .setButtonText("确认", "取消")
                .setButtonAction(new CommonDialog.ViewClickListener() {
                    @Override
                    public void onPositiveClick(View v, String inputContent) {
                        showProgress("");
                        viewModel.cancelBookingByDoctor(objectId);
                    }

                    @Override
                    public void onNegativeClick(View v) {
                    }
                }).create();
    }

    private void initData() {
        // Each "tag_info" event replaces tagBean; a null event clears it but leaves the old text
        // shown, and check() will then block saving.
        LiveEventBus.get("tag_info", TagBean.class).observe(this, new Observer<TagBean>() {
            @Override
            public void onChanged(TagBean tagBean) {
                NewBookingDetailActivity.this.tagBean = tagBean;
                if (NewBookingDetailActivity.this.tagBean != null) {
                    binding.include5.edQuickDetailContent.setText(NewBookingDetailActivity.this.tagBean.getName());
                }
            }
        });

        // Fires when addOrModifyBooking from saveEdit() succeeds.
        viewModel.addNewBookingLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                modifySuccess();
            }
        });

        viewModel.bookDetailLiveData().observe(this, new Observer<BookInfo>() {
            @Override
            public void onChanged(BookInfo bookInfo) {
                update(bookInfo);
            }
        });

        viewModel.cancelBookingLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                hideProgress();
                ToastUtil.show("已取消");
                finish();
            }
        });


        // Errors from both save and cancel end up here, so error() is what hides the progress
        // after a failure.
        viewModel.getExceptionLiveData().observe(this, new Observer<ApiException>() {
            @Override
            public void onChanged(ApiException apiException) {
                error(apiException);
            }
        });

        // The detail is requested only after every observer is registered, so the result reaches
        // update().
        viewModel.queryBookingDetail(objectId);
    }


    /**
     * Hides the progress that saveEdit() showed.
     */
    private void modifySuccess() {
        hideProgress();
        ToastUtil.show("修改成功");
        finish();
    }


    /**
     * A null exception only hides the progress, without a toast.
     */
    private void error(ApiException e) {
        hideProgress();
        if (e != null) {
            ToastUtil.show(e.getMessage());
        }
    }

    private void update(BookInfo info) {
        // A null detail leaves every field and widget as it is.
        if (info == null) {
            return;
        }
        //联系电话
        if (info.getPatient() != null) {
            patientMobile = info.getPatient().mobile;
        }
        //患者ID
        if (info.getPatient() != null) {
            patientId = info.getPatient().objectId;
            //患者姓名
            patientName = info.getPatient().name;
            binding.include1.edQuickDetailContent.setText(patientName);
        }
        //就诊类型value
        String checkInType = info.getCheckInType();
        // The server value is compared with BookingUtil's value for each name; if neither matches,
        // no button is checked and saveEdit() leaves checkInType unset.
        if (BookingUtil.getValueByName("初诊").equals(checkInType)) {
            binding.include2.rbOne.setChecked(true);
        } else if (BookingUtil.getValueByName("复诊").equals(checkInType)) {
            binding.include2.rbTwo.setChecked(true);
        }
        //预约时段
        String slot = info.getSlot();
        LogUtil.d("预约时段：" + slot);
        // "AM" and "PM" are the same strings that saveEdit() sends for the two slot buttons.
        if ("AM".equals(slot)) {
            binding.include12.rbOne.setChecked(true);
        } else if ("PM".equals(slot)) {
            binding.include12.rbTwo.setChecked(true);
        }
        //预约类型
        String type = info.getType();
        if (BookingUtil.getValueByName("预约").equals(type)) {
            binding.include3.rbOne.setChecked(true);
        } else if (BookingUtil.getValueByName("到店").equals(type)) {
            binding.include3.rbTwo.setChecked(true);
        }
        //预约时间
        treatmentTime = info.getEndTime() - info.getStartTime();
        startTime = TimeUtil.getYMDHM(info.getStartTime());
        // The field shows the getYMDHM3 text, while startTime keeps the getYMDHM form used in the
        // request.
        binding.include4.edQuickDetailContent.setText(TimeUtil.getYMDHM3(info.getStartTime()));
        endTime = TimeUtil.getYMDHM(info.getEndTime());
        //预约标签
        if (info.getTagList() != null && !info.getTagList().isEmpty()) {
            tagBean = new TagBean();
            tagBean.setName(info.getTagList().get(0).getName());
            tagBean.setObjectId(info.getTagList().get(0).getObjectId());
            binding.include5.edQuickDetailContent.setText(tagBean.getName());
        }
        //持续时长
        String bookingTimeStr = TimePickerUtil.getBookingTimeStr(info.getEndTime() - info.getStartTime());
        binding.include6.edQuickDetailContent.setText(bookingTimeStr);
        //口腔顾问
        adviserId = info.getAdviserId();
        adviserName = info.getAdviserName();
        binding.include7.edQuickDetailContent.setText(adviserName);
        //科室
        departmentId = info.getDepartmentId();
        departmentName = info.getDepartmentName();
        binding.include8.edQuickDetailContent.setText(departmentName);
        //医生
        doctorId = info.getDoctorId();
        doctorName = info.getDoctorName();
        binding.include9.edQuickDetailContent.setText(doctorName);
        //预约状态
        bookingState = new BookingState();
        bookingState.setName(info.getStatusName());
        bookingState.setValue(info.getStatus());
        binding.include10.edQuickDetailContent.setText(info.getStatusName());
        //备注
        binding.include11.edQuickDetailDesc.setText(info.getRemark());
    }


    private void saveEdit() {
        // The progress is hidden by modifySuccess() on success or by error() on failure.
        showProgress("");
        AddBookReq req = new AddBookReq();
        req.setObjectId(objectId);
        req.setPatientId(patientId);
        //就诊类型
        switch (binding.include2.radioGroupQuickDetailState.getCheckedRadioButtonId()) {
            case R.id.rb_one:
                req.setCheckInType(BookingUtil.getValueByName("初诊"));
                break;
            case R.id.rb_two:
                req.setCheckInType(BookingUtil.getValueByName("复诊"));
                break;
        }
        //预约类型
        switch (binding.include3.radioGroupQuickDetailState.getCheckedRadioButtonId()) {
            case R.id.rb_one:
                req.setType(BookingUtil.getValueByName("预约"));
                break;
            case R.id.rb_two:
                req.setType(BookingUtil.getValueByName("到店"));
                break;
        }
        //预约时段
        switch (binding.include12.radioGroupQuickDetailState.getCheckedRadioButtonId()) {
            case R.id.rb_one:
                req.setSlot("AM");
                break;
            case R.id.rb_two:
                req.setSlot("PM");
                break;
        }
        req.setStartTime(startTime);
        // The end time is always derived from startTime plus treatmentTime, so the endTime loaded
        // by update() is replaced here.
        endTime = TimePickerUtil.getEndTimeStr(startTime, treatmentTime);
        req.setEndTime(endTime);
        // The request always carries exactly one tag, which check() has made non-null.
        ArrayList<TagBean> list = new ArrayList<>();
        list.add(tagBean);
        req.setTagList(list);

        req.setAdviserId(adviserId);
        req.setAdviserName(adviserName);

        req.setDepartmentId(departmentId);
        req.setDepartmentName(departmentName);
        req.setDoctorId(doctorId);
        req.setDoctorName(doctorName);
        // bookingState is null only if update() never ran and no state was picked, and then no
        // status is set.
        if (bookingState != null) {
            req.setStatus(bookingState.getValue());
        }

        req.setRemark(binding.include11.edQuickDetailDesc.getText().toString());


        viewModel.addOrModifyBooking(req);
    }


    private boolean check() {
        // Checks run in order and stop at the first failure, so only one toast shows.
        if (TextUtils.isEmpty(startTime)) {
            ToastUtil.show("请选择预约时间");
            return false;
        }
        if (tagBean == null) {
            ToastUtil.show("请选择治疗项目");
            return false;
        }
        // 0 means no doctor has been loaded or picked.
        if (doctorId == 0) {
            ToastUtil.show("请选择医生");
            return false;
        }

        return true;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled; a cancelled chooser leaves every field unchanged.
        if(resultCode==Activity.RESULT_OK) {
            switch (requestCode) {

                case PatientListSelectActivity.PATIENT_REQUEST_CODE:
                    // Only the first selected patient is used; an empty or missing list changes
                    // nothing.
                    ArrayList<Patient> selectPatients = data.getParcelableArrayListExtra("selectPatients");
                    if(selectPatients!=null&&!selectPatients.isEmpty()) {
                        patientId = selectPatients.get(0).getObjectId();
                        patientName = selectPatients.get(0).getName();
                        binding.include1.edQuickDetailContent.setText(patientName);
                    }
                    break;
                case NewDoctorListActivity.DOCTOR_REQUEST_CODE://医生选择
                    // Doctor and adviser results share the "selectDoctors" key, so only the
                    // request code tells them apart, and only the first entry is used.
                    ArrayList<Doctor> doctors = data.getParcelableArrayListExtra("selectDoctors");
                    if(doctors!=null&&doctors.size()>0) {
                        doctorId = doctors.get(0).getObjectId();
                        doctorName = doctors.get(0).getName();
                        binding.include9.edQuickDetailContent.setText(doctorName);
                    }
                    break;
                case NewDoctorListActivity.ADVISER_REQUEST_CODE:
                    ArrayList<Doctor> advisers = data.getParcelableArrayListExtra("selectDoctors");
                    if(advisers!=null&&advisers.size()>0) {
                        adviserId = advisers.get(0).getObjectId();
                        adviserName = advisers.get(0).getName();
                        binding.include7.edQuickDetailContent.setText(adviserName);
                    }
                    break;
                case DepartmentSelectActivity.DEPARTMENT_SELECT_REQUEST_CODE:
                    // A missing department extra leaves the current department as it is.
                    HospitalDepartment department = data.getParcelableExtra("department");
                    if(department!=null) {
                        departmentId = department.getObjectId();
                        departmentName = department.getDepartmentName();
                        binding.include8.edQuickDetailContent.setText(departmentName);
                    }
                    break;
            }
        }
    }
    @Override
    public String getTitleText() {
        // Title shown by the base activity.
        return "预约详情";
    }

}
