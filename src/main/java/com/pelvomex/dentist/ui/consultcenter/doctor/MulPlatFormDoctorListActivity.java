/*
 * Shows a paged list of doctors that can be narrowed by region, sort order, department, skill tags
 * and a name search, and routes a tap on a doctor to text chat, video chat or the detail page
 * according to the typeCode launch extra. initEvents reads the launch extras, initUI builds the
 * search box and the tab row (sort and filter in the clinic version, plus area in the platform
 * version), and initData fills the department labels, tag labels and sort options. Each filter
 * control only writes a field (regionId, orderBy, departmentCode, doctorName, tagBeans), and
 * loadHttpData reads all of them on every request before passing the page to the inherited
 * setData. The sort panel and the filter panel are kept mutually exclusive: showing one hides the
 * other.
 */
package com.pelvomex.dentist.ui.consultcenter.doctor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pelvomex.baselibrary.adapter.BaseRVAdapter;
import com.pelvomex.baselibrary.adapter.BaseViewHolder;
import com.pelvomex.baselibrary.entities.BasePageEntity;
import com.pelvomex.baselibrary.entities.Version;
import com.pelvomex.baselibrary.listeners.ViewClickListener;
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration;
import com.pelvomex.baselibrary.uis.activities.BaseListActivity;
import com.pelvomex.baselibrary.utils.GlideUtil;
import com.pelvomex.baselibrary.utils.LogUtil;
import com.pelvomex.baselibrary.utils.SpUtil;
import com.pelvomex.baselibrary.utils.ToastUtil;
import com.pelvomex.baselibrary.views.ClearEditText;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.entity.Doctor;
import com.pelvomex.dentist.entity.HospitalDepartment;
import com.pelvomex.dentist.entity.TagBean;
import com.pelvomex.dentist.nets.DoctorApi;
import com.pelvomex.dentist.ui.DoctorDetailActivity;
import com.pelvomex.dentist.ui.ipmtc.IpmtcApi;
import com.pelvomex.dentist.utils.AiChatUtil;
import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.exception.ApiException;
import com.pelvomex.libnetwork.util.RxScheduler;
import com.pelvomex.modulecommon.views.FilterView;
import com.pelvomex.modulecommon.views.LabelsView;
import com.pelvomex.moduleshop.util.AddressPickUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Paging state (mPage, DEFAULT_SIZE) and result handling (setData, showError, refresh) come from
 * BaseListActivity; this class supplies the row adapter, the item decoration and the list query.
 */
public class MulPlatFormDoctorListActivity extends BaseListActivity<Doctor> {
    /**
     * These three values are compared with the typeCode extra in onClickItem and loadHttpData; a
     * null or unmatched typeCode makes a row tap do nothing and leaves isConsulting null.
     */
    public static final String DOCTOR = "DOCTOR_SELECT_DETAIL";//点击医生进入医生详情页
    public static final String VIDEO_CHAT_DOCTOR = "VIDEO_CHAT_DOCTOR";//点击医生进入视频咨询
    public static final String TEXT_CHAT_DOCTOR = "TEXT_CHAT_DOCTOR";//点击医生进入文本咨询

    /**
     * Passed through unchanged to getDoctorList on every load.
     */
    private String doctorType;
    /**
     * regionId starts at 0 and changes only through the platform area picker; clinicId is
     * overwritten from the launch extra, which defaults to 0.
     */
    private long regionId, clinicId = 0;
    /**
     * orderBy stays null until a sort option is picked, and returns to null when the selection is
     * emptied.
     */
    private String orderBy = null;
    private String departmentCode = null;
    /**
     * Updated on every keystroke in the search box, so any later load uses the current text even
     * if Enter was never pressed.
     */
    private String doctorName = null;
    private String typeCode = null;

    private FrameLayout frame_filter;
    private FilterView filter_view_sort;

    private LinearLayout line_label;
    private LayoutInflater inflater;
    private FrameLayout frame_area;
    private FrameLayout frame_screening;
    private FrameLayout frame_sort;
    private AddressPickUtil addressPickUtil;

    private LabelsView labs_view_department;
    private LabelsView labs_view_good_at;
    private TextView btn_reset;
    private TextView btn_ok;

    /**
     * Holds the selected skill tags in the order they were selected; loadHttpData joins their ids
     * into tagId.
     */
    private ArrayList<TagBean> tagBeans = new ArrayList<>();
    private String tagId;
    private View mask;

    /**
     * This overload puts no typeCode extra, so typeCode is null after initEvents: row taps do
     * nothing and the list is not limited to consulting doctors.
     */
    public static void start(Activity activity, String title, long clinicId, String doctorType, int requestCode) {
        Intent intent = new Intent(activity, MulPlatFormDoctorListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("doctorType", doctorType);
        intent.putExtra("clinicId", clinicId);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Unlike the other overload this one starts without a request code and carries typeCode, which
     * decides the tap action and the isConsulting filter.
     */
    public static void start(Context context, String title, long clinicId,
                             String doctorType, String typeCode) {
        Intent intent = new Intent(context, MulPlatFormDoctorListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("doctorType", doctorType);
        intent.putExtra("clinicId", clinicId);
        intent.putExtra("typeCode", typeCode);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_mul_palt_form_doctor_list;
    }

    @Override
    protected String getSearchHint() {
        return "请输入医生姓名进行搜索";
    }

    @Override
    protected String getTitleText() {
        // The visible title is set in initEvents from the "title" extra instead.
        return "";
    }

    @Override
    public BaseRVAdapter<Doctor> getAdapter() {
        // Binds one doctor per row; clinic details are shown only in the platform version.
        return new BaseRVAdapter<Doctor>(mContext, R.layout.item_doctor_list3) {
            @Override
            public void bindData(BaseViewHolder holder, Doctor doctor, int position, int itemType) {
                ImageView header = (ImageView) holder.getView(R.id.header);
                TextView name = (TextView) holder.getView(R.id.name);
                TextView role = (TextView) holder.getView(R.id.role);
                TextView department = (TextView) holder.getView(R.id.department);
                TextView clinicName = (TextView) holder.getView(R.id.clinicName);
                TextView tv_distance = (TextView) holder.getView(R.id.distance);
                TextView tv_detail = holder.getView(R.id.detail);
                TextView tv_consulting = holder.getView(R.id.tv_consulting);
                RelativeLayout clinicMsgRoot = holder.getView(R.id.clinic_msg_root);

                // In the clinic version the clinic block is hidden; in the platform version the
                // clinic name gets a plain white background when the department name is empty,
                // otherwise the right-side white shape, so it does not sit on a styled background
                // with nothing beside it.
                if (Version.CURRENT_VERSION == Version.CLINIC) clinicMsgRoot.setVisibility(View.GONE);
                else if (Version.CURRENT_VERSION == Version.PLATFORM) {
                    clinicMsgRoot.setVisibility(View.VISIBLE);

                    if (TextUtils.isEmpty(doctor.getDepartmentName())) {//如果科室名字为空，则诊所名不需要显示底色
                        clinicName.setBackgroundColor(0xFFFFFFFF);
                    }
                    else clinicName.setBackground(getDrawable(R.drawable.shape_layer_white_right));
                }

                name.setText(doctor.getName());
                role.setText(doctor.getDoctorRankString());
                department.setText(doctor.getDepartmentName());
                GlideUtil.loadUrl(mContext, doctor.getHeadImage(), header, R.drawable.ic_header_default_doctor);
                clinicName.setText(doctor.getHospitalName());
                // An empty goodAt still shows the prefix with a "not registered" placeholder
                // rather than a bare label.
                tv_detail.setText(TextUtils.isEmpty(doctor.getGoodAt()) ? "擅长:暂未登记" : "擅长:" + doctor.getGoodAt());
                tv_distance.setText(doctor.getDistance());

                // The listener captures this bind's doctor, so a recycled row always opens the
                // doctor it currently shows.
                holder.itemView.setOnClickListener(new ViewClickListener() {
                    @Override
                    public void viewClick(View view) {
                        onClickItem(doctor);
                    }
                });

                tv_consulting.setVisibility(doctor.isConsulting() ? View.VISIBLE : View.GONE);
            }
        };
    }

    /**
     * 按typeCode处理医生点击：
     * TEXT_CHAT_DOCTOR：进入文本咨询
     * VIDEO_CHAT_DOCTOR：进入视频咨询
     * DOCTOR_SELECT_DETAIL：进入医生详情页
     */
    private void onClickItem(Doctor doctor){
        LogUtil.d("点击项：当前typeCode " + typeCode);
        // A null doctor is ignored before any typeCode branch runs.
        if (doctor == null) return;
        if (TEXT_CHAT_DOCTOR.equals(typeCode)) {
            // Text chat requires a non-empty easemobId; without one only a "not accepting
            // consultations" toast is shown.
            if (!TextUtils.isEmpty(doctor.getEasemobId())) {
                // getGPTChat reports through the callback which chat path is available. When
                // enabled, the doctor is saved as JSON under "key_last_doctor" before the page
                // opens with the name and the objectId as a string. When disabled, the clinic
                // version uses chat2Doctor and the platform version uses chat2PlatformDoctor.
                AiChatUtil.getGPTChat(new AiChatUtil.GPTChatCallback() {
                    @Override
                    public void onGptChatEnable() {
                        SpUtil.saveKeyValue("key_last_doctor", new Gson().toJson(doctor));
                        AiChatUtil.openGPThatPage(mContext, doctor.getName(), doctor.getObjectId() + "");
                    }

                    @Override
                    public void onGptChatDisable() {
                        if (Version.CURRENT_VERSION == Version.CLINIC) {
                            AiChatUtil.chat2Doctor(mContext, doctor, false);
                        } else {
                            AiChatUtil.chat2PlatformDoctor(mContext, doctor);
                        }
                    }
                });
            } else {
                ToastUtil.show("暂不接受咨询！");
            }
        } else if (VIDEO_CHAT_DOCTOR.equals(typeCode)) {
            // Video chat has the same easemobId requirement and toast as text chat.
            if (!TextUtils.isEmpty(doctor.getEasemobId())) {
                AiChatUtil.videoChat2Doctor(mContext, doctor);
            }else {
                ToastUtil.show("暂不接受咨询！");
            }
        } else if (DOCTOR.equals(typeCode)) {
            // The detail page needs only objectId; easemobId is not checked here.
            DoctorDetailActivity.Companion.start(mContext, doctor.getObjectId());
        }
    }

    @Override
    protected void initEvents() {
        // The extras must be read before initUI and initData, because the list queries read
        // typeCode, clinicId and doctorType; initUI must also run before initData, which uses the
        // label views and sort view that initUI looks up.
        String title = getIntent().getStringExtra("title");
        titleView.setText(title);
        doctorType = getIntent().getStringExtra("doctorType");
        clinicId = getIntent().getLongExtra("clinicId", 0);
        typeCode = getIntent().getStringExtra("typeCode");
        initUI();
        initData();
    }

    private void initUI() {
        frame_filter = findViewById(R.id.frame_filter);//筛选布局

        filter_view_sort = findViewById(R.id.filter_view_sort);//排序布局

        inflater = LayoutInflater.from(this);
        line_label = findViewById(R.id.line_label);//筛选和排序的容器
        // Clears the container so that only the tabs added for the current version appear in it.
        line_label.removeAllViews();
        if (Version.CURRENT_VERSION == Version.CLINIC) {
            initClinicUI();
        }
        else if (Version.CURRENT_VERSION == Version.PLATFORM) {
            initPlatFormUI();
        }
        // Rebinds the inherited etSearch field to this layout's search box.
        etSearch = (ClearEditText) findView(R.id.et_search);//获取搜索框
        etSearch.setHint(getSearchHint());//输入提示
        //输入监听
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                doctorName = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //回车键搜索
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on the key-down of Enter, so a single key press triggers one refresh;
                // returning false lets the event continue to other handlers.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    doctorName = etSearch.getText().toString();
                    hideKeyboard();
                    refresh();
                }
                return false;
            }
        });

        initFrameFilter();
    }

    /**
     * 初始化筛选面板
     */
    private void initFrameFilter(){
        //科室列表
        labs_view_department = findViewById(R.id.labs_view_department);
        //擅长标签
        labs_view_good_at = findViewById(R.id.labs_view_good_at);
        btn_reset = findViewById(R.id.btn_reset);
        //重置按钮
        btn_reset.setOnClickListener(new ViewClickListener() {
            @Override
            public void viewClick(View v) {
                labs_view_department.clearAllSelect();//清空科室选择
                labs_view_good_at.clearAllSelect();//清空擅长选择
            }
        });
        btn_ok = findViewById(R.id.btn_ok);
        //确认按钮点击
        btn_ok.setOnClickListener(new ViewClickListener() {
            @Override
            public void viewClick(View v) {
                hideFrameFilter();//隐藏筛选布局
                loadHttpData();
            }
        });
        mask = findViewById(R.id.mask);
        //遮罩
        mask.setOnClickListener(new ViewClickListener() {
            @Override
            public void viewClick(View v) {
                hideFrameFilter();//隐藏筛选布局
            }
        });
    }

    /**
     * 加载筛选和排序数据
     */
    private void initData() {
        // 科室列表

        DoctorApi.INSTANCE.getDepartmentList(null, null, 0 ,mPage, 100).subscribe(new BaseSubscriber<BasePageEntity<HospitalDepartment>>(){
            @Override public void onNext(BasePageEntity<HospitalDepartment> data) {
                labs_view_department.setLabels(data.getContent(), new LabelsView.LabelTextProvider<HospitalDepartment>(){
                    @Override public CharSequence getLabelText(TextView label, int position, HospitalDepartment data) {
                        return data.getDepartmentName();
                    }
                });
                // departmentCode holds the objectId string of the department most recently
                // selected; any deselect event sets it back to null.
                labs_view_department.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                    @Override
                    public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                       if(data instanceof HospitalDepartment) {
                           if(isSelect){
                               departmentCode = ((HospitalDepartment)data).getObjectId() +"";
                           }
                           else {
                               departmentCode = null;
                           }
                       }
                    }
                });
            }

            @Override protected void onError(ApiException e) {

            }
        });

        //擅长标签
        IpmtcApi.INSTANCE.getTagList(null, 5,  0,150, true).subscribe(new BaseSubscriber<BasePageEntity<TagBean>>(){

            @Override public void onNext(BasePageEntity<TagBean> data) {
                labs_view_good_at.setLabels(data.getContent(), new LabelsView.LabelTextProvider<TagBean>() {
                    @Override
                    public CharSequence getLabelText(TextView label, int position, TagBean data) {
                        return data.getName();
                    }
                });
                labs_view_good_at.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                    @Override
                    public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                        // Selecting adds the tag and deselecting removes it via List.remove, which
                        // matches by equals.
                        if(data instanceof TagBean) {
                            if (isSelect) {
                                tagBeans.add((TagBean)data);
                            } else tagBeans.remove(data);
                        }
                    }
                });
            }

            @Override protected void onError(ApiException e) {

            }
        });

        //排序列表
        ArrayList<String> strings = new ArrayList<>();
        // The sort options are matched by their text: the first selected string picks orderBy,
        // e.g. "离我最近" gives "distance" and "评价最高" gives "score".
        strings.add("离我最近");
        strings.add("评价最高");
        filter_view_sort.setData(strings);//添加数据
        filter_view_sort.setSelectListener(new FilterView.SelectListener() {
            @Override
            public void onSelect(List<String> strings) {
                // An empty or null selection resets orderBy to null; every selection change
                // reloads the list at once.
                if (strings != null && strings.size() > 0) {
                    LogUtil.d("排序选中项：" + strings.get(0));
                    if ("离我最近".equals(strings.get(0))) {
                        orderBy = "distance";
                    } else if ("评价最高".equals(strings.get(0))){
                        orderBy = "score";
                    }
                } else {
                    orderBy = null;
                }
                loadHttpData();
            }
        });
    }

    private void initClinicUI() {
        // Zero width with weight 1 splits the row evenly: two tabs take half each here, three take
        // a third each in the platform version.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1;

        // The same tab layout is inflated for each tab, and the label is set on tv_filter1 after
        // inflation.
        frame_sort = (FrameLayout) inflater.inflate(R.layout.layout_table_label, null);
        frame_sort.setOnClickListener(new ViewClickListener() {
            @Override
            public void viewClick(View v) {
                showSortFilter();
            }
        });
        ((TextView) frame_sort.findViewById(R.id.tv_filter1)).setText("排序");

        frame_screening = (FrameLayout) inflater.inflate(R.layout.layout_table_label, null);
        frame_screening.setOnClickListener(new ViewClickListener() {
            @Override
            public void viewClick(View v) {
                showFrameFilter();
            }
        });
        ((TextView) frame_screening.findViewById(R.id.tv_filter1)).setText("筛选");

        line_label.addView(frame_sort, layoutParams);
        line_label.addView(frame_screening, layoutParams);
    }

    private void initPlatFormUI() {
        // Created only in the platform version, which is why onDestroy checks it for null.
        addressPickUtil = new AddressPickUtil(this);

        frame_area = (FrameLayout) inflater.inflate(R.layout.layout_table_label, null);
        ((TextView) frame_area.findViewById(R.id.tv_filter1)).setText("区域");
        frame_area.setOnClickListener(new ViewClickListener() {
            @Override
            public void viewClick(View v) {
                // The picker result stores the chosen regionId in the activity field (shadowed
                // here by the parameter, hence the qualified this) and reloads the list.
                addressPickUtil.addOnPickerResult(new AddressPickUtil.OnPickerResult() {
                    @Override
                    public void onResult(long regionId, String formatAddress) {
                        LogUtil.d("当前选的区域：" + formatAddress + " 当前 rgId" + regionId);
                        MulPlatFormDoctorListActivity.this.regionId = regionId;
                        loadHttpData();
                    }
                });
                addressPickUtil.showPicker();
            }
        });

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1;

        frame_sort = (FrameLayout) inflater.inflate(R.layout.layout_table_label, null);
        frame_sort.setOnClickListener(new ViewClickListener() {
            @Override
            public void viewClick(View v) {
                showSortFilter();
            }
        });
        ((TextView) frame_sort.findViewById(R.id.tv_filter1)).setText("排序");

        frame_screening = (FrameLayout) inflater.inflate(R.layout.layout_table_label, null);
        frame_screening.setOnClickListener(new ViewClickListener() {
            @Override
            public void viewClick(View v) {
                showFrameFilter();
            }
        });
        ((TextView) frame_screening.findViewById(R.id.tv_filter1)).setText("筛选");

        line_label.addView(frame_area, layoutParams);
        line_label.addView(frame_sort, layoutParams);
        line_label.addView(frame_screening, layoutParams);
    }

    @Override
    public void loadHttpData() {
        // isConsulting is true only for the two chat type codes; for any other typeCode it is left
        // null.
        Boolean isConsulting = null;
        if (TEXT_CHAT_DOCTOR.equals(typeCode) || VIDEO_CHAT_DOCTOR.equals(typeCode)) {
            isConsulting = true;
        }
        LogUtil.d("consulting :" + isConsulting);
        StringBuffer bf = new StringBuffer();

        // Tag ids are joined with commas in selection order, e.g. selected tags with ids 3 and 7
        // give tagId "3,7"; with no tags tagId is null.
        if(tagBeans.size() > 0 ){
            for(int i = 0; i< tagBeans.size(); i++) {
                bf.append(tagBeans.get(i).getObjectId());
                if(i < tagBeans.size() -1) bf.append(",");
            }
            tagId = bf.toString();
        } else tagId = null;

        // Runs with RxScheduler.io_main, so setData and showError are called back with the page or
        // the failure.
        DoctorApi.INSTANCE.getDoctorList(mPage, DEFAULT_SIZE, regionId, tagId, clinicId, doctorType, orderBy,
                departmentCode , doctorName, isConsulting).compose(RxScheduler.io_main())
                .subscribe(new BaseSubscriber<BasePageEntity<Doctor>>() {
            @Override
            public void onNext(BasePageEntity<Doctor> data) {
                setData(data);
            }

            @Override
            protected void onError(ApiException e) {
                showError();
            }
        });
    }

    private void showFrameFilter() {
        // Opening the filter panel always closes the sort list, so at most one of the two is
        // visible.
        if (frame_filter != null && frame_filter.getVisibility() == View.GONE) {
            frame_filter.setVisibility(View.VISIBLE);
        }
        hideSortFilter();
    }

    private void hideFrameFilter() {
        if (frame_filter != null && frame_filter.getVisibility() == View.VISIBLE) {
            frame_filter.setVisibility(View.GONE);
        }
    }

    private void showSortFilter() {
        // Opening the sort list always closes the filter panel, the mirror of showFrameFilter.
        if (filter_view_sort != null && filter_view_sort.getVisibility() == View.GONE) {
            filter_view_sort.setVisibility(View.VISIBLE);
        }

        hideFrameFilter();
    }

    private void hideSortFilter() {
        if (filter_view_sort != null && filter_view_sort.getVisibility() == View.VISIBLE) {
            filter_view_sort.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // addressPickUtil exists only in the platform version, so the clinic version skips this
        // call.
        if (addressPickUtil != null) addressPickUtil.onDestroy();
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        LinearItemDecoration decoration = new LinearItemDecoration(mContext, 0, 8);
        // Padding is enabled on all four sides of each item.
        decoration.setShowPadding(true, true, true, true);
        return decoration;
    }
}
