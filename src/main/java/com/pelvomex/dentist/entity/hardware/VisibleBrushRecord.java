package com.pelvomex.dentist.entity.hardware;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 可视电动牙刷记录实体
 */
@DatabaseTable(tableName = "tb_visible_brush_record")
public class VisibleBrushRecord extends AbsRecord {

    /**
     * 唯一标识
     */
    @DatabaseField(columnName = "macAddress")
    public String macAddress;

    /**
     * 安全秘钥
     */
    @DatabaseField(columnName = "secretKey")
    public String secretKey;

    /**
     * 版本
     */
    @DatabaseField(columnName = "version")
    public String version;

    /**
     * 牙刷类型
     */
    @DatabaseField(columnName = "type")
    public int type;

    /**
     * 刷牙时长
     */
    @DatabaseField(columnName = "duration")
    public int duration;

    /**
     * 设备Number
     */
    public String deviceNo;

}
