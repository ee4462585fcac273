/*
 * Stores device rows per user through an ORMLite DAO, with lookups and updates keyed by the pair
 * of macAddress and the current getUserId() value. insertOrUpdate inserts a row the first time a
 * MAC is seen for that user and otherwise rewrites only selected columns. queryAll filters the
 * user's rows and flags the one matching the application's current MAC as online. The nickname
 * methods read or write the remark column, and most methods catch exceptions and return a default
 * rather than throw.
 */
package com.pelvomex.dentist.sqlites;

import android.text.TextUtils;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.PreparedUpdate;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.pelvomex.baselibrary.utils.LogUtil;
import com.pelvomex.dentist.application.OwnApplication;
import com.pelvomex.dentist.entity.hardware.IPMTCDevice;

import java.util.Iterator;
import java.util.List;

public class IPMTCDeviceService extends AbstractService<IPMTCDevice> {

    public IPMTCDeviceService(Dao<IPMTCDevice, Integer> dao) {
        super(dao);
    }

    /**
     * Null or empty lists are ignored; each item goes through the single-item upsert in list
     * order, so a failing item is only logged and the rest still run.
     */
    public void insertOrUpdate(List<IPMTCDevice> list) {
        if (list != null && list.size() > 0) {
            for (IPMTCDevice item : list) {
                insertOrUpdate(item);
            }
        }
    }

    @Override
    public void insertOrUpdate(IPMTCDevice ipmtcDevice) {
        LogUtil.d("插入或者更新ipmtc：" + ipmtcDevice.macAddress + "  对应的user=" + getUserId());
        // The lookup and the later update both filter on macAddress and userId, so the same MAC
        // stored under another user is neither found nor changed.
        QueryBuilder<IPMTCDevice, Integer> queryBuilder = dao.queryBuilder();
        try {
            queryBuilder.where().eq("macAddress", ipmtcDevice.macAddress)
                    .and()
                    .eq("userId", getUserId());
            IPMTCDevice temp = queryBuilder.queryForFirst();
            if (temp == null) {
                insert(ipmtcDevice);
            } else {
                // The existing row keeps its id, macAddress and userId; only ssidName,
                // lastUseTime, directMode and possibly remark are rewritten.
                UpdateBuilder<IPMTCDevice, Integer> updateBuilder = dao.updateBuilder();
                updateBuilder.updateColumnValue("ssidName", ipmtcDevice.ssidName);
                updateBuilder.updateColumnValue("lastUseTime", ipmtcDevice.lastUseTime);
                updateBuilder.updateColumnValue("directMode", ipmtcDevice.directMode);
                // A null or empty incoming remark never overwrites a stored one; a non-empty one
                // is written only when the stored remark is empty or different.
                if (ipmtcDevice.remark != null && !ipmtcDevice.remark.isEmpty()) {
                    if (temp.remark == null || temp.remark.isEmpty() || !temp.remark.equals(ipmtcDevice.remark)) {
                        updateBuilder.updateColumnValue("remark", ipmtcDevice.remark);
                    }
                }

                PreparedUpdate<IPMTCDevice> preparedUpdate = (PreparedUpdate<IPMTCDevice>) updateBuilder.where().eq("macAddress", ipmtcDevice.macAddress).and()
                        .eq("userId", getUserId()).prepare();
                dao.update(preparedUpdate);
            }

        } catch (Exception e) {
            // Failures are only logged, so callers cannot tell whether the row was written.
            e.printStackTrace();
            LogUtil.d("异常：" + e.getMessage());
        }

    }

    @Override
    public List<IPMTCDevice> queryAll() throws Exception {
        QueryBuilder<IPMTCDevice, Integer> queryBuilder = dao.queryBuilder();
        queryBuilder.where().eq("userId", getUserId());
        List<IPMTCDevice> result = queryBuilder.query();
        // Removal goes through the iterator so the list can shrink while it is walked.
        Iterator<IPMTCDevice> iterator = result.iterator();
        String mac = OwnApplication.getInstance().getCurEndMAC();
        while (iterator.hasNext()) {
            IPMTCDevice device = iterator.next();
            if (TextUtils.isEmpty(device.remark) || device.macAddress.isEmpty()) {
                iterator.remove();
                LogUtil.d("移除设备：" + device.macAddress);
            }
            if (mac == null) {
                continue;
            }
            if (mac.isEmpty()) {
                continue;
            }
            if (device.macAddress.equals(mac)) {
                device.online = true;
            }
        }
        return result;
    }

    /**
     * Returns the stored row for this MAC and user, filling an empty stored remark from the
     * argument's remark both in the database and in the returned object. If no row exists, the
     * argument itself comes back unchanged; if the query or update throws, whatever was read so
     * far is returned, which may be null.
     */
    public IPMTCDevice queryNickName(IPMTCDevice ipmtcDevice) {
        IPMTCDevice temp = null;
        try {
            QueryBuilder<IPMTCDevice, Integer> queryBuilder = dao.queryBuilder();
            queryBuilder.where().eq("macAddress", ipmtcDevice.macAddress).and()
                    .eq("userId", getUserId());
            temp = queryBuilder.queryForFirst();
            if (temp != null) {
                if (TextUtils.isEmpty(temp.remark)) {
                    temp.remark = ipmtcDevice.remark;
                    UpdateBuilder<IPMTCDevice, Integer> updateBuilder = dao.updateBuilder();
                    updateBuilder.updateColumnValue("remark", ipmtcDevice.remark);
                    PreparedUpdate<IPMTCDevice> preparedUpdate = (PreparedUpdate<IPMTCDevice>) updateBuilder.where().eq("macAddress", ipmtcDevice.macAddress).and()
                            .eq("userId", getUserId()).prepare();
                    dao.update(preparedUpdate);
                }
                ipmtcDevice = temp;
            }

        } catch (Exception e) {
            e.printStackTrace();
            ipmtcDevice = temp;
        }
        return ipmtcDevice;
    }


    /**
     * Returns null when no row matches this MAC for the current user or when the query fails.
     */
    public IPMTCDevice queryDevice(String macAddress) {
        IPMTCDevice ipmtcDevice = null;
        try {
            QueryBuilder<IPMTCDevice, Integer> queryBuilder = dao.queryBuilder();
            queryBuilder.where().eq("macAddress", macAddress).and()
                    .eq("userId", getUserId());
            ipmtcDevice = queryBuilder.queryForFirst();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ipmtcDevice;

    }

    /**
     * Sorts the user's rows by lastUseTime descending and reads only the macAddress column of the
     * first; the result stays null when the user has no rows or the query fails.
     */
    public String queryLastUseDevice() {
        String macAddress = null;
        try {
            QueryBuilder<IPMTCDevice, Integer> queryBuilder = dao.queryBuilder();
            queryBuilder.orderBy("lastUseTime", false).selectColumns("macAddress")
                    .where().eq("userId", getUserId());
            macAddress = queryBuilder.queryForFirst().macAddress;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return macAddress;
    }

    /**
     * Returns true only when a matching row existed before the update; the update count is logged
     * but not checked. Unlike insertOrUpdate, this writes the remark even when it is null or
     * empty.
     */
    public boolean modifyNickname(IPMTCDevice ipmtcDevice) {
        boolean flag = false;
        try {
            QueryBuilder<IPMTCDevice, Integer> queryBuilder = dao.queryBuilder();
            queryBuilder.where().eq("macAddress", ipmtcDevice.macAddress).and()
                    .eq("userId", getUserId());
            IPMTCDevice temp = queryBuilder.queryForFirst();
            if (temp != null) {
                UpdateBuilder<IPMTCDevice, Integer> updateBuilder = dao.updateBuilder();
                updateBuilder.updateColumnValue("remark", ipmtcDevice.remark);
                PreparedUpdate<IPMTCDevice> preparedUpdate = (PreparedUpdate<IPMTCDevice>) updateBuilder.where().eq("macAddress", ipmtcDevice.macAddress).and()
                        .eq("userId", getUserId()).prepare();
                int index = dao.update(preparedUpdate);
                LogUtil.d("index=" + index);

                flag = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    @Override
    public int delete(IPMTCDevice ipmtcDevice) {
        int flag = -1;
        try {
            flag = super.delete(ipmtcDevice);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }
}
