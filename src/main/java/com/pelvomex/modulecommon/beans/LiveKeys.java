/*
 * Event and data-type names shared between pages. Every constant has a distinct string value.
 * Sender and receiver pair up only through the exact, case-sensitive value, so changing a value
 * breaks any code that uses the literal instead of the constant.
 */
package com.pelvomex.modulecommon.beans;

public class LiveKeys {

    /**
     * 数据类型
     */
    public static final String STRING = "string";
    /**
     * Together with STRING, names a data type rather than an event.
     */
    public static final String INTEGER = "integer";

    /**
     * 让各个页面根据业务刷新数据
     */
    public static final String ACTION_REFRESH = "action_refresh";

    /**
     * ai 分析完成
     */
    public static final String AI_ANALYSIS_OK = "ai_analysis_ok";

    /**
     * Has no description; its value follows the usual snake_case form.
     */
    public static final String SEND_URL = "send_url";

    /**
     * 检查结果变更
     */
    public static final String CHECK_ARCHIVE = "check_archive";

    /**
     * Has no description; its value follows the same snake_case form as its neighbours.
     */
    public static final String SUPPORT_HOSPITAL = "support_hospital";

    /**
     * 检查结果（在线检查）
     */
    public static final String CHECK_CLINIC = "check_clinic";

    /**
     * 有关档案变更信息
     */
    public static final String CHECK_INFO = "check_info";

    /**
     * Has no description; like most keys, its value is the lower-case form of its name.
     */
    public static final String BOOKING_TIME = "booking_time";

    /**
     * 标签添加后结果
     */
    public static final String TAG_GROUP_ADDED = "tag_group_added";

    /**
     * 标签添加添加前传值
     */
    public static final String TAG_GROUP_INFO = "tag_group_info";

    /**
     * 标签点中回显
     */
    public static final String TAG_INFO = "tag_info";

    /**
     * 检查结果重置
     */
    public static final String MARK_REPORT_RESULT = "mark_report_result";

    /**
     * 检查结果
     */
    public static final String MARK_REPORT = "mark_report";

    /**
     * 检查图片结果
     */
    public static final String VIEW_REPORTS = "view_reports";
    /**
     * Keys with no description; each value is the lower-case form of its constant name.
     */
    public static final String SHARE_PUB_VIEW = "share_pub_view";
    public static final String SELECTED_TAGS = "selected_tags";
    public static final String PATIENT_CHANGE = "patient_change";
    /**
     * The four IPMTC keys share a prefix. BACK_IMAGES and BACK_IMAGES_WHERE differ only by a
     * suffix, so they are separate channels.
     */
    public static final String IPMTC_BACK_IMAGES = "ipmtc_back_images";
    public static final String IPMTC_BACK_IMAGES_WHERE = "ipmtc_back_images_where";
    public static final String IPMTC_UPLOAD_OK = "ipmtc_upload_ok";
    public static final String IPMTC_USE_TIME = "ipmtc_use_time";
    public static final String MOUTH_IMAGES = "mouth_images";
    public static final String CREATE_ORDER = "create_order";
    public static final String SELECT_PRODUCTS = "select_products";
    public static final String PASS_OBJ = "pass_obj";
    public static final String SELECT_EDU_FILES = "select_edu_files";
    public static final String BUY_NOW = "buy_now";
    /**
     * These two use camelCase values. The second spells OTHER in capitals, and matching is
     * case-sensitive.
     */
    public static final String HISTORY_OF_MOUTH_DISEASES = "historyOfMouthDiseases";
    public static final String HISTORY_OF_OTHER_DISEASES = "historyOfOTHERDiseases";

    /**
     * 变更互动页
     */
    public static final String TAB_CHANGE = "tab_change";

    /**
     * Has no description; its value is snake_case like most keys.
     */
    public static final String DEL_REPORT_TAG = "del_report_tag";

    /**
     * CamelCase value, unlike the snake_case majority.
     */
    public static final String ALLERGIC_SOURCE = "allergicSource";

    /**
     * CamelCase value; it must be used exactly as spelled here.
     */
    public static final String CT_SHOUT_CUT = "ctShoutCut";

    /**
     * 新的消息
     * */
    public static final String UN_READ_MESSAGE = "array_list";
}
