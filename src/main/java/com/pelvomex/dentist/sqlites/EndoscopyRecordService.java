/*
 * Reads endoscopy picture and video records for the current user, optionally limited to one device
 * by MAC address, with the newest first. Every list query passes its rows through checkFile, which
 * keeps records whose file still exists on disk and deletes the others from the database. A plain
 * read can therefore shrink the table. queryForLast skips that check and returns null on error,
 * while the list queries return an empty list.
 */
package com.pelvomex.dentist.sqlites;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.pelvomex.dentist.entity.hardware.EndoscopyRecord;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EndoscopyRecordService extends AbstractService<EndoscopyRecord> {

    public EndoscopyRecordService(Dao<EndoscopyRecord, Integer> dao) {
        super(dao);
    }

    /**
     * 校验是否存在
     * 当校验不存在时，删除数据库中数据
     */
    private List<EndoscopyRecord> checkFile(List<EndoscopyRecord> list) {
        // Always returns a new mutable list, even for null or empty input.
        if (list == null || list.isEmpty()) {
            return new ArrayList<>();
        }
        List<EndoscopyRecord> records = new ArrayList<>();
        List<EndoscopyRecord> wrongs = new ArrayList<>();
        for (EndoscopyRecord record : list) {
            // A record counts as valid only when the file at its path exists when the query runs;
            // rows whose file is gone are pruned.
            if (new File(record.path).exists()) {
                records.add(record);
            } else {
                wrongs.add(record);
            }
        }
        if (!wrongs.isEmpty()) {
            try {
                // A failed delete is only printed; the missing-file records are left out of the
                // result either way.
                delete(wrongs);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return records;
    }

    /**
     * Latest record for this device and user, or null when none matches or the query fails. The
     * file is not checked, so its path may no longer exist.
     */
    public EndoscopyRecord queryForLast(String macAddress) {
        try {
            QueryBuilder<EndoscopyRecord, Integer> builder = dao.queryBuilder();
            builder.where().eq("macAddress", macAddress).and().eq("userId", getUserId());
            builder.orderBy("createTime", false);
            EndoscopyRecord first = builder.queryForFirst();
            builder.reset();
            return first;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public List<EndoscopyRecord> queryAllByDevice(String macAddress) {
        try {
            QueryBuilder<EndoscopyRecord, Integer> builder = dao.queryBuilder();
            builder.where().eq("macAddress", macAddress).and().eq("userId", getUserId());
            builder.orderBy("createTime", false);
            List<EndoscopyRecord> records = checkFile(builder.query());
            builder.reset();
            return records;
        } catch (Exception e) {
            e.printStackTrace();
            return Collections.emptyList();
        }
    }

    public List<EndoscopyRecord> queryPicByDevice(String macAddress){
        try{
            QueryBuilder<EndoscopyRecord, Integer> builder = dao.queryBuilder();
            // Type values are the literal strings "pic" and "video", the same ones used by the
            // other queries.
            builder.where().eq("macAddress", macAddress).and().eq("type", "pic").and().eq("userId", getUserId());
            builder.orderBy("createTime", false);
            List<EndoscopyRecord> records = checkFile(builder.query());
            builder.reset();
            return records;
        } catch (Exception e) {
            e.printStackTrace();
            return Collections.emptyList();
        }
    }

    public List<EndoscopyRecord> queryVideoByDevice(String macAddress){
        try{
            QueryBuilder<EndoscopyRecord, Integer> builder = dao.queryBuilder();
            builder.where().eq("macAddress", macAddress).and().eq("type", "video").and().eq("userId", getUserId());
            builder.orderBy("createTime", false);
            List<EndoscopyRecord> records = checkFile(builder.query());
            builder.reset();
            return records;
        } catch (Exception e) {
            e.printStackTrace();
            return Collections.emptyList();
        }
    }

    /**
     * Overrides the base version so it no longer throws. It filters by type and current user,
     * prunes missing files and returns an empty list on SQLException.
     */
    @Override
    public List<EndoscopyRecord> queryAll() {
        try {
            final QueryBuilder<EndoscopyRecord, Integer> builder = dao.queryBuilder();
            builder.where().eq("type", "pic").or().eq("type", "video").and().eq("userId", getUserId());
            builder.orderBy("createTime", false);
            return checkFile(builder.query());
        } catch (SQLException e) {
            e.printStackTrace();
            return Collections.emptyList();
        }
    }

    /**
     * Same as queryPicByDevice but across all devices for the current user.
     */
    public List<EndoscopyRecord> queryAllPic() {
        try {
            final QueryBuilder<EndoscopyRecord, Integer> builder = dao.queryBuilder();
            builder.where().eq("type", "pic").and().eq("userId", getUserId());
            builder.orderBy("createTime", false);
            return checkFile(builder.query());
        } catch (SQLException e) {
            e.printStackTrace();
            return Collections.emptyList();
        }
    }

    /**
     * Video counterpart of queryAllPic: all devices, current user, newest first, missing files
     * pruned.
     */
    public List<EndoscopyRecord> queryAllVideo() {
        try {
            final QueryBuilder<EndoscopyRecord, Integer> builder = dao.queryBuilder();
            builder.where().eq("type", "video").and().eq("userId", getUserId());
            builder.orderBy("createTime", false);
            return checkFile(builder.query());
        } catch (SQLException e) {
            e.printStackTrace();
            return Collections.emptyList();
        }
    }
}
