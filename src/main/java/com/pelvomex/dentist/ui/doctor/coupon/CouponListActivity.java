/*
 * Shows a paged list of coupons filtered by month and usage status, and lets the user pick coupons
 * and delete them. Two filter tabs built in initFilterUI set selectMonth and useStatus. Each
 * change calls loadHttpData, which asks CouponViewModel for a page, and the list LiveData hands
 * the result to setData. The checked state of checkCoupManager is the delete mode that all parts
 * share: the toggle's click handler reads it, and bindData reads it to show checkboxes and route
 * row clicks. A successful delete leaves delete mode and reloads the list, while a failure only
 * hides the progress dialog.
 */
package com.pelvomex.dentist.ui.doctor.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.pelvomex.baselibrary.adapter.BaseRVAdapter;
import com.pelvomex.baselibrary.adapter.BaseViewHolder;
import com.pelvomex.baselibrary.entities.BasePageEntity;
import com.pelvomex.baselibrary.listeners.ViewClickListener;
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration;
import com.pelvomex.baselibrary.uis.activities.BaseListActivity;
import com.pelvomex.baselibrary.utils.LogUtil;
import com.pelvomex.baselibrary.utils.TimeUtil;
import com.pelvomex.baselibrary.views.CallDialog;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.utils.TextLabelUtil;
import com.pelvomex.dentist.viewmodels.CouponViewModel;
import com.pelvomex.libnetwork.exception.ApiException;
import com.pelvomex.modulecommon.views.FilterView;
import com.pelvomex.moduleshop.entity.CouponBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 *@describe:我创建的优惠券 列表
 */
public class CouponListActivity extends BaseListActivity<CouponBean> {

    /**
     * Holds the two filter tabs added in initFilterUI, so initUI empties it before they are added.
     */
    private LinearLayout line_label;
    private TextView tv_filter1, tv_filter2;
    private FrameLayout frame_month, frame_state;
    private LayoutInflater inflater;

    /**
     * Picks the adapter's choose mode in initEvents and decides whether deleteCoup reads the
     * single checked index or the list of checked data.
     */
    private boolean isMulti = false;
    private CheckedTextView checkCoupManager;
    private FrameLayout frame_data_root;
    /**
     * A buffer reused by every delete: it is cleared at the start of each deleteCoup, then passed
     * to deleteCoupon.
     */
    private ArrayList<CouponBean> selectCoupons = new ArrayList<>();

    public static void start(Context context) {
        Intent starter = new Intent(context, CouponListActivity.class);
        context.startActivity(starter);
    }

    /**
     * selectMonth is the value sent with every request, and currMonth is fixed when the filters
     * are built. changedMonth compares the two to decide whether the tab reads "本月".
     */
    private String selectMonth, currMonth;//选择的月份
    /**
     * Starts at 3 to match the "全部" tab text set in initFilterUI; only the state filter listener
     * changes it.
     */
    private int useStatus = 3;//优惠券状态，0：待使用，1：已使用，2：超期未使用; 3查询全部
    private FilterView filter_view_state;
    private CouponViewModel viewModel;

    /**
     * Each row shows one CouponBean in item_coupon_list, and its checkbox and click behaviour
     * depend on whether delete mode is on when the row is bound.
     */
    @Override
    public BaseRVAdapter<CouponBean> getAdapter() {
        return new BaseRVAdapter<CouponBean>(mContext, R.layout.item_coupon_list) {
            @Override
            public void bindData(BaseViewHolder holder, CouponBean data, int index, int position) {
                TextView tvCouponName = holder.getView(R.id.tv_coupon_name);//优惠券名称
                TextView tvCouponValidity = holder.getView(R.id.tv_coupon_validity);//优惠券有效期
                TextView tvCouponPhone = holder.getView(R.id.tv_coupon_phone);//手机号
                TextView tvCouponNote = holder.getView(R.id.tv_coupon_note);//备注
                TextView tvCouponState = holder.getView(R.id.tv_coupon_state);//使用状态
                CheckedTextView checkDeleteBox = holder.getView(R.id.check_delete_box);
                //拨打电话
                tvCouponPhone.setOnClickListener(new ViewClickListener() {
                    @Override
                    public void viewClick(View view) {
                        callPhone(data);
                    }
                });
                tvCouponName.setText(data.getCouponName());
                // The end time is parsed as a long before TimeUtil formats it. An empty value
                // skips the row's validity text, and a non-numeric value prints the stack trace
                // and leaves the text as it was.
                if (!TextUtils.isEmpty(data.getEndTime())) {
                    try {
                        //有效期截止
                        tvCouponValidity.setText("有效期至 " + TimeUtil.getYMDHM3(Long.parseLong(data.getEndTime())));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                tvCouponPhone.setText(data.getUserMobile());
                TextLabelUtil.applyLabel(tvCouponState, data.getUseStatus());
                tvCouponNote.setText(data.getCouponNote());

                // The listener is attached on every bind, but it only acts while delete mode is
                // on, and then it passes the row position to updatePosCheckStatus.
                holder.itemView.setOnClickListener(view -> {
                    if (checkCoupManager.isChecked()) {
                        updatePosCheckStatus(position);
                    }
                });

                // Checkbox visibility is decided only at bind time, so changeState has to call
                // notifyDataSetChanged for rows already on screen to show or hide their boxes.
                if (checkCoupManager.isChecked()) {
                    checkDeleteBox.setVisibility(View.VISIBLE);
                    checkDeleteBox.setChecked(getCheckStatus(position));
                } else {
                    checkDeleteBox.setVisibility(View.GONE);
                }
            }
        };
    }

    //拨打电话
    private void callPhone(CouponBean bean) {
        // Does nothing when the bean or its mobile number is null.
        if (bean != null && bean.getUserMobile() != null) {
            CallDialog dialog = new CallDialog(bean.getUserMobile(), mContext);
        }
    }

    @Override
    protected void initEvents() {
        // initUI must run before initData, because initData uses filter_view_state and tv_filter2,
        // which initUI finds and creates.
        initUI();
        initData();

        if (!isMulti) {
            mAdapter.setChooseMode(BaseRVAdapter.CHOOSE_SINGLE);
        } else {
            mAdapter.setChooseMode(BaseRVAdapter.CHOOSE_MULTI);
        }
    }

    @Override
    protected String getTitleText() {
        return "优惠券";
    }

    private void initUI() {
        inflater = LayoutInflater.from(this);

        titleRight1.setText("发放优惠券");
        titleRight1.setTextColor(getResources().getColor(R.color.coupon_text_one));
        titleRight1.setOnClickListener(new ViewClickListener() {
            @Override
            public void viewClick(View view) {
                //发放优惠券
                IssuingCouponActivity.start(CouponListActivity.this);
            }
        });

        line_label = findViewById(R.id.line_label);
        line_label.removeAllViews();
        filter_view_state = findViewById(R.id.filter_view_state);

        //筛选的控件布局
        initFilterUI();
        checkCoupManager = findViewById(R.id.check_coupon_manager);
        // CheckedTextView does not toggle itself on click, so isChecked here is the mode from
        // before the click. If it is checked, the current selection is deleted. If not, delete
        // mode is entered with all selections cleared.
        checkCoupManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //根据当前状态判断
                if (checkCoupManager.isChecked()) {
                    deleteCoup();
                } else {
                    changeState(true, true);
                }
            }
        });
        frame_data_root = findViewById(R.id.frame_data_root);
    }

    /**
     * isDelete sets the toggle's checked state and switches its label between the delete text and
     * the manager text. cleanData also clears every check in the adapter and rebinds the rows. For
     * example, changeState(true, true) enters delete mode with no rows checked.
     */
    private void changeState(boolean isDelete, boolean cleanData) {
        if (mAdapter == null) {
            return;
        }
        checkCoupManager.setChecked(isDelete);
        if (isDelete) {
            checkCoupManager.setText(getResources().getString(R.string.coupon_delete));
        } else {
            checkCoupManager.setText(getResources().getString(R.string.coupon_manager));
        }
        //list选择状态
        if (cleanData) {
            mAdapter.clearAllChecked();
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Collects the checked coupons and sends them for deletion. If the list is empty or nothing is
     * checked, it leaves delete mode and makes no request. In single mode, a checked index of 2
     * sends only the third coupon in the data list.
     */
    private void deleteCoup() {
        //调用接口删除选择的优惠券
        selectCoupons.clear();
        if (mAdapter.getDataList() == null || mAdapter.getDataList().isEmpty()) {
            changeState(false, true);
            return;
        }

        if (!isMulti) {
            if (mAdapter.getCheckedIndex() > -1) {
                CouponBean couponBean = mAdapter.getDataList().get(mAdapter.getCheckedIndex());
                selectCoupons.add(couponBean);
                // The progress dialog opened here is closed by either the delete-success observer
                // or the exception observer.
                showProgress("删除中...");
                viewModel.deleteCoupon(selectCoupons);
            } else {
                changeState(false, true);
            }
        } else {
            List<CouponBean> mCheckData = mAdapter.getCheckedData();
            if (mCheckData != null && mCheckData.size() > 0) {
                selectCoupons.addAll(mAdapter.getCheckedData());
                showProgress("删除中...");
                viewModel.deleteCoupon(selectCoupons);
            } else {
                changeState(false, true);
            }
        }
    }

    private void initFilterUI() {
        //设置当月的年月
        currMonth = selectMonth = TimeUtil.getYM(new Date().getTime());

        // Both tabs are added with zero width and weight 1, so they share the row equally.
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        params2.weight = 1;

        //时间控件
        frame_month = (FrameLayout) inflater.inflate(R.layout.layout_table_label, null);
        frame_month.setOnClickListener(new ViewClickListener() {
            @Override
            public void viewClick(View view) {
                // Closes the state filter panel before opening the month picker.
                hideFrameState();
                showMonthFilter();
            }
        });
        tv_filter1 = frame_month.findViewById(R.id.tv_filter1);
        tv_filter1.setText("本月");

        //状态
        frame_state = (FrameLayout) inflater.inflate(R.layout.layout_table_label, null);
        frame_state.setOnClickListener(new ViewClickListener() {
            @Override
            public void viewClick(View view) {
                showFrameState();
            }
        });
        tv_filter2 = frame_state.findViewById(R.id.tv_filter1);
        tv_filter2.setText("全部");

        line_label.addView(frame_month, params2);
        line_label.addView(frame_state, params2);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // viewModel is assigned before super.init runs, so any base-class call into initEvents or
        // loadHttpData during it finds a non-null view model.
        viewModel = new ViewModelProvider(this).get(CouponViewModel.class);
        super.init(savedInstanceState);
    }

    private void initData() {
        viewModel.couponListLiveData().observe(this, new Observer<BasePageEntity<CouponBean>>() {
            @Override
            public void onChanged(BasePageEntity<CouponBean> couponBeanBasePageEntity) {
                setData(couponBeanBasePageEntity);
            }
        });

        //删除成功
        viewModel.deleteCouponLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                hideProgress();
                // Passes false for cleanData, so the checks are not cleared here; the reload that
                // follows replaces the list instead.
                changeState(false, false);
                loadHttpData();
            }
        });
        //异常
        viewModel.getExceptionLiveData().observe(this, new Observer<ApiException>() {
            @Override
            public void onChanged(ApiException apiException) {
                // Only the dialog is hidden, so after a failed delete the screen stays in delete
                // mode with its selections kept.
                hideProgress();
            }
        });
        // The order of these labels matches the useStatus mapping in the listener below: 全部 is 3,
        // 待使用 is 0, 已使用 is 1 and 超期未使用 is 2.
        List<String> data2 = new ArrayList<>();
        data2.add("全部");
        data2.add("待使用");
        data2.add("已使用");
        data2.add("超期未使用");

        filter_view_state.setData(data2);
        filter_view_state.setStyle(false, 3);
        // Choosing "已使用" sets the tab text and sets useStatus to 1, then reloads. A null or empty
        // selection resets the status to 3. A label outside the four leaves useStatus unchanged,
        // but the list still reloads.
        filter_view_state.setSelectListener(new FilterView.SelectListener() {
            @Override
            public void onSelect(List<String> referData) {
                //修改选择的状态
                if (referData != null && referData.size() > 0) {
                    tv_filter2.setText(referData.get(0));
                    //优惠券状态，0：待使用，1：已使用，2：超期未使用; 3查询全部
                    if ("全部".equals(referData.get(0))) {
                        useStatus = 3;
                    } else if ("待使用".equals(referData.get(0))) {
                        useStatus = 0;
                    } else if ("已使用".equals(referData.get(0))) {
                        useStatus = 1;
                    } else if ("超期未使用".equals(referData.get(0))) {
                        useStatus = 2;
                    }
                } else {
                    useStatus = 3;
                }
                loadHttpData();
            }
        });
    }

    @Override
    public void loadHttpData() {
        LogUtil.d("开始加载数据");
        // The page request always takes the current selectMonth and useStatus; the last argument
        // is passed as null.
        viewModel.getCouponList(mPage, DEFAULT_SIZE, selectMonth, useStatus, null);
    }

    //筛选月份
    private void showMonthFilter() {
        //修改选择的月份
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选择月份
                changedMonth(date);
            }
        }).setType(new boolean[]{true, true, false, false, false, false}).build().show();
    }

    /**
     * The request value comes from getYM and the tab text comes from getYM2. When the picked month
     * equals currMonth, the tab shows "本月" instead, and the list reloads either way.
     */
    private void changedMonth(Date date) {
        this.selectMonth = TimeUtil.getYM(date.getTime());
        String sel = TimeUtil.getYM2(date.getTime());

        if (currMonth.equals(selectMonth)) {
            sel = "本月";
        }
        tv_filter1.setText(sel);
        loadHttpData();
    }

    private void showFrameState() {
        // Changes visibility only when the panel is hidden; showing an open panel again does
        // nothing.
        if (filter_view_state != null && filter_view_state.getVisibility() == View.GONE) {
            filter_view_state.setVisibility(View.VISIBLE);
        }
    }

    private void hideFrameState() {
        if (filter_view_state != null && filter_view_state.getVisibility() == View.VISIBLE) {
            filter_view_state.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_coupon_list;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // The list decoration turns on padding on all four sides.
        LinearItemDecoration itemDecoration = new LinearItemDecoration(mContext, 16, 12);
        itemDecoration.setShowPadding(true, true, true, true);
        return itemDecoration;
    }


}
