/*
 * Shows a titled list of doctors for one clinic inside a header layout. getCurrentClinicDoctors
 * stores the clinic id, requests that clinic's doctors from DoctorApi and passes the page content
 * to setData. setData hides the whole view when the list is empty and otherwise fills the adapter
 * and shows the "more" link. That link opens the doctor list screen for the stored clinic, titled
 * "all doctors", in a selection mode given by a string constant. Request errors are ignored.
 */
package com.pelvomex.dentist.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.baselibrary.entities.BasePageEntity;
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration;
import com.pelvomex.baselibrary.views.HeadLinearLayout;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.adapter.DoctorListAdapter;
import com.pelvomex.dentist.entity.Doctor;
import com.pelvomex.dentist.nets.DoctorApi;
import com.pelvomex.dentist.ui.consultcenter.doctor.MulPlatFormDoctorListActivity;
import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.exception.ApiException;

import java.util.List;

public class SuggestDoctorView extends FrameLayout {
    private HeadLinearLayout rootView;
    /**
     * Field initializers run after the superclass constructor, so getContext already returns the
     * context here.
     */
    private DoctorListAdapter adapter = new DoctorListAdapter(getContext());
    private List<Doctor> data;
    private long clinicId = 0;
    private long tagId = 0;

    public SuggestDoctorView(Context context) {
        this(context,null);
    }

    public SuggestDoctorView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SuggestDoctorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Sets default texts for doctor introduction and for the empty case; setTitle can replace
     * both.
     */
    private void init(Context context){
        View root = LayoutInflater.from(context).inflate(R.layout.layout_suggest_doctor_view,this);
        rootView = root.findViewById(R.id.layoutProducts);
        RecyclerView doctors = root.findViewById(R.id.productsList);
        doctors.setLayoutManager(new LinearLayoutManager(context));
        doctors.setAdapter(adapter);
        LinearItemDecoration itemDecoration = new LinearItemDecoration(context,0,8);
        itemDecoration.setShowPadding(true,false,true,false);
        doctors.addItemDecoration(itemDecoration);
        rootView.setTitle("医生介绍");
        rootView.setEmptyInfo("暂无医生介绍");
        // With null or empty data the click does nothing; otherwise the clinic id stored by
        // getCurrentClinicDoctors is passed on.
        rootView.setMoreViewClickEvent(v -> {
            if(data == null || data.isEmpty()){
            }else {
                MulPlatFormDoctorListActivity.start(getContext(), "全部医生", clinicId, null, "DOCTOR_SELECT_DETAIL");
            }
        });
    }

    public void setTitle(String title,String emptyInfo){
        rootView.setTitle(title);
        rootView.setEmptyInfo(emptyInfo);
    }

    /**
     * data must be non-null, since isEmpty is called on it. An empty list sets the view GONE, so
     * the parent gives it no space; a non-empty one makes it visible again.
     */
    public void setData(List<Doctor> data,int tagId){
        this.data = data;
        this.tagId = tagId;
        if(data.isEmpty()){
            rootView.showMoreInfo(false);
            rootView.showNoData(true);
            setVisibility(GONE);
        }else {
            setVisibility(VISIBLE);
            adapter.setData(this.data);
            rootView.showMoreInfo(true);
            rootView.showNoData(false);
        }
    }

    /**
     * clinicId is stored before the request, so the "more" link uses it even if the request fails.
     * The response is handed to setData together with the tag, and its content must be non-null.
     */
    public void getCurrentClinicDoctors(long clinicId,int tagId){
        this.clinicId = clinicId;
        DoctorApi
                .INSTANCE.getDoctorList(
                    0,
                    2,
                    0L,
                    null,
                    clinicId,
                    null,
                    "",
                    null,
                    null,
                    null
                )
                .subscribe(new BaseSubscriber<BasePageEntity<Doctor>>() {
            @Override
            public void onNext(BasePageEntity<Doctor> doctorBasePageEntity) {
                setData(doctorBasePageEntity.getContent(),tagId);
            }

            @Override
            protected void onError(ApiException e) {

            }
        });
    }
}
