/*
 * Shows a titled list of recommended clinics inside a header layout. getHospitalList asks
 * HospitalApi for hospitals with the given tag and passes the page content to setData. setData
 * either fills the adapter and shows the "more" link, or shows the empty message. The "more" link
 * opens ClinicActivity for the last tag only when data is non-empty, and request errors are
 * ignored, leaving the view as it was.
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
import com.pelvomex.baselibrary.entities.Hospital;
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration;
import com.pelvomex.baselibrary.views.HeadLinearLayout;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.adapter.ClinicListAdapter;
import com.pelvomex.dentist.nets.HospitalApi;
import com.pelvomex.dentist.ui.ipmtc.ClinicActivity;
import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.exception.ApiException;

import java.util.List;

public class SuggestClinicView extends FrameLayout {
    private HeadLinearLayout rootView;
    /**
     * Field initializers run after the superclass constructor, so getContext already returns the
     * context here.
     */
    private ClinicListAdapter adapter = new ClinicListAdapter(getContext());
    private List<Hospital>data;
    private long clinicId = 0;
    private long tagId = 0;

    public SuggestClinicView(Context context) {
        this(context,null);
    }

    public SuggestClinicView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SuggestClinicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Uses a shared products layout and sets default texts for recommended clinics and for the
     * empty case; setTitle can replace both.
     */
    private void init(Context context){
        View root = LayoutInflater.from(context).inflate(R.layout.layout_suggest_products_view,this);
        rootView = root.findViewById(R.id.layoutProducts);
        RecyclerView clinics = root.findViewById(R.id.productsList);
        clinics.setLayoutManager(new LinearLayoutManager(context));
        clinics.setAdapter(adapter);
        LinearItemDecoration itemDecoration = new LinearItemDecoration(context,0,12);
        itemDecoration.setShowPadding(true,false,true,false);
        clinics.addItemDecoration(itemDecoration);
        rootView.setTitle("推荐诊所");
        rootView.setEmptyInfo("暂无诊所推荐");
        // With null or empty data the click does nothing.
        rootView.setMoreViewClickEvent(v -> {
            if(data == null || data.isEmpty()){

            }else {
                ClinicActivity.Companion.start(getContext(), tagId);
            }
        });
    }

    public void setTitle(String title,String emptyInfo){
        rootView.setTitle(title);
        rootView.setEmptyInfo(emptyInfo);
    }

    /**
     * data must be non-null, since isEmpty is called on it. The int tag is widened to long for the
     * "more" link.
     */
    public void setData(List<Hospital>data,int tagId){
        this.data = data;
        this.tagId = tagId;
        // The empty branch does not clear the adapter, only switches the header to its empty
        // state.
        if(data.isEmpty()){
            rootView.showMoreInfo(false);
            rootView.showNoData(true);
        }else {
            clinicId = data.get(0).hospitalId;
            adapter.setData(this.data);
            rootView.showMoreInfo(true);
            rootView.showNoData(false);
        }
    }

    /**
     * The tag is captured by the callback and passed to setData together with the page content,
     * which must be non-null.
     */
    public void getHospitalList(int tagId){
        HospitalApi
                .INSTANCE.getHospitalList(0,150,0L,0L,tagId,null,null)
                .subscribe(new BaseSubscriber<BasePageEntity<Hospital>>() {
                    @Override
                    public void onNext(BasePageEntity<Hospital> hospitalBasePageEntity) {
                        setData(hospitalBasePageEntity.getContent(),tagId);
                    }

                    @Override
                    protected void onError(ApiException e) {

                    }
                });
    }
}
