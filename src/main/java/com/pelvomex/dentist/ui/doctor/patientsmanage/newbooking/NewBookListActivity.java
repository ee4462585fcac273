/*
 * Lists visit bookings in one of two modes, chosen by the isDoctor intent extra: a doctor's view
 * of one patient's bookings, or a patient-side view where a SwitchPatientView picks which patient
 * to show. The base list activity drives paging through loadHttpData, which asks
 * BookingCureViewModel for a page. Results come back through LiveData observed in initData and are
 * handed to setData. Cancelling from a patient row shows progress and calls the view model; the
 * cancel LiveData then hides progress and refreshes the list. getBaseAdapter picks the row layout
 * and binding for the mode.
 */
package com.pelvomex.dentist.ui.doctor.patientsmanage.newbooking;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.baselibrary.adapter.BaseRVAdapter;
import com.pelvomex.baselibrary.adapter.BaseViewHolder;
import com.pelvomex.baselibrary.entities.BasePageEntity;
import com.pelvomex.baselibrary.entities.Version;
import com.pelvomex.baselibrary.listeners.ViewClickListener;
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration;
import com.pelvomex.baselibrary.uis.activities.BaseListActivity;
import com.pelvomex.baselibrary.utils.TimeUtil;
import com.pelvomex.baselibrary.utils.ToastUtil;
import com.pelvomex.baselibrary.views.CommonDialog;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.entity.BookInfo;
import com.pelvomex.dentist.entity.CariesPatient;
import com.pelvomex.dentist.entity.Patient;
import com.pelvomex.dentist.func.patient.SelectPatientByUserActivity;
import com.pelvomex.dentist.utils.TextLabelUtil;
import com.pelvomex.dentist.viewmodels.BookingCureViewModel;
import com.pelvomex.dentist.views.SwitchPatientView;
import com.pelvomex.libnetwork.exception.ApiException;

public class NewBookListActivity extends BaseListActivity<BookInfo> {

    /**
     * Patient whose bookings a doctor sees. On the patient side, a value above 0 becomes the
     * switcher's default patient instead of its all-patients entry.
     */
    private long patientId = 0L;
    private String patientName = "";
    private BookingCureViewModel viewModel;
    /**
     * Set once from the intent in init. It selects the adapter, the toolbar actions and which
     * query loadHttpData sends.
     */
    private boolean isDoctor;
    private SwitchPatientView switchPatientView;
    /**
     * Patient chosen in the switcher for the patient-side query. It is assigned only in the
     * checked listener, so it stays 0 until that listener first fires.
     */
    private long selectPatientId;


    /**
     * Stores the three values under the keys that init reads back, so the keys must match on both
     * sides.
     */
    public static void start(Context context, long patientId, String patientName, boolean isDoctor) {
        Intent intent = new Intent(context, NewBookListActivity.class);
        intent.putExtra("patientId", patientId);
        intent.putExtra("patientName", patientName);
        intent.putExtra("isDoctor", isDoctor);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_new_book_list;
    }

    @Override
    protected String getTitleText() {
        return "就诊预约";
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        patientId = getIntent().getLongExtra("patientId", 0);
        // getStringExtra gives null when no name was passed, and that null replaces the empty
        // default.
        patientName = getIntent().getStringExtra("patientName");
        isDoctor = getIntent().getBooleanExtra("isDoctor", false);
        viewModel = new ViewModelProvider(this).get(BookingCureViewModel.class);
        // The extras and the view model are assigned before super.init, so anything the base class
        // runs during it already sees isDoctor, patientId and viewModel.
        super.init(savedInstanceState);
    }

    @Override
    protected void initEvents() {
        initUI();
        initData();
    }

    @Override
    public BaseRVAdapter<BookInfo> getAdapter() {
        return getBaseAdapter(isDoctor);
    }

    /**
     * Doctor rows open a booking detail. Patient rows carry a cancel action and a combined doctor,
     * department and hospital line.
     */
    private BaseRVAdapter<BookInfo> getBaseAdapter(boolean isDoctor) {
        if (isDoctor) {
            return new BaseRVAdapter<BookInfo>(mContext, R.layout.item_new_book__list_for_doctor) {
                @Override
                public void bindData(BaseViewHolder holder, final BookInfo data, int position, int itemViewType) {
                    holder.setText(R.id.tv_doc_name, data.getDoctorName());
                    holder.setText(R.id.status, data.getStatusName());
                    // A blank status name clears the label background, so a recycled row does not
                    // keep the styling of an earlier booking.
                    if (!TextUtils.isEmpty(data.getStatusName())) {
                        TextLabelUtil.applyLabelBook((TextView) holder.getView(R.id.status), data.getStatus(), true);
                    } else {
                        holder.getView(R.id.status).setBackgroundColor(Color.TRANSPARENT);
                    }
                    // Only the first tag is shown. A null or empty list clears the text for the
                    // same recycling reason.
                    if (data.getTagList() != null && !data.getTagList().isEmpty()) {
                        holder.setText(R.id.tv_tag_name, data.getTagList().get(0).getName());
                    } else {
                        holder.setText(R.id.tv_tag_name, "");
                    }
                    holder.setText(R.id.tv_bookDate, TimeUtil.getYMDHM3(data.getStartTime()));
                    holder.setText(R.id.tv_remark, data.getRemark());
                    holder.itemView.setOnClickListener(new ViewClickListener() {
                        @Override
                        public void viewClick(View view) {
                            if (isDoctor) {
                                // Passes the booking's objectId, together with the patientId being
                                // listed, to the detail screen.
                                NewBookingDetailActivity.start(mContext, data.getObjectId(), patientId);
                            }
                        }
                    });
                }
            };
        }
        return new BaseRVAdapter<BookInfo>(mContext, R.layout.item_new_book__list_for_patient) {
            @Override
            public void bindData(BaseViewHolder holder, BookInfo data, int position, int itemViewType) {
                final TextView tvCancelBook = (TextView) holder.getView(R.id.tv_cancel_book);
                CariesPatient patient = data.getPatient();
                // A booking without a patient shows an empty name instead of reading a field from
                // null.
                holder.setText(R.id.tv_name, patient == null ? "" : data.getPatient().name);
                if (data.getTagList() != null && !data.getTagList().isEmpty()) {
                    holder.setText(R.id.tv_tag_name, data.getTagList().get(0).getName());
                } else {
                    holder.setText(R.id.tv_tag_name, "");
                }
                holder.setText(R.id.status, data.getStatusName());
                if (!TextUtils.isEmpty(data.getStatusName())) {
                    TextLabelUtil.applyLabelBook((TextView) holder.getView(R.id.status), data.getStatus(), true);
                } else {
                    holder.getView(R.id.status).setBackgroundColor(Color.TRANSPARENT);
                }
                // Only bookings that are still pending or confirmed can be cancelled
                switch (data.getStatus()) {
                    case "UNCONFIRMED":
                    case "UNDETERMINED":
                    case "CONFIRMED":
                        tvCancelBook.setVisibility(View.VISIBLE);
                        break;
                    default:
                        // Any other status value hides the cancel button.
                        tvCancelBook.setVisibility(View.GONE);
                        break;
                }
                tvCancelBook.setOnClickListener(new ViewClickListener() {
                    @Override
                    public void viewClick(View view) {
                        new CommonDialog(mContext)
                                .setMessage(getString(R.string.text_cancel_book), 1)
                                .setButtonText("确认", "取消")
                                .setButtonAction(new CommonDialog.ViewClickListener() {
                                    @Override
                                    public void onPositiveClick(View view, String msg) {
                                        // Progress stays visible until hideProgress is called by
                                        // the cancel observer or the exception observer in
                                        // initData.
                                        showProgress("");
                                        viewModel.cancelBooking(data.getObjectId());
                                    }

                                    @Override
                                    public void onNegativeClick(View view) {

                                    }
                                }).create();
                    }
                });
                // Joins the parts with " / " and skips empty ones: doctor "D", department "P" and
                // an empty hospital give "D / P".
                holder.setText(R.id.tv_doctor_msg, data.getDoctorName()
                        + (TextUtils.isEmpty(data.getDepartmentName()) ? "" : " / " + data.getDepartmentName())
                        + (!TextUtils.isEmpty(data.getHospitalName()) ? " / " + data.getHospitalName() : ""));
                holder.setText(R.id.tv_bookDate, "预约时间:" + TimeUtil.getYMDHM3(data.getStartTime()));
            }
        };
    }

    private void initUI() {
        switchPatientView = findViewById(R.id.switch_patient_view);
        if (isDoctor) {
            // Doctor mode turns the right title action into an add icon that opens the new-booking
            // screen for this patient. It hides the switcher because the patient is fixed.
            titleRight1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_add_black, 0);
            titleRight1.setOnClickListener(new ViewClickListener() {
                @Override
                public void viewClick(View view) {
                    AddNewBookingActivity.start(mContext, patientId, patientName);
                }
            });
            titleView.setText(patientName + "-就诊预约");
            switchPatientView.setVisibility(View.GONE);
        } else {
            // The text action for starting a booking exists only in the CLINIC version. Other
            // versions show just the switcher.
            if (Version.CURRENT_VERSION == Version.CLINIC) {
                titleView.setText("我的预约");
                titleRight1.setText("去预约");
                titleRight1.setTextColor(Color.parseColor("#74ADFF"));
                titleRight1.setOnClickListener(new ViewClickListener() {
                    @Override
                    public void viewClick(View view) {
                        SelectPatientByUserActivity.start(mContext, 0, false, 30212);
                    }
                });
            }
            switchPatientView.setVisibility(View.VISIBLE);
            Patient defaultPatient;
            // A patient id from the intent is wrapped in a Patient, with objectId and id both set
            // to it, and becomes the switcher's default. Otherwise the switcher's all-patients
            // entry is the default.
            if (patientId > 0) {
                defaultPatient = new Patient();
                defaultPatient.setObjectId(patientId);
                defaultPatient.setName(patientName);
                defaultPatient.setId(patientId);
            } else {
                defaultPatient = switchPatientView.getPatientForAll();
            }
            // Each pick stores the patient's objectId and refreshes the list, so the next
            // loadHttpData call queries that patient.
            switchPatientView.setPatientCheckedListener(this, cariesPatient -> {
                selectPatientId = cariesPatient.getObjectId();
                refresh();
            }, 0, true, defaultPatient);
        }
    }

    private void initData() {
        // Each page from the view model goes to setData. This is how the results requested in
        // loadHttpData reach the list.
        viewModel.listMutableLiveData().observe(this, new Observer<BasePageEntity<BookInfo>>() {
            @Override
            public void onChanged(BasePageEntity<BookInfo> bookInfoBasePageEntity) {
                setData(bookInfoBasePageEntity);
            }
        });
        // An API error only hides progress, so a failed cancel leaves the list as it was.
        viewModel.getExceptionLiveData().observe(this, new Observer<ApiException>() {
            @Override
            public void onChanged(ApiException e) {
                hideProgress();
            }
        });
        viewModel.cancelBookingLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String bookInfoBasePageEntity) {
                // On success the list is refreshed, so the rows reflect the cancellation.
                hideProgress();
                ToastUtil.show("已取消");
                refresh();
            }
        });

    }


    @Override
    public void loadHttpData() {
        if (isDoctor) {
            // Doctor mode pages by the fixed patientId and leaves four optional filters null.
            // Patient mode pages by the switcher's selection.
            viewModel.queryBookList(patientId, mPage, DEFAULT_SIZE, null, null, null, null);
        } else {
            viewModel.queryBookList4Patient(selectPatientId, mPage, DEFAULT_SIZE);
        }
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Spacing decoration with padding turned on for all four sides of the list.
        LinearItemDecoration linearItemDecoration = new LinearItemDecoration(mContext, 16, 16);
        linearItemDecoration.setShowPadding(true, true, true, true);
        return linearItemDecoration;
    }
}
