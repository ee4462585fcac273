/*
 * Shows a paged list of one patient's tooth treatment records, each row giving the record's date,
 * its advice text and a title chosen by treatment type. The patient has to be handed in through
 * setPatient before loading starts. loadHttpData then requests the page in mPage, DEFAULT_SIZE
 * rows long, for that patient's objectId. It passes the result to setData, or calls showError if
 * the request fails. The base list fragment decides when loading runs, and getAdapter binds each
 * record into the item layout.
 */
package com.pelvomex.dentist.ui.etooth;

import android.os.Bundle;

import com.pelvomex.baselibrary.adapter.BaseRVAdapter;
import com.pelvomex.baselibrary.adapter.BaseViewHolder;
import com.pelvomex.baselibrary.entities.BasePageEntity;
import com.pelvomex.baselibrary.uis.fragments.BaseListFragment;
import com.pelvomex.baselibrary.utils.TimeUtil;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.entity.CariesPatient;
import com.pelvomex.dentist.entity.CariesToothCureRecord;
import com.pelvomex.dentist.nets.CariesApi;
import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.exception.ApiException;

public class DoctorsAdviceFragment extends BaseListFragment<CariesToothCureRecord> {
    /**
     * Kept only in memory and not in the arguments Bundle, so the hosting screen has to set it
     * after newInstance.
     */
    private CariesPatient mPatient;
    public void setPatient(CariesPatient patient) {
        mPatient = patient;
    }

    public static DoctorsAdviceFragment newInstance() {
        DoctorsAdviceFragment fg = new DoctorsAdviceFragment();
        fg.setArguments(new Bundle());
        return fg;
    }
    @Override
    public void loadHttpData() {
        // Without a patient there is no id to query, so no request is sent and the list keeps
        // whatever it already shows.
        if (mPatient == null) return;

        CariesApi.getTreatmentList(mPage, DEFAULT_SIZE, mPatient.objectId)
                .subscribe(new BaseSubscriber<BasePageEntity<CariesToothCureRecord>>() {
                    @Override
                    public void onNext(BasePageEntity<CariesToothCureRecord> cariesToothCureRecordBasePageEntity) {
                        setData(cariesToothCureRecordBasePageEntity);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        showError();
                    }
                });
    }

    @Override
    public BaseRVAdapter<CariesToothCureRecord> getAdapter() {
        return new BaseRVAdapter<CariesToothCureRecord>(mContext, R.layout.item_e_tooth_doctor_advice) {

            @Override
            public void bindData(BaseViewHolder holder, CariesToothCureRecord item, int position, int viewType) {
                holder.setText(R.id.message_time, TimeUtil.getYMD(item.createTime));
                holder.setText(R.id.message_content, item.medicalAdvice);
                // Only treatment type 1 gets the first label; any other value, including 0 or an
                // unknown code, gets the second.
                holder.setText(R.id.message_title, item.treatmentType == 1 ? "洁牙" : "补牙");

            }
        };
    }

    @Override
    public int getLayoutResId() {
        return R.layout.common_list_container;
    }
}
