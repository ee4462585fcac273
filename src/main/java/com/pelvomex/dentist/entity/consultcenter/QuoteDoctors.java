/*
 * Holds a quoting doctor and the linked clinic: identity, specialty, doctor header, clinic
 * address, region, score, distance, consultation counts, the last log entry, a status code and
 * user and easemob ids. As a Parcelable it writes all of its fields to a Parcel in one fixed
 * sequence, starting with businessId and then mostly alphabetical. The protected constructor,
 * reached through CREATOR, reads them back in exactly that sequence.
 */
package com.pelvomex.dentist.entity.consultcenter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 医师信息实体
 */

public class QuoteDoctors implements Parcelable {


    /**
     * isDeleted : false
     * deletedById : 0
     * createdById : 0
     * modifiedById : 0
     * businessId : string
     * orderId : 0
     * createTime : string
     * modifiedTime : string
     * version : 0
     * remark : string
     * modifiedBy : string
     * createdBy : string
     * orderItemId : 0
     * activate : true
     * deadLine : string
     * activeConfirm : true
     * doctorId : 0
     * hospitalId : 0
     * doctorName : string
     * lastLogTime : 0
     * cost : 0
     * earnest : 0
     * freight : 0
     * status : 0
     * doctorGoodAt : string
     * lastLogContent : string
     * hospitalAddress : string
     * doctorHeader : string
     * hospitalName : string
     * hospitalScore : 0
     * doctorConsultation : 0
     * hospitalConsultation : 0
     * operationYears : 0
     * objectId : 1
     */

    public boolean deleted;
    public int deletedById;
    public int doctorConsultation;
    public String doctorGoodAt;
    public String doctorHeader;
    public int doctorId;
    public String doctorName;
    public String hospitalAddress;
    public int hospitalConsultation;
    public int hospitalId;
    public String hospitalName;
    public int hospitalScore;
    public int hospitalUserId; // 门诊的 用户 id  用来做实时聊天
    /**
     * hospitalRegionPath : 陕西省/西安市/未央区
     * hospitalRegionId : 610111
     */

    public int hospitalRegionId;
    public String hospitalRegionPath;

    // 医生头衔
    public String title;

    /**
     * 治疗部位
     */
    public String businessId;
    /**
     * hospitalDistance : 24347.79
     */
    public double hospitalDistance;
    public int operationYears;
    public long objectId;

    //添加状态 2 拒绝就医  3 正在就医 1 探索聊天 （不拒绝 不就诊）
    public String lastLogContent;
    public long lastLogTime;
    public int status; //替代了 我们原来的 标示位置 与 啥 处理呢
    /**
     * easemobId : string
     */

    public String easemobId;

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // businessId goes first although it is declared later in the class. The reader mirrors
        // this order, and moving it on one side only would misalign every read after it.
        dest.writeString(this.businessId);
        // deleted is stored as byte 1 or 0 and read back as true for any non-zero byte.
        dest.writeByte(this.deleted ? (byte) 1 : (byte) 0);
        dest.writeInt(this.deletedById);
        dest.writeInt(this.doctorConsultation);
        dest.writeString(this.doctorGoodAt);
        dest.writeString(this.doctorHeader);
        dest.writeInt(this.doctorId);
        dest.writeString(this.doctorName);
        dest.writeString(this.hospitalAddress);
        dest.writeInt(this.hospitalConsultation);
        // Written as a double because the distance is fractional (sample 24347.79); changing its
        // type means changing writeDouble and readDouble together.
        dest.writeDouble(this.hospitalDistance);
        dest.writeInt(this.hospitalId);
        dest.writeString(this.hospitalName);
        dest.writeInt(this.hospitalRegionId);
        dest.writeString(this.hospitalRegionPath);
        dest.writeInt(this.hospitalScore);
        dest.writeInt(this.hospitalUserId);
        dest.writeString(this.lastLogContent);
        // lastLogTime and objectId are written as longs and must be read with readLong; pairing a
        // long write with an int read would leave the following values offset.
        dest.writeLong(this.lastLogTime);
        dest.writeLong(this.objectId);
        dest.writeInt(this.operationYears);
        dest.writeString(this.title);
        dest.writeInt(this.status);
        dest.writeString(this.easemobId);
    }

    /**
     * Leaves all fields at 0, false or null.
     */
    public QuoteDoctors() {
    }

    /**
     * Called only from CREATOR here. Reads follow writeToParcel field for field, so a new field
     * must be added at the same position in both methods.
     */
    protected QuoteDoctors(Parcel in) {
        this.businessId = in.readString();
        this.deleted = in.readByte() != 0;
        this.deletedById = in.readInt();
        this.doctorConsultation = in.readInt();
        this.doctorGoodAt = in.readString();
        this.doctorHeader = in.readString();
        this.doctorId = in.readInt();
        this.doctorName = in.readString();
        this.hospitalAddress = in.readString();
        this.hospitalConsultation = in.readInt();
        this.hospitalDistance = in.readDouble();
        this.hospitalId = in.readInt();
        this.hospitalName = in.readString();
        this.hospitalRegionId = in.readInt();
        this.hospitalRegionPath = in.readString();
        this.hospitalScore = in.readInt();
        this.hospitalUserId = in.readInt();
        this.lastLogContent = in.readString();
        this.lastLogTime = in.readLong();
        this.objectId = in.readLong();
        this.operationYears = in.readInt();
        this.title = in.readString();
        this.status = in.readInt();
        this.easemobId = in.readString();
    }

    /**
     * Android locates this object through the field name CREATOR, and newArray returns an array of
     * nulls of the requested size.
     */
    public static final Parcelable.Creator<QuoteDoctors> CREATOR = new Parcelable.Creator<QuoteDoctors>() {
        @Override
        public QuoteDoctors createFromParcel(Parcel source) {
            return new QuoteDoctors(source);
        }

        @Override
        public QuoteDoctors[] newArray(int size) {
            return new QuoteDoctors[size];
        }
    };
}
