/*
 * Collects the details of one new booking and submits it through BookingCureViewModel. Either
 * start method opens the screen. init reads the extras, fills the status list, wires the rows,
 * registers observers and then asks for the patient's latest booking to prefill the treatment
 * item. Patient, doctor, adviser and department picks come back through onActivityResult. The
 * treatment item arrives on the "tag_info" event bus or from the latest-booking query. The submit
 * button runs check() and then addNewBooking(); the view model's success or exception LiveData
 * then hides the progress, and success also closes the screen.
 */
package com.pelvomex.dentist.ui.doctor.patientsmanage.newbooking;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pelvomex.baselibrary.entities.BasePageEntity;
import com.pelvomex.baselibrary.entities.HospitalStaff;
import com.pelvomex.baselibrary.entities.UserIdentity;
import com.pelvomex.baselibrary.listeners.ViewClickListener;
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity;
import com.pelvomex.baselibrary.utils.SoftKeyboardUtil;
import com.pelvomex.baselibrary.utils.TimeUtil;
import com.pelvomex.baselibrary.utils.ToastUtil;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.application.OwnApplication;
import com.pelvomex.dentist.databinding.ActivityAddNewBookingBinding;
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

public class AddNewBookingActivity extends BaseBindingActivity<ActivityAddNewBookingBinding> {


    private String doctorName = "";//医生名字
    /**
     * Stays 0 until a doctor is preset in initDefaultData or picked in onActivityResult; check()
     * rejects 0.
     */
    private long doctorId;//医生id
    /**
     * 0 means no patient yet: it makes initUI show the patient chooser, makes queryBookProject
     * return early and makes check() refuse to submit.
     */
    private long patientId = 0;
    private String patientName = "";
    private BookingState bookingState = null;
    /**
     * Kept as the "yyyy-MM-dd HH:mm" style text from TimeUtil.getYMDHM; an empty value fails
     * check().
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Treatment duration in milliseconds: 15 * 60 * 1000 = 900000, matching the "15分钟" label set
     * in initDefaultData, so an untouched duration row still sends a 15-minute booking.
     */
    private long treatmentTime = 15 * 60 * 1000;
    /**
     * 0 and an empty name are sent as they are when no adviser is picked, because the adviser is
     * not validated.
     */
    private long adviserId = 0;
    private String adviserName = "";
    /**
     * Like the adviser, the department is optional and is sent as 0 with an empty name when none
     * is picked.
     */
    private long departmentId = 0;
    private String departmentName = "";
    /**
     * The single treatment item sent in the request; it is required by check() and reset to null
     * whenever a new patient is queried.
     */
    private TagBean tagBean;
    private BookingCureViewModel viewModel;
    /**
     * Options for the status picker, filled by BookingUtil.initNewBookStates in init; picker
     * indexes map straight into this list.
     */
    private List<BookingState> states = new ArrayList<>();
    /**
     * Built on the first tap of the status row and reused afterwards.
     */
    OptionsPickerView pvOptions;
    /**
     * Preset start time in milliseconds from the second start method; 0 means none.
     */
    private long defaultTime = 0;

    /**
     * Used when the patient is already known: the patient row is then locked and the treatment
     * item is prefilled at once.
     */
    public static void start(Context context, long patientId, String patientName) {
        Intent intent = new Intent(context, AddNewBookingActivity.class);
        intent.putExtra("patientId", patientId);
        intent.putExtra("patientName", patientName);
        context.startActivity(intent);
    }

    /**
     * Used with a preset start time but no patient, so patientId reads back as 0 and the user must
     * choose one.
     */
    public static void start(Context context, long defaultTime) {
        Intent intent = new Intent(context, AddNewBookingActivity.class);
        intent.putExtra("defaultTime", defaultTime);
        context.startActivity(intent);
    }

    @Override
    public String getTitleText() {
        return "新增预约";
    }

    @Override
    public void init() {
        // Extras are read before initUI because initDefaultData and the patient-row setup depend
        // on them.
        patientId = getIntent().getLongExtra("patientId", 0);
        patientName = getIntent().getStringExtra("patientName");
        defaultTime = getIntent().getLongExtra("defaultTime", 0);
        viewModel = new ViewModelProvider(this).get(BookingCureViewModel.class);
        BookingUtil.initNewBookStates(states);
        initUI();
        initData();
        // Runs after the observers in initData are registered; it does nothing when no patient was
        // passed in.
        queryBookProject(patientId);
    }

    private void initUI() {
        initDefaultData();
        binding.include1.tvQuickDetailName.setText("患者姓名");
        binding.include2.tvQuickDetailName.setText("就诊类型");
        binding.include3.tvQuickDetailName.setText("预约类型");
        binding.include4.tvQuickDetailName.setText("预约时间");
        binding.include5.tvQuickDetailName.setText("治疗项目");
        binding.include6.tvQuickDetailName.setText("持续时间");
        binding.include7.tvQuickDetailName.setText("口腔顾问");
        binding.include8.tvQuickDetailName.setText("科室");
        binding.include9.tvQuickDetailName.setText("医生");
        binding.include10.tvQuickDetailName.setText("预约状态");
        binding.include11.tvQuickDetailName.setText("备注信息");
        TextUtil.markStar(binding.include2.tvQuickDetailName);
        TextUtil.markStar(binding.include3.tvQuickDetailName);
        TextUtil.markStar(binding.include4.tvQuickDetailName);
        TextUtil.markStar(binding.include5.tvQuickDetailName);
        binding.include1.edQuickDetailContent.setHint("选择患者");
        binding.include2.rbOne.setText("初诊");
        binding.include2.rbTwo.setText("复诊");
        // Visit type starts on the second option (复诊) without firing the group's change listener.
        binding.include2.radioGroupQuickDetailState.setCheckWithoutNotif(binding.include2.rbTwo.getId());
        binding.include3.rbOne.setText("预约");
        binding.include3.rbTwo.setText("到店");
        binding.include3.radioGroupQuickDetailState.check(binding.include3.rbOne.getId());
        binding.include4.edQuickDetailContent.setHint("请选择预约时间");
        binding.include5.edQuickDetailContent.setHint("请选择治疗项目");
        binding.include7.edQuickDetailContent.setHint("请选择口腔顾问");
        binding.include8.edQuickDetailContent.setHint("请选择科室");
        binding.include9.edQuickDetailContent.setHint("请选择医生");
        binding.include10.edQuickDetailContent.setHint("请选择预约状态");
        binding.include11.edQuickDetailDesc.setHint("请输入备注信息");
        // With no patient passed in, the row becomes a required chooser. Otherwise the chooser is
        // hidden, and the hint is cleared so the fixed name shows alone.
        if (patientId == 0) {
            binding.include1.imgQuickDetailChoice.setVisibility(View.VISIBLE);
            TextUtil.markStar(binding.include1.tvQuickDetailName);
            binding.include1.imgQuickDetailChoice.setOnClickListener(view -> {
                PatientListSelectActivity.start(AddNewBookingActivity.this, false, false);
            });
        } else {
            binding.include1.imgQuickDetailChoice.setVisibility(View.GONE);
            binding.include1.edQuickDetailContent.setHint("");
        }
        binding.include4.imgQuickDetailChoice.setOnClickListener(new ViewClickListener() {
            @Override
            public void viewClick(View view) {
                SoftKeyboardUtil.hideKeyboard(AddNewBookingActivity.this);
                // The picker opens at defaultTime. Only a non-null result is stored, so cancelling
                // keeps any earlier or preset time.
                TimePickerUtil.showTimePickerForStartTime(mContext, defaultTime, new TimePickerUtil.OnTimeSelect() {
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
        binding.include5.imgQuickDetailChoice.setOnClickListener(new ViewClickListener() {
            @Override
            public void viewClick(View view) {
                // The chosen item is not returned here but through the "tag_info" observer in
                // initData.
                SelectLabelsActivity.start(mContext, 1, "选择治疗项目", false);
            }
        });
        binding.include6.imgQuickDetailChoice.setOnClickListener(new ViewClickListener() {
            @Override
            public void viewClick(View view) {
                SoftKeyboardUtil.hideKeyboard(AddNewBookingActivity.this);
                TimePickerUtil.showTimePickerForBookingTime(mContext, new TimePickerUtil.OnTimeSelect() {
                    @Override
                    public void OnTimeSelectResult(Date date) {
                        // The picked Date's millisecond value is stored as the duration itself,
                        // and the same value is formatted for the label, so the text and the sent
                        // end time come from one number.
                        treatmentTime = date.getTime();
                        binding.include6.edQuickDetailContent.setText(TimePickerUtil.getBookingTimeStr(date.getTime()));
                    }
                });
            }
        });
        binding.include7.imgQuickDetailChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adviser list returns under ADVISER_REQUEST_CODE and is handled in
                // onActivityResult.
                NewDoctorListActivity.start(AddNewBookingActivity.this, "选择顾问", "7", false, NewDoctorListActivity.ADVISER_REQUEST_CODE);
            }
        });
        binding.include8.imgQuickDetailChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DepartmentSelectActivity.start(AddNewBookingActivity.this);
            }
        });
        binding.include9.imgQuickDetailChoice.setOnClickListener(new ViewClickListener() {
            @Override
            public void viewClick(View view) {
                // The doctor pick returns under DOCTOR_REQUEST_CODE and replaces any doctor preset
                // from the logged-in user.
                NewDoctorListActivity.start(AddNewBookingActivity.this, "选择医生", "2,9", false, NewDoctorListActivity.DOCTOR_REQUEST_CODE);
            }
        });
        binding.include10.imgQuickDetailChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoftKeyboardUtil.hideKeyboard(AddNewBookingActivity.this);
                if (pvOptions == null) {
                    // options1 is an index into states, so the chosen entry and its displayed name
                    // always come from the same element.
                    pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            bookingState = states.get(options1);
                            binding.include10.edQuickDetailContent.setText(states.get(options1).getName());
                        }
                    }).build();
                }
                // The data source is set on every show, so the picker reads the current contents
                // of states.
                pvOptions.setPicker(states);//添加数据源
                pvOptions.show();
            }
        });
        binding.btnTureAdd.setOnClickListener(new ViewClickListener() {
            @Override
            public void viewClick(View view) {
                // Nothing is sent unless every required field passes, and check() shows the reason
                // when one fails.
                if (check()) {
                    addNewBooking();
                }
            }
        });

    }

    private void initDefaultData() {
        binding.include1.edQuickDetailContent.setText(patientName);
        // Only the label is set here; treatmentTime already holds the matching 900000 ms.
        binding.include6.edQuickDetailContent.setText("15分钟");
        // bookingState is still null on first entry, so the status row starts empty.
        binding.include10.edQuickDetailContent.setText(bookingState == null ? "" : bookingState.getName());
        OwnApplication ownApp = OwnApplication.getInstance();
        // When the logged-in user is a doctor with a staff record, that doctor becomes the
        // default. Its string objectId is parsed into the long id that check() compares with 0.
        if (ownApp.getUser_2() != null) {
            UserIdentity userIdentity = ownApp.getUser_2().getUserIdentity();
            if (userIdentity != null && userIdentity.isDoctor) {
                HospitalStaff hospitalStaff = OwnApplication.getInstance().getUser_2().getHospitalStaff();
                if (hospitalStaff != null) {
                    doctorId = Long.parseLong(hospitalStaff.objectId);
                    doctorName = hospitalStaff.name;
                    binding.include9.edQuickDetailContent.setText(doctorName);
                }
            }
        }
        // A preset time fills startTime directly, so check() passes the time rule without opening
        // the picker.
        if (defaultTime != 0) {
            startTime = TimeUtil.getYMDHM(defaultTime);
            binding.include4.edQuickDetailContent.setText(startTime);
        }
    }

    private void initData() {
        // A TagBean posted on "tag_info" replaces the treatment item. A null value clears the
        // field but leaves the old label text.
        LiveEventBus.get("tag_info", TagBean.class)
                .observe(this, new Observer<TagBean>() {
                    @Override
                    public void onChanged(TagBean tagBean) {
                        AddNewBookingActivity.this.tagBean = tagBean;
                        if (AddNewBookingActivity.this.tagBean != null) {
                            binding.include5.edQuickDetailContent.setText(AddNewBookingActivity.this.tagBean.getName());
                        }
                    }
                });
        // The emitted string is not read; any emission counts as a completed booking.
        viewModel.addNewBookingLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                success();
            }
        });
        // Prefill from the patient's latest booking: only the first booking and its first tag are
        // used. A new TagBean is built from that tag's name and objectId.
        viewModel.listMutableLiveData().observe(this, new Observer<BasePageEntity<BookInfo>>() {
            @Override
            public void onChanged(BasePageEntity<BookInfo> bookInfoBasePageEntity) {
                if (bookInfoBasePageEntity.getContent() != null && bookInfoBasePageEntity.getContent().size() > 0) {
                    BookInfo info = bookInfoBasePageEntity.getContent().get(0);
                    if (info.getTagList() != null && !info.getTagList().isEmpty()) {
                        tagBean = new TagBean();
                        tagBean.setName(info.getTagList().get(0).getName());
                        tagBean.setObjectId(info.getTagList().get(0).getObjectId());
                        binding.include5.edQuickDetailContent.setText(tagBean.getName());
                    }
                }
            }
        });
        // Failures only hide the progress and show the message; the form stays open, so the user
        // can correct it and resend.
        viewModel.getExceptionLiveData().observe(this, new Observer<ApiException>() {
            @Override
            public void onChanged(ApiException e) {
                error(e);
            }
        });
    }

    private void success() {
        hideProgress();
        ToastUtil.show("预约成功");
        // Closing here ends the flow after one successful submit.
        finish();
    }

    private void error(ApiException e) {
        hideProgress();
        if (e != null) {
            ToastUtil.show(e.getMessage());
        }
    }

    /**
     * Rules run in order and stop at the first failure. Example: a patient is chosen but startTime
     * is empty, so only "请选择预约时间" shows and false is returned. Adviser, department, status and
     * remark are never checked.
     */
    private boolean check() {
        if (patientId == 0) {
            ToastUtil.show("请选择患者");
            return false;
        }

        if (TextUtils.isEmpty(startTime)) {
            ToastUtil.show("请选择预约时间");
            return false;
        }
        if (tagBean == null) {
            ToastUtil.show("请选择治疗项目");
            return false;
        }

        if (doctorId == 0) {
            ToastUtil.show("请选择医生");
            return false;
        }
        return true;
    }

    /**
     * 查询预约的治疗项目
     */
    private void queryBookProject(long patientId) {
        if (patientId == 0) {
            return;
        }
        // The previous patient's item is cleared before the query. Until the list observer refills
        // it, check() blocks submitting a stale treatment item.
        tagBean = null;
        binding.include5.edQuickDetailContent.setText("");
        // Only the first element of the returned page is read by the observer in initData.
        viewModel.queryBookList(patientId, 0, 1, null, null, null, null);
    }


    private void addNewBooking() {
        AddBookReq req = new AddBookReq();
        req.setPatientId(patientId);
        // Both rows are copies of one included layout, so each group's buttons share the ids
        // rb_one and rb_two. The checked id is read per group, and the label is mapped to its
        // value through BookingUtil.getValueByName.
        switch (binding.include2.radioGroupQuickDetailState.getCheckedRadioButtonId()) {
            case R.id.rb_one:
                req.setCheckInType(BookingUtil.getValueByName("初诊"));//就诊类型
                break;
            case R.id.rb_two:
                req.setCheckInType(BookingUtil.getValueByName("复诊"));//就诊类型
                break;
        }
        switch (binding.include3.radioGroupQuickDetailState.getCheckedRadioButtonId()) {
            case R.id.rb_one:
                req.setType(BookingUtil.getValueByName("预约"));//预约类型
                break;
            case R.id.rb_two:
                req.setType(BookingUtil.getValueByName("到店"));//预约类型
                break;
        }

        req.setStartTime(startTime);//预计开始时间
        // End time is derived from the start text plus the duration; with the 15-minute default, a
        // start of 09:00 gives 09:15.
        endTime = TimePickerUtil.getEndTimeStr(startTime, treatmentTime);
        req.setEndTime(endTime);//预计结束时间


        // The request carries a list, but this screen always sends exactly one item, which check()
        // has made non-null.
        ArrayList<TagBean> tagBeans = new ArrayList<>();
        tagBeans.add(tagBean);
        req.setTagList(tagBeans);//治疗项目列表
        req.setAdviserId(adviserId);//口腔顾问
        req.setAdviserName(adviserName);
        req.setDepartmentId(departmentId);//科室
        req.setDepartmentName(departmentName);
        req.setDoctorId(doctorId);//医生
        req.setDoctorName(doctorName);
        // Status is set only when the user picked one, so an untouched status row leaves it out of
        // the request.
        if (bookingState != null) {
            req.setStatus(bookingState.getValue());//预约状态
        }
        req.setRemark(binding.include11.edQuickDetailDesc.getText().toString());//备注
        // The progress shown here is hidden by success() or error() when the view model answers.
        showProgress("");
        viewModel.addOrModifyBooking(req);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, so each field keeps its previous value.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case NewDoctorListActivity.DOCTOR_REQUEST_CODE:
                    List<Doctor> doctors = data.getParcelableArrayListExtra("selectDoctors");
                    if (doctors != null && doctors.size() > 0) {
                        // Only the first selected doctor is used, even when the list returns
                        // several.
                        doctorId = doctors.get(0).getObjectId();//医生
                        doctorName = doctors.get(0).getName();
                        binding.include9.edQuickDetailContent.setText(doctorName);
                    }
                    break;
                case NewDoctorListActivity.ADVISER_REQUEST_CODE:
                    List<Doctor> selectDoctors = data.getParcelableArrayListExtra("selectDoctors");
                    if (selectDoctors != null && selectDoctors.size() > 0) {
                        adviserId = selectDoctors.get(0).getObjectId();//顾问
                        adviserName = selectDoctors.get(0).getName();
                        binding.include7.edQuickDetailContent.setText(adviserName);
                    }
                    break;
                case DepartmentSelectActivity.DEPARTMENT_SELECT_REQUEST_CODE:
                    HospitalDepartment department = data.getParcelableExtra("department");
                    if (department != null) {
                        departmentId = department.getObjectId();//科室
                        departmentName = department.getDepartmentName();
                        binding.include8.edQuickDetailContent.setText(departmentName);
                    }
                    break;
                // A newly chosen patient replaces the old one and triggers a fresh lookup of that
                // patient's treatment item, which also clears the current one.
                case PatientListSelectActivity.PATIENT_REQUEST_CODE:
                    List<Patient> patientList = data.getParcelableArrayListExtra("selectPatients");
                    if (patientList != null && !patientList.isEmpty()) {
                        patientId = patientList.get(0).getObjectId();//选择患者
                        patientName = patientList.get(0).getName();//选择患者
                        binding.include1.edQuickDetailContent.setText(patientName);
                        queryBookProject(patientId);
                    }
                    break;
            }
        }
    }
}
