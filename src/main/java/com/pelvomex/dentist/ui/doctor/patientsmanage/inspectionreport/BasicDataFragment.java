/*
 * Shows the basic data of one inspection report and lets the user edit the record belonging, the
 * receiving doctor, the assisting nurse and the patient's complaint. The report passed to
 * newInstance supplies the objectId, which the shared InspectionReportViewModel uses to load the
 * detail, and updateRelevantData copies that detail into the views and into the resource,
 * doctorList and nurseList state. Picker results arrive through onActivityResult and
 * showMedicalList and overwrite that state. saveEdit reads the state and the complaint text and
 * sends them to the view model; a successful save toasts and returns the screen to read mode
 * through changeToRead.
 */
package com.pelvomex.dentist.ui.doctor.patientsmanage.inspectionreport;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.TextKeyListener;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.pelvomex.baselibrary.listeners.ViewClickListener;
import com.pelvomex.baselibrary.uis.fragments.BaseBindingFragment;
import com.pelvomex.baselibrary.utils.SimplePickDataUtil;
import com.pelvomex.baselibrary.utils.TimeUtil;
import com.pelvomex.baselibrary.utils.ToastUtil;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.databinding.FragmentBasicDataBinding;
import com.pelvomex.dentist.entity.CheckBelong;
import com.pelvomex.dentist.entity.Doctor;
import com.pelvomex.dentist.entity.QuickDoctor;
import com.pelvomex.dentist.entity.inspectionreport.InspectionReportInfo;
import com.pelvomex.dentist.ui.consultcenter.doctor.NewDoctorListActivity;
import com.pelvomex.dentist.viewmodels.InspectionReportViewModel;
import com.pelvomex.libnetwork.exception.ApiException;
import com.pelvomex.modulecommon.views.LabelsView;

import java.util.ArrayList;
import java.util.Arrays;

public class BasicDataFragment extends BaseBindingFragment<FragmentBasicDataBinding> {

    /**
     * Bundle key under which newInstance stores the report and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "info";
    private static final String ARG_PARAM2 = "chickId";

    /**
     * Report given at creation; null when no arguments were set, in which case no detail is
     * queried and the save sends a null objectId and a patientId of 0.
     */
    private InspectionReportInfo info;
    private MyOnkeyListener myOnkeyListener;
    /**
     * 接诊医生
     */
    private ArrayList<QuickDoctor> doctorList = new ArrayList<>();

    /**
     * 护士
     */
    private ArrayList<QuickDoctor> nurseList = new ArrayList<>();

    /**
     * Value sent as the record-belonging field on save; it is set from the loaded detail via
     * CheckBelong.getValue or from a picked CheckBelong's typeE, and check() refuses to save while
     * it is empty.
     */
    private String resource = null;
    /**
     * Obtained from the activity's ViewModelProvider, so every fragment of the same activity that
     * asks for this class gets the same instance and LiveData.
     */
    private InspectionReportViewModel viewModel;

    public BasicDataFragment() {
        // Required empty public constructor
    }

    /**
     * Puts the report into the arguments Bundle rather than a field, so onCreate can read it again
     * when the system recreates the fragment from its arguments.
     */
    public static BasicDataFragment newInstance( InspectionReportInfo info) {
        BasicDataFragment fragment = new BasicDataFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM1, info);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            info = getArguments().getParcelable(ARG_PARAM1);
        }
    }

    /**
     * init runs here rather than in onCreate because it uses binding and getViewLifecycleOwner,
     * which need the created view.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        initUI();
        initData();
    }

    private void initUI() {
        binding.includeItemOne.include1.tvBasicDataName.setText("患者姓名");
        binding.includeItemOne.include2.tvBasicDataName.setText("病历归属");
        binding.includeItemOne.include3.tvBasicDataName.setText("创建时间");
        binding.includeItemOne.include4.tvBasicDataName.setText("接诊医生");
        binding.includeItemOne.include4.imgBasicDataChoice.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.drawable.ic_triangle_right_gray,0);
        binding.includeItemOne.include5.tvBasicDataName.setText("辅助护士");
        binding.includeItemOne.include5.imgBasicDataChoice.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.drawable.ic_triangle_right_gray,0);
        binding.includeItemOne.include6.tvQuickDetailName.setText("患者主诉");
        // The complaint box stays enabled but not focusable, so in read mode it shows its text
        // without taking input until changeToEdit makes it focusable again.
        binding.includeItemOne.include6.edQuickDetailDesc.setEnabled(true);
        binding.includeItemOne.include6.edQuickDetailDesc.setFocusableInTouchMode(false);
        binding.includeItemOne.include6.edQuickDetailDesc.setFocusable(false);

        // Edit and cancel only swap visibility and focus; cancel does not reload the detail, so
        // changed text and picked values stay on screen.
        binding.btnEditBasic.setOnClickListener(new ViewClickListener() {
            @Override
            public void viewClick(View view) {
                changeToEdit();
            }
        });
        binding.btnCancel.setOnClickListener(new ViewClickListener() {
            @Override
            public void viewClick(View view) {
                changeToRead();
            }
        });
        binding.includeItemTwo.include1.tvBasicDataName.setText("口腔治疗史");
        binding.includeItemTwo.include2.tvBasicDataName.setText("其他治疗史");
        binding.includeItemTwo.include3.tvBasicDataName.setText("过敏源");
        binding.includeItemTwo.include4.tvBasicDataName.setText("备孕期");

        binding.includeItemOne.include4.imgBasicDataChoice.setOnClickListener(new ViewClickListener() {
            @Override
            public void viewClick(View view) {
                try {
                    // The request code tells onActivityResult which list and text field the
                    // returned selection belongs to.
                    NewDoctorListActivity.start(BasicDataFragment.this, "接诊医生", "2,9", false, NewDoctorListActivity.DOCTOR_REQUEST_CODE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        binding.includeItemOne.include5.imgBasicDataChoice.setOnClickListener(new ViewClickListener() {
            @Override
            public void viewClick(View view) {
                try {
                    NewDoctorListActivity.start(BasicDataFragment.this, "辅助护士", "3", false, NewDoctorListActivity.NURSE_REQUEST_CODE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Picks the record belonging from CheckBelong.values() instead of opening another
        // activity.
        binding.includeItemOne.include2.imgBasicDataChoice.setOnClickListener(new ViewClickListener() {
            @Override
            public void viewClick(View view) {
                showMedicalList();
            }
        });

        // Saving goes through saveEdit, which validates first and only then calls the view model.
        binding.btnTrueAdd.setOnClickListener(new ViewClickListener() {
            @Override
            public void viewClick(View view) {
                saveEdit();
            }
        });

    }

    private void initData() {
        myOnkeyListener = new MyOnkeyListener(TextKeyListener.Capitalize.NONE, false);

        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are added again by the next onViewCreated.
        viewModel = new ViewModelProvider(requireActivity()).get(InspectionReportViewModel.class);
        viewModel.reportDetailLiveData().observe(getViewLifecycleOwner(), new Observer<InspectionReportInfo>() {
            @Override
            public void onChanged(InspectionReportInfo inspectionReportInfo) {
                updateRelevantData(inspectionReportInfo);
            }
        });
        // Every value this LiveData emits counts as a successful save; the payload itself is not
        // read.
        viewModel.inspectionReportLiveData().observe(this.getViewLifecycleOwner(), new Observer<InspectionReportInfo>() {
            @Override
            public void onChanged(InspectionReportInfo inspectionReportInfo) {
                success();
            }
        });

        viewModel.getExceptionLiveData().observe(this.getViewLifecycleOwner(), new Observer<ApiException>() {
            @Override
            public void onChanged(ApiException e) {
                error(e);
            }
        });

        // The detail query only starts after the observers are attached, and its result reaches
        // the screen through updateRelevantData.
        if (info != null) {
            viewModel.queryReportDetail(info.getObjectId());
        }
    }


    private void success() {
        ToastUtil.show("修改成功");
        // Success returns the screen to read mode, hiding the pickers and the save row.
        changeToRead();
    }

    private void error(ApiException e) {
        if (e != null)
            ToastUtil.show(e.getMessage());
    }

    /**
     * A null detail leaves every view and list unchanged.
     */
    private void updateRelevantData(InspectionReportInfo inspectionReportInfo) {
        if (inspectionReportInfo == null)
            return;
        // createTime must be a numeric string because Long.parseLong throws on anything else; an
        // empty or null value leaves the creation-time field as it was.
        if (!TextUtils.isEmpty(inspectionReportInfo.getCreateTime())) {
            binding.includeItemOne.include3.edBasicDataContent.setText(TimeUtil.getYMDHMS3(Long.parseLong(inspectionReportInfo.getCreateTime())));
        }
        binding.includeItemOne.include2.edBasicDataContent.setText(inspectionReportInfo.getResourceString());
        if (inspectionReportInfo.getAcceptDoctor() != null)
            binding.includeItemOne.include4.edBasicDataContent.setText(inspectionReportInfo.getAcceptDoctor().getName());
        binding.includeItemOne.include5.edBasicDataContent.setText(inspectionReportInfo.getNurseName());
        binding.includeItemOne.include6.edQuickDetailDesc.setText(inspectionReportInfo.getPatientDescribe());

        // Without a patient, the name and the four history label groups are not filled.
        if (inspectionReportInfo.getPatient() != null) {
            binding.includeItemOne.include1.edBasicDataContent.setText(inspectionReportInfo.getPatient().getName());
            addChild(binding.includeItemTwo.include1.labelsView, inspectionReportInfo.getPatient().getHistoryOfOralDiseases());
            addChild(binding.includeItemTwo.include2.labelsView, inspectionReportInfo.getPatient().getHistoryOfDisease());
            addChild(binding.includeItemTwo.include3.labelsView, inspectionReportInfo.getPatient().getAllergicSource());
            // The gestation flag is shown as a single label, either the "yes" or the "no" text.
            if (inspectionReportInfo.getPatient().getGestation()) {
                addChild(binding.includeItemTwo.include4.labelsView, "有");
            } else
                addChild(binding.includeItemTwo.include4.labelsView, "无");
        }

        // The belonging text shown to the user is turned back into the value that save expects.
        resource = CheckBelong.getValue(inspectionReportInfo.getResourceString());

        // The loaded doctor and nurse are added to the lists so that check() passes and saveEdit
        // can send their ids without the user picking again.
        if (inspectionReportInfo.getAcceptDoctor() != null) {
            QuickDoctor doctor = new QuickDoctor(inspectionReportInfo.getAcceptDoctor().getId(), inspectionReportInfo.getAcceptDoctor().getName());
            doctorList.add(doctor);
        }
        if (!TextUtils.isEmpty(inspectionReportInfo.getNurseName())) {
            QuickDoctor doctor = new QuickDoctor(inspectionReportInfo.getNurseId(), inspectionReportInfo.getNurseName());
            nurseList.add(doctor);
        }
    }

    /**
     * The nurse is optional; only an empty resource or an empty doctor list blocks saving, and
     * each case shows its own toast.
     */
    private boolean check() {
        if (TextUtils.isEmpty(resource)) {
            ToastUtil.show("请选择病历归属");
            return false;
        }
        if (doctorList.size() == 0) {
            ToastUtil.show("请选择接诊医生");
            return false;
        }
        return true;
    }

    /**
     * Shows a comma-separated string as labels; empty strings are ignored.
     *
     * @param addChild
     */
    private void addChild(LabelsView addChild, String childStr) {
        // Example: "a,b" becomes the labels a and b, "a" becomes the single label a, and
        // String.split drops trailing empty parts, so "a,b," also gives a and b; an empty or null
        // string returns before setLabels, so the view keeps its earlier labels.
        ArrayList<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(childStr)) {
            return;
        }
        if (childStr.contains(",")) {
            String str[] = childStr.split(",");
            addChild.setLabels(Arrays.asList(str));
        } else {
            list.add(childStr);
            addChild.setLabels(list);
        }
    }


    @Override
    public void lazyLoad() {

    }

    private class MyOnkeyListener extends TextKeyListener {
        public MyOnkeyListener(Capitalize cap, boolean autotext) {
            super(cap, autotext);
        }
    }

    /**
     * Edit mode shows the three picker arrows and the save/cancel row, hides the edit button and
     * prepares the complaint box for typing.
     */
    private void changeToEdit() {
        binding.includeItemOne.include2.imgBasicDataChoice.setVisibility(View.VISIBLE);
        binding.includeItemOne.include4.imgBasicDataChoice.setVisibility(View.VISIBLE);
        binding.includeItemOne.include5.imgBasicDataChoice.setVisibility(View.VISIBLE);
        binding.lineEditRoot.setVisibility(View.VISIBLE);
        binding.includeItemOne.include6.edQuickDetailDesc.setCursorVisible(true);
        binding.includeItemOne.include6.edQuickDetailDesc.requestFocus();
        binding.includeItemOne.include6.edQuickDetailDesc.setFocusableInTouchMode(true);
        // The caret is placed after the last character; with 10 characters of text the selection
        // index is 10.
        binding.includeItemOne.include6.edQuickDetailDesc.setSelection(binding.includeItemOne.include6.edQuickDetailDesc.getText().length());
        binding.btnEditBasic.setVisibility(View.GONE);
    }

    /**
     * Read mode reverses changeToEdit and removes focus from the complaint box so it is no longer
     * editable by touch.
     */
    private void changeToRead() {
        binding.includeItemOne.include2.imgBasicDataChoice.setVisibility(View.GONE);
        binding.includeItemOne.include4.imgBasicDataChoice.setVisibility(View.GONE);
        binding.includeItemOne.include5.imgBasicDataChoice.setVisibility(View.GONE);
        binding.lineEditRoot.setVisibility(View.GONE);
        binding.btnEditBasic.setVisibility(View.VISIBLE);
        binding.includeItemOne.include6.edQuickDetailDesc.clearFocus();
        binding.includeItemOne.include6.edQuickDetailDesc.setFocusableInTouchMode(false);
        binding.includeItemOne.include6.edQuickDetailDesc.setFocusable(false);
    }

    private void saveEdit() {
        if (check() == false) {
            return;
        }
        // creatTime is read from the screen but is not passed to the view model.
        String creatTime = binding.includeItemOne.include3.edBasicDataContent.getText().toString();
        long doctorId = 0;
        // Only the first entry is sent, although the picker text can list more names; check() has
        // already ensured the list is not empty here.
        if (!(doctorList.size() <= 0)) {
            doctorId = doctorList.get(0).getId();

        }
        // With no nurse chosen, nurseId stays 0 and is sent as the string "0".
        long nurseId = 0;
        if (!(nurseList.size() <= 0)) {
            nurseId = nurseList.get(0).getId();
        }

        String content = binding.includeItemOne.include6.edQuickDetailDesc.getText().toString();

        String objectId = null;
        if (info != null)
            objectId = info.getObjectId();
        // patientId falls back to 0 whenever the report, its patient or the patient's objectId is
        // null.
        long patientId = 0;
        if (info != null && info.getPatient() != null && info.getPatient().getObjectId() != null)
            patientId = info.getPatient().getObjectId();

        // Doctor and nurse ids are sent as strings, while a null objectId is passed through
        // unchanged.
        viewModel.addOrModifyInspectionReportLiveData(patientId, doctorId + "", nurseId + "", resource, content, objectId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and results without an Intent change nothing, and the same holds when
        // the "selectDoctors" extra is missing.
        if (resultCode == Activity.RESULT_OK && null != data) {
            switch (requestCode) {
                case NewDoctorListActivity.DOCTOR_REQUEST_CODE:
                    ArrayList<Doctor> mData = data.getParcelableArrayListExtra("selectDoctors");
                    if (mData != null) {
                        doctorList.clear();
                        // Each name is followed by a space, so picking A and B shows "A B " with a
                        // trailing space.
                        StringBuffer buffer = new StringBuffer();
                        for (Doctor doctor : mData) {
                            QuickDoctor doctor1 = new QuickDoctor(doctor.getObjectId(), doctor.getName());
                            doctorList.add(doctor1);
                            buffer.append(doctor1.getName());
                            buffer.append(" ");
                        }
                        binding.includeItemOne.include4.edBasicDataContent.setText(buffer.toString());

                    }
                    break;
                case NewDoctorListActivity.NURSE_REQUEST_CODE:
                    // The nurse case matches the doctor case but writes to nurseList and the nurse
                    // field.
                    ArrayList<Doctor> mData1 = data.getParcelableArrayListExtra("selectDoctors");
                    if (mData1 != null) {
                        nurseList.clear();
                        StringBuffer buffer = new StringBuffer();
                        for (Doctor doctor : mData1) {
                            QuickDoctor doctor1 = new QuickDoctor(doctor.getObjectId(), doctor.getName());
                            nurseList.add(doctor1);
                            buffer.append(doctor1.getName());
                            buffer.append(" ");
                        }
                        binding.includeItemOne.include5.edBasicDataContent.setText(buffer.toString());
                    }
                    break;
            }
        }
    }

    private void showMedicalList() {
        // The title is empty; the callback stores typeE for saving and shows typeC in the
        // belonging field.
        SimplePickDataUtil.show(getContext(), Arrays.asList(CheckBelong.values()), "", str -> {
            resource = str.typeE;
            binding.includeItemOne.include2.edBasicDataContent.setText(str.typeC);
        });
    }
}
