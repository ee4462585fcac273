/*
 * Shows one free-clinic record loaded by id and lets the user edit it or download it as a PDF.
 * After initUI wires the rows and pickers, initData registers LiveData observers on
 * QuickCheckViewModel and asks for the detail; the detail fills the form through updateUI. The
 * title action switches into edit mode through changeState. Organization, staff and adviser come
 * back from picker activities through onActivityResult into the organization, quickDoctors and
 * adviserId fields, which saveEdit sends with the typed values. A save response switches back to
 * read-only, an error shows a toast, and PDF progress ends in a dialog.
 */
package com.pelvomex.dentist.ui.doctor.quickcheck;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.TextKeyListener;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.pelvomex.baselibrary.listeners.ViewClickListener;
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity;
import com.pelvomex.baselibrary.utils.SoftKeyboardUtil;
import com.pelvomex.baselibrary.utils.TimeUtil;
import com.pelvomex.baselibrary.utils.ToastUtil;
import com.pelvomex.baselibrary.views.MDDialog;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.databinding.ActivityQuickCheckDetailBinding;
import com.pelvomex.dentist.entity.Doctor;
import com.pelvomex.dentist.entity.Organization;
import com.pelvomex.dentist.entity.QuickCheck;
import com.pelvomex.dentist.entity.QuickDoctor;
import com.pelvomex.dentist.ui.consultcenter.doctor.NewDoctorListActivity;
import com.pelvomex.dentist.ui.digitalcheck.SelectCompanyListActivity;
import com.pelvomex.dentist.utils.TextLabelUtil;
import com.pelvomex.dentist.viewmodels.QuickCheckViewModel;
import com.pelvomex.libnetwork.exception.ApiException;
import com.pelvomex.modulecommon.beans.PathManager;

import java.util.ArrayList;
import java.util.Date;

public class QuickCheckDetailActivity extends BaseBindingActivity<ActivityQuickCheckDetailBinding> {

    /**
     * The id is read from the Intent in initData, so each instance keeps its own record id, and
     * the detail query and save both use it.
     */
    private long id;
    /**
     * Comes from the loaded record and is replaced by the company picker's result. check() refuses
     * to save while it is null, and saveEdit sends its id and name.
     */
    private Organization organization;
    private QuickCheckViewModel viewModel;
    /**
     * Staff sent on save. updateUI and the staff picker clear it before refilling, so each load or
     * pick replaces the list rather than appending to it.
     */
    private ArrayList<QuickDoctor> quickDoctors = new ArrayList<>();
    /**
     * The record last shown. changeState reads its expected count and status from it; while it is
     * null, entering edit mode leaves the count and status controls untouched.
     */
    private QuickCheck currQuickCheck;
    /**
     * Stays 0 until a record with sales data arrives or an adviser is picked, and is sent to
     * addOrModifyCheck as it stands.
     */
    private long adviserId;
    private String adviserName;
    /**
     * Attached to both multi-line fields in edit mode and replaced by null in read-only mode. This
     * blocks typing without disabling the views, so the remark field's touch scrolling still
     * works.
     */
    private MyOnkeyListener myOnkeyListener;

    @Override
    public void init() {
        // initUI runs first so that every row, filter and listener is set up before initData
        // starts observing and requesting the detail.
        initUI();
        initData();
    }

    public static void startCheckDetail(Context context, long id) {
        // The id travels in the Intent, because initData reads it when the new activity
        // initialises.
        Intent intent = new Intent(context, QuickCheckDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    private void initUI() {
        // Capitalize.NONE with autoText false gives plain typing with no automatic capitalisation
        // or text correction.
        myOnkeyListener = new MyOnkeyListener(TextKeyListener.Capitalize.NONE, false);
        Drawable triangleDrawable = getResources().getDrawable(R.drawable.ic_triangle_right_gray);
        // This method must be called before drawable can be drawn
        triangleDrawable.setBounds(0, 0, triangleDrawable.getIntrinsicWidth(), triangleDrawable.getIntrinsicHeight());

        // This title-bar action enters edit mode by calling changeState(true).
        titleRight1.setText("编辑");
        binding.include1.tvQuickDetailName.setText("创建人员");
        binding.include2.tvQuickDetailName.setText("创建时间");
        binding.include3.tvQuickDetailName.setText("义诊单位");
        binding.include4.tvQuickDetailName.setText("义诊日期");
        binding.include5.tvQuickDetailName.setText("工作人员");
        binding.include6.tvQuickDetailName.setText("就诊人数");
        binding.include7.tvQuickDetailName.setText("活动状态");
        binding.include8.tvQuickDetailName.setText("活动备注");
        binding.include9.tvQuickDetailName.setText("销售顾问");
        binding.include10.tvQuickDetailName.setText("义诊单说明");
        // Typing in the description field stops at 96 characters.
        binding.include10.edQuickDetailDesc.setFilters(new InputFilter[]{new InputFilter.LengthFilter(96)});

        binding.include8.edQuickDetailDesc.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The remark field claims the gesture from its scrolling parent only when its own
                // text can scroll up or down. Short text leaves the page scrolling as usual, and
                // ACTION_UP hands control back to the parent.
                if (binding.include8.edQuickDetailDesc.canScrollVertically(1)
                        || binding.include8.edQuickDetailDesc.canScrollVertically(-1)) {
                    // 通知ScrollView不要拦截触摸事件并交出处理权，处理权交给了EditText
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    // 如果是手指抬起事件
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // 通知父控件ScrollView可以拦截触摸事件了，处理权交回给ScrollView
                        v.getParent().requestDisallowInterceptTouchEvent(false);

                    }
                }
                // Returning false lets the EditText still process the touch itself, for its cursor
                // and its own scrolling.
                return false;
            }
        });

        // The organization text can't be typed in; it changes only through the picker arrow, so
        // the shown name and the organization field stay in step.
        binding.include3.edQuickDetailContent.setEnabled(false);
        binding.include3.imgQuickDetailChoice.setCompoundDrawables(null, null, triangleDrawable, null);
        // The picker opens with request code 1111, which onActivityResult matches to read the
        // chosen organization.
        binding.include3.imgQuickDetailChoice.setOnClickListener(new ViewClickListener() {
            @Override
            public void viewClick(View v) {
                intentToSelectListActivity();
            }
        });
        binding.include5.imgQuickDetailChoice.setCompoundDrawables(null, null, triangleDrawable, null);
        binding.include5.imgQuickDetailChoice.setOnClickListener(new ViewClickListener() {
            @Override
            public void viewClick(View v) {
                showChosePer();
            }
        });

        binding.include9.imgQuickDetailChoice.setCompoundDrawables(null, null, triangleDrawable, null);
        binding.include9.imgQuickDetailChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens single selection (false) with ADVISER_REQUEST_CODE; onActivityResult takes
                // the first doctor returned as the adviser.
                NewDoctorListActivity.start(QuickCheckDetailActivity.this,
                        "销售顾问", "7", false, NewDoctorListActivity.ADVISER_REQUEST_CODE);
            }
        });
        // A numeric keyboard for the visitor count, which saveEdit parses as a long. In read-only
        // mode the same field shows "actual/expected".
        binding.include6.edQuickDetailContent.setInputType(InputType.TYPE_CLASS_NUMBER);

        // Both multi-line fields start read-only; changeState attaches myOnkeyListener to them in
        // edit mode.
        binding.include8.edQuickDetailDesc.setKeyListener(null);
        binding.include10.edQuickDetailDesc.setKeyListener(null);

        titleRight1.setOnClickListener(new ViewClickListener() {
            @Override
            public void viewClick(View v) {
                changeState(true);
            }
        });
        // A picked creation date is only displayed: saveEdit never reads this row, so it is not
        // sent to the server.
        binding.include2.imgQuickDetailChoice.setOnClickListener(new ViewClickListener() {
            @Override
            public void viewClick(View v) {
                //选择时间
                new TimePickerBuilder(QuickCheckDetailActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        binding.include2.edQuickDetailContent.setText(TimeUtil.getYMD(date.getTime()));
                    }
                }).build().show();
            }
        });
        binding.include4.imgQuickDetailChoice.setOnClickListener(new ViewClickListener() {
            @Override
            public void viewClick(View v) {
                // The keyboard is hidden first so that one left open by the count or remark fields
                // does not cover the date picker.
                SoftKeyboardUtil.hideKeyboard(QuickCheckDetailActivity.this);
                new TimePickerBuilder(QuickCheckDetailActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        binding.include4.edQuickDetailContent.setText(TimeUtil.getYMD(date.getTime()));
                    }
                }).build().show();
            }
        });

        binding.btnSaveEdit.setOnClickListener(new ViewClickListener() {
            @Override
            public void viewClick(View v) {
                // Saving happens only after check() passes, so an empty organization, date or
                // count never reaches addOrModifyCheck.
                if (check()) {
                    saveEdit();
                }
            }
        });
        binding.btnSavePdf.setOnClickListener(new ViewClickListener() {
            @Override
            public void viewClick(View v) {
                //显示dialog 选择 下载多少份
                showPdfNumDialog();
            }
        });
    }

    private void initData() {
        viewModel = new ViewModelProvider(this).get(QuickCheckViewModel.class);
        viewModel.detailMutableLiveData().observe(this, new Observer<QuickCheck>() {
            @Override
            public void onChanged(QuickCheck data) {
                // A null detail is ignored. Otherwise the form is filled and organization is taken
                // from the record, so a save without picking a company sends the record's own one.
                if (data != null) {
                    updateUI(data);
                    organization = data.getOrganization();
                }
            }
        });
        viewModel.addResponseLiveData().observe(this, new Observer<QuickCheck>() {
            @Override
            public void onChanged(QuickCheck data) {
                // Closes the progress shown by saveEdit before editSuccess switches the mode back.
                hideProgress();
                editSuccess(data);
            }
        });
        viewModel.getExceptionLiveData().observe(this, new Observer<ApiException>() {
            @Override
            public void onChanged(ApiException apiException) {
                // editError also hides progress, so a failed save or download does not leave the
                // progress indicator on screen.
                editError(apiException);
            }
        });
        viewModel.loadPdfProgressLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer progress) {
                // Values below 100 are ignored. Only 100 closes the download progress and shows
                // the folder from PathManager.docsFilePath().
                if (progress == 100) {
                    hideProgress();
                    PathManager pm = new PathManager();
                    MDDialog.get(QuickCheckDetailActivity.this)
                            .title("下载完成")
                            .message("文件位置在：" + pm.docsFilePath() + " 目录下")
                            .positiveAction("确认", null)
                            .build();
                }
            }
        });
        // Load the record for the id passed by startCheckDetail. Its result arrives through
        // detailMutableLiveData.
        id = getIntent().getLongExtra("id", 0);
        viewModel.queryCheckDetail(id);
    }

    /**
     * The response replaces currQuickCheck. changeState(false) then writes "actual/expected" from
     * it and updateUI refills every row. A null response changes nothing, since progress was
     * already hidden.
     */
    private void editSuccess(QuickCheck data) {
        if (data != null) {
            currQuickCheck = data;
            ToastUtil.show("修改成功");
            changeState(false);
            updateUI(currQuickCheck);
        }
    }

    private void editError(ApiException apiException) {
        if (apiException != null) {
            ToastUtil.show(apiException.getMessage());
        }
        hideProgress();
    }

    private void saveEdit() {
        // An empty count is sent as 0; for example, "12" is parsed to 12L.
        long expectNum = 0;
        if (!TextUtils.isEmpty(binding.include6.edQuickDetailContent.getText().toString())) {
            expectNum = Long.parseLong(binding.include6.edQuickDetailContent.getText().toString());
        }
        // The date goes out as the displayed text, in the same TimeUtil.getYMD format that
        // updateUI and the pickers write.
        String freeClinicDate = binding.include4.edQuickDetailContent.getText().toString();
        String orgName = null;
        long orgId = 0;
        // With no organization, orgId stays 0 and orgName null; check() stops saveEdit from being
        // reached in that state.
        if (organization != null) {
            orgId = organization.getObjectId();
            orgName = organization.getName();
        }

        String remark = binding.include8.edQuickDetailDesc.getText().toString();
        String showContent = binding.include10.edQuickDetailDesc.getText().toString();

        // Maps the checked radio button to the status string; for example, rb_completed gives
        // "FINISH". If no button is checked, status stays null and is sent that way.
        String status = null;
        switch (binding.include7.radioGroupQuickDetailState.getCheckedRadioButtonId()) {
            case R.id.rb_closed:
                status = "CLOSE";
                break;
            case R.id.rb_completed:
                status = "FINISH";
                break;
            case R.id.rb_ongoing:
                status = "DOING";
                break;
        }
        showProgress("");
        // The id read from the Intent is passed with the collected fields. The outcome comes back
        // through addResponseLiveData or getExceptionLiveData.
        viewModel.addOrModifyCheck(id, quickDoctors, expectNum, freeClinicDate, orgId, orgName, remark, status, adviserId, showContent, true);
    }

    /**
     * Checks run in a fixed order (organization, date, count), and the first failure shows its
     * toast and stops. The date and count are trimmed, so whitespace alone counts as empty.
     */
    private boolean check() {
        if (organization == null) {
            ToastUtil.show("请选择义诊单位");
            return false;
        }
        if (TextUtils.isEmpty(binding.include4.edQuickDetailContent.getText().toString().trim())) {
            ToastUtil.show("请选择义诊日期");
            return false;
        }
        if (TextUtils.isEmpty(binding.include6.edQuickDetailContent.getText().toString().trim())) {
            ToastUtil.show("请选择就诊人数");
            return false;
        }
        return true;
    }

    private void showPdfNumDialog() {
        // The layout is inflated fresh on each call, so every dialog has its own input. ed is
        // captured by the confirm listener, which reads it when the user taps confirm.
        ViewGroup dialogContent = (ViewGroup) getLayoutInflater().inflate(R.layout.quick_check_detail_select_num_dialog, null);
        EditText ed = dialogContent.findViewById(R.id.ed_print_num);
        MDDialog.get(this)
                .title("下载份数")
                .customView(dialogContent)
                .positiveAction("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startPdf(ed.getText().toString());
                    }
                })
                .build();
    }

    /**
     * Empty input or a parsed count outside 0 to 100 inclusive shows a toast and reopens the
     * dialog. For example, "5" passes and "150" prompts again.
     */
    private void startPdf(String num) {
        try {
            if (TextUtils.isEmpty(num)) {
                ToastUtil.show("请填写下载份数");
                showPdfNumDialog();
                return;
            }
            int copy = Integer.parseInt(num);
            if (copy < 0 || copy > 100) {
                ToastUtil.show("请输入大于0且小于100的下载份数");
                showPdfNumDialog();
                return;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Id and file name come from the record id; for example, id 42 gives "42" and "42.pdf".
        // The count is passed as the raw input string.
        showProgress("下载中");
        viewModel.savePdf(id + "", num, id + ".pdf");
    }

    /**
     * Toggles between read-only and edit mode. The arrows for creator, creation time and count are
     * hidden in both modes; only the organization, date, staff and adviser arrows follow
     * editState.
     */
    private void changeState(boolean editState) {
        titleRight1.setVisibility(editState ? View.GONE : View.VISIBLE);
        binding.include1.imgQuickDetailChoice.setVisibility(View.GONE);
        binding.include2.imgQuickDetailChoice.setVisibility(View.GONE);
        binding.include3.imgQuickDetailChoice.setVisibility(editState ? View.VISIBLE : View.GONE);
        binding.include4.imgQuickDetailChoice.setVisibility(editState ? View.VISIBLE : View.GONE);
        binding.include5.imgQuickDetailChoice.setVisibility(editState ? View.VISIBLE : View.GONE);
        binding.include9.imgQuickDetailChoice.setVisibility(editState ? View.VISIBLE : View.GONE);
        binding.include6.imgQuickDetailChoice.setVisibility(View.GONE);

        binding.include7.radioGroupQuickDetailState.setVisibility(editState ? View.VISIBLE : View.GONE);
        binding.include7.tvQuickState.setVisibility(editState ? View.GONE : View.VISIBLE);

        binding.btnSavePdf.setVisibility(editState ? View.GONE : View.VISIBLE);
        binding.btnSaveEdit.setVisibility(editState ? View.VISIBLE : View.GONE);
        // The count can be typed only in edit mode.
        binding.include6.edQuickDetailContent.setEnabled(editState);
        if (editState) {
            // In edit mode the count shows only the expected number, so a record with actual 3 and
            // expected 10 shows "10" instead of "3/10", and the cursor goes to the end (index 2).
            if (currQuickCheck != null) {
                binding.include6.edQuickDetailContent.setText(String.valueOf(currQuickCheck.getExpectNum()));
                int index = binding.include6.edQuickDetailContent.getText().length();
                binding.include6.edQuickDetailContent.requestFocus();
                binding.include6.edQuickDetailContent.setSelection(index);
                // The status is tested with "constant".contains(status) in the order DOING, CLOSE,
                // FINISH, and the first match selects its radio button; a status matching none
                // leaves the group as it was.
                if ("DOING".contains(currQuickCheck.getStatus())) {
                    binding.include7.radioGroupQuickDetailState.setCheckWithoutNotif(binding.include7.rbOngoing.getId());
                } else if ("CLOSE".contains(currQuickCheck.getStatus())) {
                    binding.include7.radioGroupQuickDetailState.setCheckWithoutNotif(binding.include7.rbClosed.getId());
                } else if ("FINISH".contains(currQuickCheck.getStatus())) {
                    binding.include7.radioGroupQuickDetailState.setCheckWithoutNotif(binding.include7.rbCompleted.getId());
                }
            }

            // Attaching the key listener makes the remark and description typeable. The cursor is
            // moved to the end of each so typing continues the existing text.
            binding.include8.edQuickDetailDesc.setKeyListener(myOnkeyListener);
            binding.include8.edQuickDetailDesc.setSelection(binding.include8.edQuickDetailDesc.getText().length());
            binding.include10.edQuickDetailDesc.setKeyListener(myOnkeyListener);
            binding.include10.edQuickDetailDesc.setSelection(binding.include10.edQuickDetailDesc.getText().length());
        } else {
            // Leaving edit mode restores the "actual/expected" display from currQuickCheck and
            // removes the key listeners again.
            if (currQuickCheck != null) {
                binding.include6.edQuickDetailContent.setText(currQuickCheck.getActualNum() + "/" + currQuickCheck.getExpectNum());
            }
            binding.include8.edQuickDetailDesc.setKeyListener(null);
            binding.include10.edQuickDetailDesc.setKeyListener(null);
        }
    }

    /**
     * Sets currQuickCheck and fills every row from the record. It also rebuilds quickDoctors and
     * the adviser fields, so a later save sends the record's own values unless the user picks new
     * ones.
     */
    private void updateUI(QuickCheck data) {
        currQuickCheck = data;
        binding.include1.edQuickDetailContent.setText(data.getCreatedByName());
        if (data.getCreateTime() != null) {
            binding.include2.edQuickDetailContent.setText(TimeUtil.getYMD(data.getCreateTime()));
        }
        if(data.getOrganization() != null) {
            binding.include3.edQuickDetailContent.setText(data.getOrganization().getName());
        }

        // The free-clinic date is formatted with getYMD, the same format the date pickers write
        // and saveEdit sends.
        binding.include4.edQuickDetailContent.setText(TimeUtil.getYMD(data.getFreeClinicDate()));


        StringBuffer sb = new StringBuffer();
        quickDoctors.clear();
        // Staff ids come from getId here, while the staff picker result uses getObjectId. Names
        // are joined with a trailing space, so doctors A and B show "A B ".
        for (Doctor doctor : data.getDoctorList()) {
            quickDoctors.add(new QuickDoctor(doctor.getId(), doctor.getName()));
            sb.append(doctor.getName());
            sb.append(" ");
        }
        binding.include5.edQuickDetailContent.setText(sb.toString());
        binding.include6.edQuickDetailContent.setText(data.getActualNum() + "/" + data.getExpectNum());


        // Without sales data, adviserId and adviserName keep their previous values.
        if (data.getSales() != null) {
            adviserId = data.getSales().getId();
            adviserName = data.getSales().getName();
            binding.include9.edQuickDetailContent.setText(adviserName);
        }
        // Shows the status as a text label, with orange for DOING, light grey for CLOSE and blue
        // for FINISH; the radio group is set up separately in changeState.
        if ("DOING".contains(data.getStatus())) {
            binding.include7.tvQuickState.setText("进行中");
            TextLabelUtil.applyOrangeLabel(binding.include7.tvQuickState);
        } else if ("CLOSE".contains(data.getStatus())) {
            binding.include7.tvQuickState.setText("已关闭");
            TextLabelUtil.applyGrayLightLabel(binding.include7.tvQuickState);
        } else if ("FINISH".contains(data.getStatus())) {
            binding.include7.tvQuickState.setText("已完成");
            TextLabelUtil.applyBlueLabel(binding.include7.tvQuickState);
        }
        binding.include8.edQuickDetailDesc.setText(data.getRemark());
        binding.include10.edQuickDetailDesc.setText(data.getShowContent());
    }

    private void intentToSelectListActivity() {
        Intent intent = new Intent(this, SelectCompanyListActivity.class);
        // The request code 1111 here must match the one that onActivityResult checks for the
        // organization.
        startActivityForResult(intent, 1111);
    }

    private void showChosePer() {
        // Opens multiple selection (true) with DOCTOR_REQUEST_CODE; onActivityResult turns each
        // returned doctor into a QuickDoctor.
        NewDoctorListActivity.start(this, "工作人员", "2,9", true, NewDoctorListActivity.DOCTOR_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled picker, returns here before the
        // data Intent is read.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1111) {
            // The "object" extra replaces organization; the text row is updated only when that
            // value is not null.
            organization = data.getParcelableExtra("object");
            if (organization != null) {
                binding.include3.edQuickDetailContent.setText(organization.getName());
            }
        } else if (requestCode == NewDoctorListActivity.DOCTOR_REQUEST_CODE) {
            // A returned list replaces the whole staff list. The text is rewritten on each pass,
            // so it ends with all the names; an empty list clears quickDoctors and leaves the text
            // as it was.
            ArrayList<Doctor> infos = data.getParcelableArrayListExtra("selectDoctors");
            if (infos != null) {
                quickDoctors.clear();
                StringBuffer sb = new StringBuffer();
                for (Doctor doctor : infos) {
                    QuickDoctor quickDoctor = new QuickDoctor(doctor.getObjectId(), doctor.getName());
                    quickDoctors.add(quickDoctor);
                    sb.append(quickDoctor.getName());
                    sb.append(" ");
                    binding.include5.edQuickDetailContent.setText(sb.toString());
                }
            }
        } else if (requestCode == NewDoctorListActivity.ADVISER_REQUEST_CODE) {
            ArrayList<Doctor> selectDoctors = data.getParcelableArrayListExtra("selectDoctors");
            // Only the first selected doctor becomes the adviser; a null or empty list leaves the
            // adviser unchanged.
            if (selectDoctors != null && selectDoctors.size() > 0) {
                Doctor doctor = selectDoctors.get(0);
                adviserId = doctor.getObjectId();
                adviserName = doctor.getName();
                binding.include9.edQuickDetailContent.setText(adviserName);
            }
        }
    }

    @Override
    public String getTitleText() {
        return "义诊详情";
    }

    /**
     * Adds nothing to TextKeyListener; its constructor passes the capitalisation and autoText
     * settings straight to the superclass.
     */
    private class MyOnkeyListener extends TextKeyListener {

        public MyOnkeyListener(Capitalize cap, boolean autoText) {
            super(cap, autoText);
        }
    }
}
