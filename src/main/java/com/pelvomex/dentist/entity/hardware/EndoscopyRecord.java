/*
 * Endoscope capture record, stored in tb_endoscopy_record through ORMLite and passed between
 * Android components as a Parcelable. isSelect has no column, so it lives only in memory for
 * selection screens, but it is still written to the parcel.
 */
package com.pelvomex.dentist.entity.hardware;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "tb_endoscopy_record")
public class EndoscopyRecord extends AbsRecord implements Parcelable {

    /**
     * 类型，目前有 图片/视频
     */
    @DatabaseField(columnName = "type")
    public String type = "";

    /**
     * 图片、视频文件路径
     */
    @DatabaseField(columnName = "path")
    public String path = "";

    /**
     * 拍摄医生昵称
     */
    @DatabaseField(columnName = "userNickname")
    public String userNickname = "";

    /**
     * 患者id，值大小无实际意义，只作为唯一标识，
     * 相应数据中必须附带唯一患者id，无此id不能便捷管理记录
     */
    @DatabaseField(columnName = "patientId")
    public long patientId;

    /**
     * 是否选中，不持久化
     */
    public boolean isSelect;

    /**
     * 设备名称备注
     */
    @DatabaseField(columnName = "deviceRemark")
    public String deviceRemark = "";

    /**
     * mac地址uniqueId
     */
    @DatabaseField(columnName = "macAddress")
    public String macAddress;

    // ormlite需要一个空的存在
    public EndoscopyRecord() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. The inherited AbsRecord
     * fields are not in the parcel, so on this side they come from AbsRecord's initialisers:
     * current user, current time and id 0.
     */
    protected EndoscopyRecord(Parcel in) {
        type = in.readString();
        path = in.readString();
        userNickname = in.readString();
        patientId = in.readLong();
        isSelect = in.readByte() != 0;
        deviceRemark = in.readString();
        macAddress = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(path);
        dest.writeString(userNickname);
        dest.writeLong(patientId);
        // isSelect travels as byte 1 or 0 and is read back as true for any non-zero value.
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeString(deviceRemark);
        dest.writeString(macAddress);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable; unparcelling goes through the protected Parcel constructor.
     */
    public static final Creator<EndoscopyRecord> CREATOR = new Creator<EndoscopyRecord>() {
        @Override
        public EndoscopyRecord createFromParcel(Parcel in) {
            return new EndoscopyRecord(in);
        }

        @Override
        public EndoscopyRecord[] newArray(int size) {
            return new EndoscopyRecord[size];
        }
    };
}
