/*
 * Saved Wi-Fi device entry, stored in tb_ipmtc_device, shown in pickers through IPickerViewData
 * and passed between components as a Parcelable. The online flag has no column, so it is never
 * persisted, yet it is written to the parcel along with the stored fields.
 */
package com.pelvomex.dentist.entity.hardware;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.contrarywind.interfaces.IPickerViewData;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "tb_ipmtc_device")
public class IPMTCDevice extends AbsRecord implements Parcelable, IPickerViewData {

    /**
     * wifi名称
     */
    @DatabaseField(columnName = "ssidName")
    public String ssidName;

    /**
     * 集合身份唯一表示，来自wifi设备
     */
    @DatabaseField(columnName = "macAddress")
    public String macAddress;

    /**
     * 用户为方便区分设备，添加的备注
     */
    @DatabaseField(columnName = "remark")
    public String remark;

    /**
     * 标识是否为直连模式（无需配置）  false为非直连模式（需要配置）
     */
    @DatabaseField(columnName = "directMode")
    public boolean directMode;
    /**
     * 标识该设备当前是否在线
     */
    public boolean online;


    @Override
    public String getPickerViewText() {
        // Uses the first non-empty value of remark, then ssidName, then macAddress. For example,
        // remark "" and ssidName "Lab" give "Lab"; if both are empty, macAddress is returned even
        // when it is null.
        return !TextUtils.isEmpty(remark) ? remark : !TextUtils.isEmpty(ssidName) ? ssidName : macAddress;
    }

    @Override
    public String toString() {
        // The debug text includes userId but leaves out the inherited id, objectId and timestamps.
        return "IPMTCDevice{" +
                "ssidName='" + ssidName + '\'' +
                ", remark='" + remark + '\'' +
                ", directMode=" + directMode +
                ", online=" + online +
                ", userId=" + userId +
                ", macAddress='" + macAddress + '\'' +
                '}';
    }

    // ormlite需要一个空的存在
    public IPMTCDevice() {
    }

    /**
     * The field order must match the Parcel constructor; inherited AbsRecord fields, userId among
     * them, are not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ssidName);
        dest.writeString(this.macAddress);
        dest.writeString(this.remark);
        dest.writeByte(this.directMode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.online ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in writeToParcel's order, so userId and createTime come from AbsRecord's initialisers
     * on this side, not from the sender.
     */
    protected IPMTCDevice(Parcel in) {
        this.ssidName = in.readString();
        this.macAddress = in.readString();
        this.remark = in.readString();
        this.directMode = in.readByte() != 0;
        this.online = in.readByte() != 0;
    }

    public static final Creator<IPMTCDevice> CREATOR = new Creator<IPMTCDevice>() {
        @Override
        public IPMTCDevice createFromParcel(Parcel source) {
            return new IPMTCDevice(source);
        }

        @Override
        public IPMTCDevice[] newArray(int size) {
            return new IPMTCDevice[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
