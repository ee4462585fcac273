/*
 * Shows a doctor-by-day schedule grid for one month in a scrollable panel, with doctors as columns
 * and the month's days as rows. Tapping a cell lets the user pick a new schedule and save it. init
 * wires the filter, month, today and cell-tap listeners, then starts loading through refreshData.
 * When refreshAll is set, refreshData reloads the doctor columns and schedule options; otherwise
 * it goes straight to refreshContent, which fetches the month's records. refreshContent then
 * passes one cell list per doctor to generateData, which builds the day rows, feeds the adapter
 * and scrolls to today. The month in mDate, the position in mPosition, the onlySelfOrder flag and
 * the refreshAll flag are the state these steps share.
 */
package com.pelvomex.dentist.ui.doctor.arrange;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelvomex.baselibrary.entities.BasePageEntity;
import com.pelvomex.baselibrary.entities.User;
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity;
import com.pelvomex.baselibrary.utils.LogUtil;
import com.pelvomex.baselibrary.utils.SimplePickDataUtil;
import com.pelvomex.baselibrary.utils.TimePickUtil;
import com.pelvomex.baselibrary.utils.TimeUtil;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.application.OwnApplication;
import com.pelvomex.dentist.databinding.ActivityOrderArrangeBinding;
import com.pelvomex.dentist.entity.DictionaryBean;
import com.pelvomex.dentist.entity.OrderArrangeSchedule;
import com.pelvomex.dentist.nets.DictionaryApi;
import com.pelvomex.dentist.nets.OrderArrangeApi;
import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.exception.ApiException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Screen that holds the adapter and the request state; every reload goes through refreshData, so
 * columns, rows and cells are rebuilt together.
 */
public class OrderArrangeActivity extends BaseBindingActivity<ActivityOrderArrangeBinding> {

    /**
     * Doctor column headers from the last successful doctor-list request; cleared and refilled in
     * place, and read by refreshContent to fix column order.
     */
    private final List<TableColumnTitle> mColumnTitles = new ArrayList<>();
    /**
     * Created once in init and reused; generateData replaces its lists and reattaches it on every
     * content load.
     */
    private ScrollablePanelAdapter mAdapter;

    //岗位
    private String mPosition;
    //日期在当月中的天数
    private static final SimpleDateFormat sDayOfMonthFormat = new SimpleDateFormat("d", Locale.CHINA);
    //获取简短周
    private static final SimpleDateFormat sWeekFormat = new SimpleDateFormat("EEE", Locale.CHINA);
    //请求时使用的月格式
    private static final SimpleDateFormat sDateParamsFormat = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
    /**
     * Month used in requests; refreshContent and generateData parse it with sDateParamsFormat, so
     * it must match "yyyy-MM".
     */
    private String mDate;

    /**
     * Toggled by the right title button; sent to getScheduleRecord and used by getKeywords to
     * choose the doctor filter.
     */
    private boolean onlySelfOrder;
    /**
     * When true, refreshData reloads columns and schedule options before content. Only the
     * doctor-list success callback resets it, so a failed request leaves it set and the next
     * refresh tries again.
     */
    private boolean refreshAll;
    /**
     * Options offered when a cell is tapped; while null or empty, a tap does nothing.
     */
    private List<OrderArrangeSchedule> orderArrangeSchedules;

    @Override
    public void init() {
        // Initial label matches onlySelfOrder starting as false.
        titleRight1.setText("仅看我的排班");
        titleRight1.setTextColor(ContextCompat.getColor(mContext, R.color.shop_text_blue));
        // Toggling changes the keywords sent with the doctor list, so refreshAll forces the
        // columns to be fetched again, not just the cells.
        titleRight1.setOnClickListener(v -> {
            onlySelfOrder = !onlySelfOrder;
            if (onlySelfOrder) {
                titleRight1.setText("全部排班");
            } else {
                titleRight1.setText("仅看我的排班");
            }
            refreshAll = true;
            refreshData();
        });
        mAdapter = new ScrollablePanelAdapter();
        // content is the cell's TableContent, whose date and doctor id were filled in by
        // refreshContent.
        mAdapter.setItemClickListener(content -> {
            if (orderArrangeSchedules == null || orderArrangeSchedules.isEmpty()) return;
            SimplePickDataUtil.show(mContext, orderArrangeSchedules, "修改排班", bean -> {
                showProgress(null);
                JsonObject paramsObj = new JsonObject();

                paramsObj.addProperty("day", content.getDate());
                paramsObj.addProperty("personId", content.getDoctorId());
                // The appended "取消排班" option has id 0, so choosing it sends only day and personId
                // with no scheduleId.
                if (bean.getId() > 0L) {
                    paramsObj.addProperty("scheduleId", bean.getId());
                }
                OrderArrangeApi.saveScheduleRecord(paramsObj).subscribe(new BaseSubscriber<String>() {
                    @Override
                    protected void onError(ApiException ex) {
                        hideProgress();
                    }

                    @Override
                    public void onNext(String s) {
                        hideProgress();
                        // refreshAll is usually false here, so only the cells reload and the
                        // columns stay; if an earlier doctor-list request failed, the columns
                        // reload too.
                        refreshData();
                    }
                });
            });

        });

        // mDate gets the request form of the current month, and tvDate gets the display form.
        mDate = TimeUtil.getYM(Calendar.getInstance().getTime().getTime());
        binding.tvDate.setText(TimeUtil.getYM2(Calendar.getInstance().getTime().getTime()));
        binding.tvStation.setOnClickListener(v -> {
            // The position dictionary is fetched on the first tap and cached in mPositionList;
            // later taps open the picker directly.
            if (mPositionList == null|| mPositionList.isEmpty()) {
                showProgress(null);
                DictionaryApi.getDicByKinds("job").subscribe(new BaseSubscriber<BasePageEntity<DictionaryBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        hideProgress();
                    }

                    @Override
                    public void onNext(BasePageEntity<DictionaryBean> dictionaryBeans) {
                        hideProgress();
                        mPositionList =new ArrayList<>();
                        mPositionList.addAll(dictionaryBeans.getContent());
                        // Adds a synthetic "全部" entry with code "0" at index 0; showPickerView
                        // turns code "0" into a null mPosition, meaning no position filter.
                        DictionaryBean bean= new DictionaryBean();
                        bean.detail = "全部";
                        bean.code = "0";
                        mPositionList.add(0,bean);
                        showPickerView();
                    }
                });

            } else {
                showPickerView();
            }
        });
        // Changing the month leaves refreshAll untouched, so the doctor columns are kept and only
        // the records for the new month are fetched.
        binding.tvDate.setOnClickListener(v -> {
            TimePickUtil.pickDateYM(mContext, date -> {
                String ym = TimeUtil.getYM2(date.getTime());
                binding.tvDate.setText(ym);
                mDate = TimeUtil.getYM(date.getTime());
                refreshData();
            });
        });

        // If the current month is already shown, this only scrolls to today's row with no request;
        // otherwise it switches to the current month and reloads everything.
        binding.tvToday.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            String ym = TimeUtil.getYM(calendar.getTime().getTime());
            if (mDate.equals(ym)) {
                List<TableRowTitle> rowTitleList = mAdapter.getTableRowTitleList();
                if (rowTitleList == null || rowTitleList.isEmpty()) {
                    return;
                }
                int todayPos = -1;
                for (int i=0; i < rowTitleList.size(); i++) {
                    if (rowTitleList.get(i).isToday()) {
                        todayPos = i;
                        break;
                    }
                }
                if (todayPos >= 0) {
                    final int position = todayPos;
                    // Queues the scroll on the panel's message queue instead of running it inline.
                    binding.scrollablePanel.postDelayed(() -> binding.scrollablePanel.scrollToPosition(position), 0);
                }
                return;
            }
            mDate = TimeUtil.getYM(Calendar.getInstance().getTime().getTime());
            binding.tvDate.setText(TimeUtil.getYM2(Calendar.getInstance().getTime().getTime()));
            refreshAll = true;
            refreshData();
        });
        // The first load must fetch the columns, because refreshContent iterates mColumnTitles,
        // which starts empty.
        refreshAll = true;
        refreshData();
    }

    /**
     * Null until the first dictionary fetch succeeds; index 0 is then always the "全部" entry.
     */
    List<DictionaryBean> mPositionList;

    /**
     * Shows the cached positions. Picking one updates the label, with "全部" shown as "岗位", sets
     * mPosition, and reloads with new columns.
     */
    final void showPickerView() {
        SimplePickDataUtil.show(mContext,mPositionList, null, bean -> {
            String station = bean.detail;
            if(station.equals("全部")){
                station = "岗位";
            }
            binding.tvStation.setText(station);
            mPosition = bean.code.equals("0")?null:bean.code;
            refreshAll = true;
            refreshData();
        });
    }

    /**
     * Returns the user's mobile only when onlySelfOrder is set, otherwise an empty string. With no
     * user, it returns an empty string in both cases.
     */
    private String getKeywords() {
        String keywords = "";
        User user = OwnApplication.getInstance().getUser_2();
        if (user != null) {
            keywords = user.getMobile();
        }
        if (onlySelfOrder) {
            return keywords;
        }
        else {
            return "";
        }
    }

    @Override
    public String getTitleText() {
        return "排班";
    }

    /**
     * Shows progress; it is hidden by refreshContent's callbacks or by a doctor-list error. The
     * two requests in the refreshAll branch run independently, and content loads only after the
     * doctor list arrives, so cells are matched against current columns. A failed schedule-option
     * request is ignored and leaves the previous options in place.
     */
    final void refreshData() {
        showProgress(null);
        if (refreshAll) {
            OrderArrangeApi.getDoctorList(mPosition, getKeywords()).subscribe(new BaseSubscriber<List<TableColumnTitle>>() {
                @Override
                protected void onError(ApiException ex) {
                    hideProgress();
                }

                @Override
                public void onNext(List<TableColumnTitle> tableColumnTitles) {
                    mColumnTitles.clear();
                    mColumnTitles.addAll(tableColumnTitles);
                    refreshAll = false;
                    refreshContent();
                }
            });
            OrderArrangeApi.getWorkSchedule().subscribe(new BaseSubscriber<List<OrderArrangeSchedule>>() {
                @Override
                protected void onError(ApiException ex) {

                }

                @Override
                public void onNext(List<OrderArrangeSchedule> orderArrangeScheduleSalons) {
                    // Keeps the returned list and appends a "取消排班" entry with id 0, which the
                    // cell-tap handler sends as a save without scheduleId.
                    orderArrangeSchedules =orderArrangeScheduleSalons;
                    OrderArrangeSchedule schedule = new OrderArrangeSchedule(0L,"取消排班");
                    orderArrangeSchedules.add(schedule);

                }
            });
        } else {
            refreshContent();
        }

    }

    /**
     * 刷新内容，上部列标题不变的情况下调用这个
     */
    private void refreshContent() {
        // The response is expected to be an object keyed by doctor objectId. Each value is an
        // object keyed by day strings in the TimeUtil.getYMD form. This turns it into one list per
        // known doctor, with one entry per day of the month.
        OrderArrangeApi.getScheduleRecord(mDate, onlySelfOrder).subscribe(new BaseSubscriber<JsonElement>() {
            @Override
            protected void onError(ApiException ex) {
                hideProgress();
            }

            @Override
            public void onNext(JsonElement jsonElement) {
                // A response that is not an object leaves the table as it was, but progress is
                // still hidden below.
                if (jsonElement.isJsonObject()) {
                    List<List<TableContent>> rowsList = new ArrayList<>();
                    List<TableColumnTitle> realTitles = new ArrayList<>();
                    JsonObject jsonObject = jsonElement.getAsJsonObject();
                    Set<Map.Entry<String, JsonElement>> entriesSet = jsonObject.entrySet();
                    // Iterates the known titles rather than the response keys, so columns follow
                    // the doctor-list order. Doctors absent from the response still get a column,
                    // and response keys with no matching title are dropped.
                    for (TableColumnTitle title : mColumnTitles) {

                        //找到之前得到的医生信息
                        boolean found = false;
                        for (Map.Entry<String, JsonElement> entry : entriesSet) {
                            String objectId = entry.getKey();
                            if (title.getObjectId().equals(objectId)) {
                                LogUtil.i("ArrangeData","找到医生信息：" + "name:" + title.getName() + ",id:" + title.getObjectId());

                                // 按当月的天顺序重新排列排班信息
                                realTitles.add(title);
                                JsonElement arrange = entry.getValue();
                                List<TableContent> columnRows = new ArrayList<>();
                                // If a doctor's value is not an object, columnRows stays empty but
                                // is still added, so that column has no cells.
                                if (arrange.isJsonObject()) {
                                    Set<Map.Entry<String, JsonElement>> dateEntriesSet = arrange.getAsJsonObject().entrySet();

                                    Calendar calendar = Calendar.getInstance();
                                    try {
                                        Date date = sDateParamsFormat.parse(mDate);
                                        calendar.setTime(date);
                                        // Starts from day 1 and steps one day per pass, so a
                                        // 31-day month yields 31 entries in day order.
                                        calendar.set(Calendar.DATE, 1);
                                        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                                    for (int i = 0; i < maxDay; i++) {
                                        String sortDate = TimeUtil.getYMD(calendar.getTime().getTime());
                                        LogUtil.i("ArrangeData","sortDate:" + sortDate);
                                        TableContent target = null;
                                        // Linear scan of this doctor's date keys for each day; the
                                        // first key equal to sortDate is used.
                                        for (Map.Entry<String, JsonElement> dateEntry : dateEntriesSet) {
                                            String dateObjectId = dateEntry.getKey();
                                            if (dateObjectId.equals(sortDate)) {
                                                LogUtil.i("ArrangeData","date:" + dateObjectId + " ,arrange:" + dateEntry.getValue());
                                                JsonElement je = dateEntry.getValue();
                                                Gson gson = new Gson();
                                                // Gson builds the cell from the entry's JSON; doctor
                                                // id, date and name are then set from the column and
                                                // the day, so the tap handler has them whatever the
                                                // payload holds.
                                                target = gson.fromJson(je, TableContent.class);
                                                target.setDoctorId(title.getObjectId());
                                                target.setDate(sortDate);
                                                target.setDoctorName(title.getName());
                                                columnRows.add(target);
                                                break;
                                            }
                                        }
                                        // A day with no entry gets a "未排班" placeholder with fully
                                        // transparent colour "#00000000" and an empty scheduleId,
                                        // so each column has exactly one cell per day.
                                        if (target == null) {
                                            TableContent nullContent = new TableContent();
                                            nullContent.setName("未排班");
                                            nullContent.setColor("#00000000");
                                            nullContent.setScheduleId("");
                                            nullContent.setDoctorId(title.getObjectId());
                                            nullContent.setDate(sortDate);
                                            nullContent.setDoctorName(title.getName());
                                            columnRows.add(nullContent);
                                        }
                                        calendar.add(Calendar.DATE, 1);
                                    }
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }

                                }
                                rowsList.add(columnRows);
                                found = true;
                                break;
                            }
                        }

                        // A doctor missing from the response gets a column made only of
                        // placeholders for every day of the month.
                        if (!found) {
                            realTitles.add(title);
                            List<TableContent> content = new ArrayList<>();
                            //data 格式:yyyy - MM
                            Calendar calendar = Calendar.getInstance();
                            try {
                                Date date = sDateParamsFormat.parse(mDate);
                                calendar.setTime(date);
                                calendar.set(Calendar.DATE, 1);
                                int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                                for (int i = 0; i < maxDay; i++) {
                                    String sortDate = TimeUtil.getYMD(calendar.getTime().getTime());
                                    TableContent nullContent = new TableContent();
                                    nullContent.setName("未排班");
                                    nullContent.setColor("#00000000");
                                    nullContent.setScheduleId("");
                                    nullContent.setDoctorId(title.getObjectId());
                                    nullContent.setDate(sortDate);
                                    nullContent.setDoctorName(title.getName());
                                    content.add(nullContent);
                                    calendar.add(Calendar.DATE, 1);
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            rowsList.add(content);
                        }
                    }
                    // realTitles and rowsList are appended in step, so index i in each refers to
                    // the same doctor.
                    generateData(realTitles, rowsList);
                }
                hideProgress();
            }
        });

    }

    /**
     * The "EEE" pattern with Locale.CHINA yields "周一" to "周日", which is mapped to the single
     * trailing character. Any string that matches no case falls through to the default "日".
     */
    private String getWeek(Date date) {
        String dateString = sWeekFormat.format(date);
        int weekDay = -1;
        switch (dateString) {
            case "周一" :
                weekDay = 0;
                break;
            case "周二":
                weekDay = 1;
                break;
            case "周三":
                weekDay = 2;
                break;
            case "周四":
                weekDay = 3;
                break;
            case "周五":
                weekDay = 4;
                break;
            case "周六":
                weekDay = 5;
                break;
            case "周日":
                weekDay = 6;
                break;
        }
        switch (weekDay) {
            case 0:
                return "一";
            case 1:
                return "二";
            case 2:
                return "三";
            case 3:
                return "四";
            case 4:
                return "五";
            case 5:
                return "六";
            default:
                return "日";
        }
    }

    /**
     * Compares both dates as yyyy-MM-dd strings, so the time of day is ignored.
     */
    private boolean isToday(Date date) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat ds = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String todayStr = ds.format(calendar.getTime());
        String dateStr = ds.format(date);
        return todayStr.equals(dateStr);
    }

    /**
     * Builds one row header per day of mDate's month, with day number, weekday and today flag,
     * then hands columns, rows and cells to the adapter.
     */
    private void generateData(List<TableColumnTitle> columnHeaderTitles,
                              List<List<TableContent>> rowsList) {
        mAdapter.setTableColumnTitleList(columnHeaderTitles);

        List<TableRowTitle> rowHeaderTitleList = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        try {
            Date date = sDateParamsFormat.parse(mDate);
            calendar.setTime(date);
            calendar.set(Calendar.DATE, 1);
        } catch (Exception e) {

        }

        // 处理日期和周
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < maxDay; i ++) {
            TableRowTitle rowHeaderTitle = new TableRowTitle();
            // "d" gives the day without a leading zero, for example "5" for the fifth.
            String dayStr = sDayOfMonthFormat.format(calendar.getTime());
            String week = getWeek(calendar.getTime());
            rowHeaderTitle.setDate(dayStr);
            rowHeaderTitle.setWeek(week);
            rowHeaderTitle.setToday(isToday(calendar.getTime()));
            rowHeaderTitleList.add(rowHeaderTitle);
            calendar.add(Calendar.DATE, 1);
        }

        mAdapter.setTableRowTitleList(rowHeaderTitleList);
        mAdapter.setTableContentList(rowsList);
        // Attaching the adapter again is what pushes the new lists into the panel.
        binding.scrollablePanel.setPanelAdapter(mAdapter);
        int todayIndex = -1;
        for (int i=0; i < rowHeaderTitleList.size(); i++) {
            if (rowHeaderTitleList.get(i).isToday()) {
                todayIndex = i;
                break;
            }
        }
        // Scrolls only when the shown month contains today; the row index is day-of-month minus
        // one, so the 15th is position 14.
        if (todayIndex >= 0) {
            final int todayPos = todayIndex;
            binding.scrollablePanel.postDelayed(() -> binding.scrollablePanel.scrollToPosition(todayPos), 0);
        }
    }
}
