/*
 * Shows a titled section with up to four doctor cases in a two-column grid, and hides itself when
 * there are none. A caller passes a doctor or clinic id to getDoctorCaseList, which requests cases
 * using the last known location and feeds the result to setData. The ids are kept for the
 * section's more link, which opens the full case list.
 */
package com.pelvomex.dentist.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.baselibrary.entities.BasePageEntity;
import com.pelvomex.baselibrary.recyclerview.GridItemDecoration;
import com.pelvomex.baselibrary.views.HeadLinearLayout;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.adapter.DoctorCaseAdapter;
import com.pelvomex.dentist.entity.DoctorCase;
import com.pelvomex.dentist.nets.KotlinNetApi;
import com.pelvomex.dentist.ui.curecase.CureCaseListActivity;
import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.exception.ApiException;
import com.pelvomex.modulecommon.location.LocationBean;
import com.pelvomex.modulecommon.location.LocationUtil;

import java.util.List;

/**
 * 典型案例
 */
public class DoctorCasesView extends FrameLayout {
    private HeadLinearLayout rootView;
    private RecyclerView dataListView;
    /**
     * A field initializer runs after the FrameLayout constructor returns, so getContext() is
     * already available here.
     */
    private DoctorCaseAdapter adapter = new DoctorCaseAdapter(getContext(), false);
    /**
     * Null until the first setData call.
     */
    private List<DoctorCase> data;
    private long doctorId;
    private long clinicId;


    public DoctorCasesView(Context context) {
        this(context, null);
    }

    public DoctorCasesView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoctorCasesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflating with this as root attaches the layout to this view, so the lookups below
        // search its new children.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_suggest_products_view, this);
        rootView = view.findViewById(R.id.layoutProducts);
        dataListView = view.findViewById(R.id.productsList);

        rootView.setTitle("典型案例");
        rootView.setEmptyInfo("暂无典型案例");
        rootView.setMoreViewClickEvent(view1 -> {
            // Tapping more before cases have loaded, or after an empty result, opens nothing.
            if (data == null || data.isEmpty()) {
                return;
            }
            CureCaseListActivity.Companion.start(context, false, doctorId, clinicId);
        });

        initAdapter(context);
    }

    private void initAdapter(Context context) {
        dataListView.setLayoutManager(new GridLayoutManager(context, 2));
        dataListView.setAdapter(adapter);
        dataListView.addItemDecoration(new GridItemDecoration(context));
    }

    public void getDoctorCaseList(long doctorId, long clinicId) {
        this.doctorId = doctorId;
        this.clinicId = clinicId;

        LocationBean location = LocationUtil.getLastLocation();
        // Without a last known location, the request is sent with 0 for both coordinates.
        double lat = 0;
        double lon = 0;
        if (location != null) {
            lat = location.latitude;
            lon = location.longitude;
        }
        // A positive doctorId selects the doctor filter and sends null for the clinic; otherwise
        // clinicId is sent and the doctor argument is null.
        if (doctorId > 0) {
            KotlinNetApi.INSTANCE.patientGetDoctorCaseList(0, 4, null, doctorId, null, null, null, lat, lon)
                    .subscribe(new BaseSubscriber<BasePageEntity<DoctorCase>>() {
                        // Errors are ignored, so a failed request leaves the section as it was.
                        @Override
                        protected void onError(ApiException e) {
                        }

                        @Override
                        public void onNext(BasePageEntity<DoctorCase> productBeanPageEntity) {
                            DoctorCasesView.this.setData(productBeanPageEntity.getContent());
                        }
                    });
        } else {
            KotlinNetApi.INSTANCE.patientGetDoctorCaseList(0, 4, clinicId, null, null, null, null, lat, lon)
                    .subscribe(new BaseSubscriber<BasePageEntity<DoctorCase>>() {
                        @Override
                        protected void onError(ApiException e) {
                        }

                        @Override
                        public void onNext(BasePageEntity<DoctorCase> productBeanPageEntity) {
                            DoctorCasesView.this.setData(productBeanPageEntity.getContent());
                        }
                    });
        }
    }

    public void setData(List<DoctorCase> data) {
        // Keeps at most four items; subList returns a view backed by the given list. Example: six
        // cases become the first four, while three are kept as is. data must not be null.
        if (data.size() > 4) {
            this.data = data.subList(0, 4);
        } else {
            this.data = data;
        }

        // With no cases, the section hides its more link, shows its empty message and is set to
        // GONE; otherwise it fills the grid and becomes visible again.
        if (this.data.isEmpty()) {
            rootView.showMoreInfo(false);
            rootView.showNoData(true);
            setVisibility(View.GONE);
        } else {
            adapter.setData(this.data);
            rootView.showMoreInfo(true);
            rootView.showNoData(false);
            setVisibility(View.VISIBLE);
        }
    }
}
