/*
 * Queries and flags brush records not yet uploaded, newest createTime first, either for one device
 * MAC or across all devices. setUpload marks a sent batch as uploaded with one row update per
 * record. Query failures give an empty list instead of an exception.
 */
package com.pelvomex.dentist.sqlites;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.pelvomex.dentist.entity.hardware.VisibleBrushRecord;

import java.sql.SQLException;
import java.util.Collections;
import java.util.List;

public class VisibleBrushRecordService extends AbstractService<VisibleBrushRecord> {

    public VisibleBrushRecordService(Dao<VisibleBrushRecord, Integer> dao) {
        super(dao);
    }


    /**
     * Filters on macAddress and isUpload false; a SQLException yields an immutable empty list, so
     * callers must not add to the result.
     */
    public List<VisibleBrushRecord> queryAllNeedUploads(String macAddress) {
        try {
            QueryBuilder<VisibleBrushRecord, Integer> queryBuilder = dao.queryBuilder();
            queryBuilder.where().eq("macAddress", macAddress)
                    .and().eq("isUpload", false);
            queryBuilder.orderBy("createTime", false);
            return queryBuilder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return Collections.emptyList();
    }

    @Override
    public List<VisibleBrushRecord> queryAllUnUploadData() {
        try {
            QueryBuilder<VisibleBrushRecord, Integer> queryBuilder = dao.queryBuilder();
            queryBuilder.where().eq("isUpload", false);
            queryBuilder.orderBy("createTime", false);
            return queryBuilder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return Collections.emptyList();
    }

    public void setUpload(List<VisibleBrushRecord> recordList) {
        if (recordList != null && recordList.size() > 0) {
            for (VisibleBrushRecord item: recordList) {
                // The flag is set in memory before the update, so a record whose update throws
                // still reads as uploaded in the caller's list while its row stays unchanged.
                item.isUpload = true;
                try {
                    this.update(item);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }

    }

    @Override
    public int insert(VisibleBrushRecord data) throws Exception {
        return super.insert(data);
    }
}
