/*
 * Shows a paged, searchable list of consultation records, with an optional button that opens
 * PublishConsultActivity. newInstance stores the button flag in the fragment arguments, and
 * onCreate reads it back into showPubBtn, which sets the button's visibility. loadHttpData
 * requests page mPage of size DEFAULT_SIZE filtered by keyWords. It hands the result to setData,
 * or calls showError when the request fails. The adapter from getAdapter binds each row, and
 * tapping a row opens that consultation's web detail page.
 */
package com.pelvomex.dentist.ui.consultcenter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.baselibrary.adapter.BaseRVAdapter;
import com.pelvomex.baselibrary.adapter.BaseViewHolder;
import com.pelvomex.baselibrary.entities.BasePageEntity;
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration;
import com.pelvomex.baselibrary.uis.fragments.BaseListFragment;
import com.pelvomex.baselibrary.utils.GlideUtil;
import com.pelvomex.baselibrary.utils.StringUtil;
import com.pelvomex.baselibrary.utils.TimeUtil;
import com.pelvomex.baselibrary.views.RoundImageView;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.entity.ConsultRecord;
import com.pelvomex.dentist.entity.H5Urls;
import com.pelvomex.dentist.nets.KotlinNetApi;
import com.pelvomex.dentist.ui.ConsultWebActivity;
import com.pelvomex.dentist.utils.SexUtil;
import com.pelvomex.dentist.utils.TextLabelUtil;
import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.exception.ApiException;

public class PatientConsultRecordFragment extends BaseListFragment<ConsultRecord> {

    private ImageView btnPublishConsult;
    /**
     * Defaults to true, so the button shows when the fragment has no arguments.
     */
    private boolean showPubBtn=true;


    public static PatientConsultRecordFragment newInstance(boolean showPubBtn) {

        PatientConsultRecordFragment fragment = new PatientConsultRecordFragment();
        Bundle args = new Bundle();
        // Kept in the arguments Bundle rather than only in a field, so the value comes back when
        // the system recreates the fragment.
        args.putBoolean("showPubBtn", showPubBtn);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments()!=null) {
            // Once arguments exist, a missing key reads as false. So the button shows only through
            // newInstance(true) or with no arguments at all.
            showPubBtn=getArguments().getBoolean("showPubBtn");
        }
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new LinearItemDecoration(mContext, 16, 12);
    }

    @Override
    public void loadHttpData() {
        KotlinNetApi.INSTANCE.getListByUser(mPage, DEFAULT_SIZE, keyWords).subscribe(new BaseSubscriber<BasePageEntity<ConsultRecord>>() {
            @Override
            public void onNext(BasePageEntity<ConsultRecord> bean) {
                setData(bean);
            }

            @Override
            protected void onError(ApiException e) {
                showError();
            }
        });
    }

    @Override
    public BaseRVAdapter<ConsultRecord> getAdapter() {
        return new BaseRVAdapter<ConsultRecord>(mContext, R.layout.item_patient_consult_record) {
            @Override
            public void bindData(BaseViewHolder holder, ConsultRecord bean, int position, int viewType) {
                RoundImageView ivHead = (RoundImageView) holder.getView(R.id.iv_head);// 头像
                TextView tvName = (TextView) holder.getView(R.id.tv_name);// 姓名
                TextView tvSex = (TextView) holder.getView(R.id.tv_sex);// 性别年龄
                TextView tvStatus1 = (TextView) holder.getView(R.id.tv_status1);// 状态
                TextView tvStatus2 = (TextView) holder.getView(R.id.tv_status2);// 状态
                TextView tvBookDoctor = (TextView) holder.getView(R.id.tv_book_doctor);// 发布时间
                TextView tvRemark = (TextView) holder.getView(R.id.tv_remark);// 备注信息
                // The red dot shows only when getRedDot() is true. GONE also frees the dot's
                // layout space.
                holder.getView(R.id.red_dot).setVisibility(bean.getRedDot() ? View.VISIBLE : View.GONE);
                // The default boy avatar drawable is passed to GlideUtil along with the header
                // URL.
                GlideUtil.loadUrl(mContext, bean.getPatient().headerImage, ivHead, R.drawable.ic_header_default_boy);

                tvName.setText(bean.getPatient().name);
                // The text reads "<sex>/<age>岁".
                tvSex.setText(StringUtil.format("%s/%d岁", SexUtil.INSTANCE.getSex(bean.getPatient().sex), bean.getPatient().age));
                tvStatus1.setText(bean.getResourceString());
                tvStatus2.setText(bean.getStatusString());
                // Each status view gets its text from the record and a label style keyed by the
                // raw resource or status value, so text and style match.
                TextLabelUtil.applyLabel(tvStatus1,bean.getResource());
                TextLabelUtil.applyLabel(tvStatus2,bean.getStatus());
                tvBookDoctor.setText("发布时间：" + TimeUtil.getYMDHM3(bean.getCreateTime()));
                tvRemark.setText("备注信息：" + bean.getRemark());

                holder.itemView.setOnClickListener(v -> {
                    // The record's objectId is appended directly to the consult detail base URL,
                    // and no separator is added here.
                    String detailUrl = H5Urls.INSTANCE.getConsult_detail_url() + bean.getObjectId();
                    ConsultWebActivity.start(mContext, "会诊中心", detailUrl,false);
                });
            }
        };
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        btnPublishConsult=rootView.findViewById(R.id.btn_publish_consult);
        // Visibility follows showPubBtn as read from the arguments in onCreate.
        btnPublishConsult.setVisibility(showPubBtn?View.VISIBLE:View.GONE);
        btnPublishConsult.setOnClickListener(v->{
            gotoActivity(PublishConsultActivity.class,null);
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_patient_consult_records;
    }

    @Override
    public String getSearchHint() {
        return "输入姓名/手机号查询";
    }

    @Override
    protected boolean searchAble() {
        // Returns true to the base list's search switch. getSearchHint supplies the hint for
        // searching by name or phone number.
        return true;
    }
}
