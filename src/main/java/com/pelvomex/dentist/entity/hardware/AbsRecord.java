/*
 * Base class for hardware records stored on the device, giving each subclass's table the shared
 * ORMLite columns. The field initialisers stamp every new instance with the logged-in user's
 * objectId (or -1) and the current time. objectId, lastUseTime and isUpload stay at their defaults
 * until something sets them.
 */
package com.pelvomex.dentist.entity.hardware;

import com.j256.ormlite.field.DatabaseField;
import com.pelvomex.baselibrary.entities.User;
import com.pelvomex.dentist.application.OwnApplication;

import java.io.Serializable;

/**
 * 硬件记录数据实体抽象类
 */
public abstract class AbsRecord implements Serializable {

    @DatabaseField(columnName = "_id", generatedId = true)
    protected long id;

    /**
     * 关联用户id，不通账号的记录不可见
     */
    @DatabaseField(columnName = "userId")
    public long userId = userId();

    /**
     * 对应服务端的objectId主键id
     */
    @DatabaseField(columnName = "objectId")
    public long objectId;

    /**
     * 创建日期时间戳，用于判重、排序等操作
     */
    @DatabaseField(columnName = "createTime")
    public long createTime = createTime();

    /**
     * 最近使用时间戳，可以用于排序
     */
    @DatabaseField(columnName = "lastUseTime")
    public long lastUseTime;

    /**
     * 是否已经上传至服务端，主要用于未登录情况下，
     * 持久化之后，登录后再完善上传操作
     */
    @DatabaseField(columnName = "isUpload")
    public boolean isUpload;

    /**
     * Runs once per construction; when no user is logged in, the record is tagged with -1.
     */
    private static long userId() {
        User user = OwnApplication.getInstance().getUser_2();
        return user != null ? user.getObjectId() : -1;
    }

    private static long createTime() {
        return System.currentTimeMillis();
    }
}
