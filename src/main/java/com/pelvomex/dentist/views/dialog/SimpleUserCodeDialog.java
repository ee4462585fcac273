/*
 * Bottom-anchored dialog that shows a QR code for one of the user's patients, picked from a
 * horizontal list. onCreate first reads a patient list stored through SpUtil; if there is none, it
 * fetches the list from the server, stores it under the same key and dismisses the dialog when the
 * result is empty. Either path then checks index 0. When the adapter reports an item as checked, a
 * new QR bitmap is built from that patient's id, and bound rows show full opacity only for the
 * checked index.
 */
package com.pelvomex.dentist.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pelvomex.baselibrary.adapter.BaseRVAdapter;
import com.pelvomex.baselibrary.adapter.BaseViewHolder;
import com.pelvomex.baselibrary.entities.BasePageEntity;
import com.pelvomex.baselibrary.utils.GlideUtil;
import com.pelvomex.baselibrary.utils.ScreenUtil;
import com.pelvomex.baselibrary.utils.SpUtil;
import com.pelvomex.baselibrary.utils.ToastUtil;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.entity.Patient;
import com.pelvomex.dentist.entity.QRCodeBean;
import com.pelvomex.dentist.nets.PatientManageApi;
import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.HttpManager;
import com.pelvomex.libnetwork.NetCloud;
import com.pelvomex.libnetwork.exception.ApiException;
import com.pelvomex.libnetwork.util.RxScheduler;
import com.pelvomex.qrscanlibrary.decoding.QRCodeGenerator;

import java.util.List;

public class SimpleUserCodeDialog extends Dialog {
    private ImageView closeView;
    private ImageView qrView;
    private RecyclerView rvList;

    private BaseRVAdapter<Patient> adapter;

    public SimpleUserCodeDialog(Context context) {
        super(context, R.style.ShareDialog);
        setContentView(R.layout.dialog_qr_code);
        // getWindow() can return null, so the layout and gravity calls are guarded; the window
        // spans the full width, wraps its height and sits at the bottom of the screen.
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        closeView = findViewById(R.id.iv_close);
        qrView = findViewById(R.id.qr_img);
        rvList = findViewById(R.id.userList);

        // The adapter is created here rather than in the constructor because the views it writes
        // to, qrView included, exist only after these lookups.
        closeView.setOnClickListener(v -> dismiss());
        adapter = new BaseRVAdapter<Patient>(getContext(), R.layout.item_ipmtc_user) {

            @Override
            public void bindData(BaseViewHolder holder, Patient patient, int position, int index) {
                ImageView imageView = holder.getView(R.id.iv_icon);
                TextView textView = holder.getView(R.id.name);

                // Each bind sets the avatar to a 40dp square with 16dp side margins and an 8dp
                // bottom margin, so recycled rows always get the same size.
                int wh = ScreenUtil.dp2px(40);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(wh, wh);
                params.rightMargin = ScreenUtil.dp2px(16);
                params.leftMargin = ScreenUtil.dp2px(16);
                params.bottomMargin = ScreenUtil.dp2px(8);
                imageView.setLayoutParams(params);

                GlideUtil.loadCircleUrl(SimpleUserCodeDialog.this.getContext(), patient.getHeaderImage(), imageView);
                textView.setText(patient.getName());
                textView.setTextColor(Color.BLACK);
                textView.setTextSize(12);
                // A tap only changes the checked index; the highlight and the QR update come from
                // the base adapter's checked-item handling.
                holder.itemView.setOnClickListener(v -> {
                    setCheckedIndex(index);

                });
                // The checked row is fully opaque and all others are faded to 20% alpha, which is
                // the only selection cue in the list.
                if (getCheckedIndex() == index) {
                    holder.itemView.setAlpha(1);

                } else {
                    holder.itemView.setAlpha(0.2f);

                }
            }

            @Override
            protected void notifyItemChecked(int index, boolean autoClick) {
                super.notifyItemChecked(index, autoClick);
                int wh = ScreenUtil.dp2px(180);
                Patient user = adapter.get(index);
                QRCodeBean data = new QRCodeBean();
                data.setType("006");
                // The id is turned into a string by concatenation, so the JSON always carries it
                // as text, whatever numeric type getObjectId returns.
                data.setObjectId("" + user.getObjectId());
                // Gson serializes the bean to JSON, and that text is encoded into a 180dp square
                // bitmap that replaces the previous QR image.
                Bitmap qrBitmap = QRCodeGenerator.createQRImage(new Gson().toJson(data), wh, wh);
                qrView.setImageBitmap(qrBitmap);


            }
        };
        rvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        rvList.setAdapter(adapter);
        // Using the same "userPatient" key as saveList below means the network request is made
        // only while nothing is stored.
        List<Patient> list = SpUtil.getList("userPatient", Patient.class);

        if (list == null || list.isEmpty()) {
            requestPatientList();
        } else {
            adapter.setData(list);
            // Checking index 0 right after setData makes the first patient's QR appear without a
            // tap.
            adapter.setCheckedIndex(0);
        }
    }


    private void requestPatientList() {
        NetCloud.createService(HttpManager.instance().getApiHost(), PatientManageApi.class)
                .getPatientListByUser(0, 150)
                .compose(RxScheduler.io_main())
                .subscribe(new BaseSubscriber<BasePageEntity<Patient>>() {
                    @Override
                    public void onNext(BasePageEntity<Patient> patientBasePageEntity) {
                        // A null page, null content or empty content all close the dialog after a
                        // toast, so an empty list is never shown.
                        if (patientBasePageEntity == null || patientBasePageEntity.getContent() == null || patientBasePageEntity.getContent().isEmpty()) {
                            ToastUtil.show("请先添加就诊人，再查看二维码");
                            SimpleUserCodeDialog.this.dismiss();

                        } else {
                            // The fetched list is stored before display, so later openings take
                            // the stored branch in onCreate.
                            SpUtil.saveList("userPatient", patientBasePageEntity.getContent());

                            adapter.setData(patientBasePageEntity.getContent());
                            adapter.setCheckedIndex(0);

                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {

                    }
                });
    }
}
