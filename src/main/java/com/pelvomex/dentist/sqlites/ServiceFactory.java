/*
 * Keeps one process-wide factory that holds the ORMLite DatabaseHelper obtained from
 * OpenHelperManager and builds each DAO-backed service lazily on first request. Each getter
 * creates its service from the matching helper DAO once and caches it, so callers of the same
 * factory share one instance per service.
 */
package com.pelvomex.dentist.sqlites;

import android.content.Context;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.pelvomex.baselibrary.utils.LogUtil;

import java.sql.SQLException;

public class ServiceFactory {
    private static ServiceFactory mFactory;
    private final DatabaseHelper mHelper;
    private IPMTCDeviceService ipmtcDeviceService;
    private VisibleBrushRecordService visibleBrushRecordService;
    private EndoscopyRecordService endoscopyRecordService;

    private ServiceFactory(Context context) {
        mHelper = OpenHelperManager.getHelper(context, DatabaseHelper.class);
    }

    /**
     * Only clears the static reference; the next getInstance builds a new factory with fresh
     * services, while holders of the old instance keep using it.
     */
    public void release() {
        mFactory = null;
    }

    /**
     * The context is used only when the factory is first created; later calls ignore it.
     */
    public static ServiceFactory getInstance(Context context) {
        if (mFactory == null) {
            mFactory = new ServiceFactory(context);
        }
        return mFactory;
    }

    /**
     * If getting the DAO throws SQLException, the error is logged and null is returned; the next
     * call tries again because the field is still null.
     */
    public IPMTCDeviceService getIpmtcDeviceService() {
        if (ipmtcDeviceService == null) {
            try {
                ipmtcDeviceService = new IPMTCDeviceService(mHelper.getIpmtcDevice());
            } catch (SQLException e) {
                LogUtil.e("TAG", e.getMessage());
            }
        }
        return ipmtcDeviceService;
    }

    public VisibleBrushRecordService getVisibleBrushRecordService() {
        if (visibleBrushRecordService == null) {
            try {
                visibleBrushRecordService = new VisibleBrushRecordService(mHelper.getVisibleBrushRecord());
            } catch (SQLException e) {
                LogUtil.e("TAG", e.getMessage());
            }
        }
        return visibleBrushRecordService;
    }

    public EndoscopyRecordService getEndoscopyRecordService() {
        if (endoscopyRecordService == null) {
            try {
                endoscopyRecordService = new EndoscopyRecordService(mHelper.getEndoscopyRecord());
            } catch (SQLException e) {
                LogUtil.e("TAG", e.getMessage());
            }
        }
        return endoscopyRecordService;
    }

    public DatabaseHelper getDBHelper() {
        return mHelper;
    }
}
