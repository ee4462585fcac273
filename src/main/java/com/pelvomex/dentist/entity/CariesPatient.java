/*
 * Patient record passed between Android components as a Parcelable, holding identity, contact,
 * order and service dates, hospital change data and medical history. writeToParcel flattens every
 * field into the parcel in one fixed sequence, and the protected Parcel constructor reads them
 * back in that same sequence; CREATOR is the entry point the framework uses to reach that
 * constructor. The sequence differs from the field declaration order, so writeToParcel, not the
 * field list, is the reference when adding a field.
 */
package com.pelvomex.dentist.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CariesPatient implements Parcelable {

    public boolean activeConfirm;
    public boolean activate;
    public int age;
    public int apply;
    public long birthDay;
    public String birthDayStr;


    public String easemobId;
    public String guardianName;
    public String headerImage;
    public String hospitalName;
    public String idCardNo;


    /**
     * Boxed so it can be null; it is parcelled with writeValue and readValue, which carry the null
     * through.
     */
    public Long lastTime;
    public String mobile;
    public String name;


    public long objectId;
    public String orderNo;
    public long orderOverdueTime;
    public String patientType;
    public boolean serviceExpire;
    public long serviceOverdueTime;
    public String sex;


    public long orderItemId;
    public long productId;

    public long orderId;

    public int changeHospital;
    public String changeHospitalIds;


    /**
     * 过敏史
     */
    public String allergy;
    /**
     * 男孩症状
     */
    public String boyStatus;
    /**
     * 病史
     */
    public String historyOfDisease;
    /**
     * 口腔疾病史疾病史
     */
    public String historyOfOralDiseases;
    /**
     * 是否怀孕
     */
    public boolean pregnancy;
    /**
     * 是否哺乳
     */
    public boolean gestation;

    /**
     * 患者类型
     */
    public int cariesType;

    /**
     * ipmtc是否开启
     */
    public boolean ipmtcUser;

    /**
     * Required static factory: the framework calls createFromParcel with a parcel positioned at
     * this object's data, and newArray to size typed arrays.
     */
    public static final Creator<CariesPatient> CREATOR = new Creator<CariesPatient>() {
        @Override
        public CariesPatient createFromParcel(Parcel in) {
            return new CariesPatient(in);
        }

        @Override
        public CariesPatient[] newArray(int size) {
            return new CariesPatient[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each write here must have a matching read at the same position in the Parcel constructor;
     * inserting, removing or reordering on one side alone shifts every later value, for example
     * reading a string where a long was written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans go out as one byte, 1 for true and 0 for false, and are read back as byte != 0.
        dest.writeByte(this.activeConfirm ? (byte) 1 : (byte) 0);
        dest.writeByte(this.activate ? (byte) 1 : (byte) 0);
        dest.writeInt(this.age);
        dest.writeInt(this.apply);
        dest.writeString(this.hospitalName);
        dest.writeString(this.guardianName);
        dest.writeString(this.headerImage);
        dest.writeString(this.idCardNo);
        // writeValue stores a type tag before the value, so a null lastTime survives, which
        // writeLong could not do.
        dest.writeValue(this.lastTime);
        dest.writeString(this.mobile);
        dest.writeString(this.name);
        dest.writeLong(this.objectId);
        dest.writeString(this.orderNo);
        dest.writeLong(this.orderOverdueTime);
        dest.writeByte(this.serviceExpire ? (byte) 1 : (byte) 0);
        dest.writeLong(this.serviceOverdueTime);
        dest.writeString(this.sex);

        dest.writeLong(this.orderItemId);
        dest.writeLong(this.productId);
        dest.writeLong(this.orderId);
        dest.writeInt(this.changeHospital);
        dest.writeString(this.changeHospitalIds);
        dest.writeString(this.allergy);
        dest.writeString(this.boyStatus);
        dest.writeString(this.historyOfDisease);
        dest.writeString(this.historyOfOralDiseases);
        dest.writeByte(this.pregnancy ? (byte) 1 : (byte) 0);
        dest.writeByte(this.gestation ? (byte) 1 : (byte) 0);
        dest.writeInt(this.cariesType);
        dest.writeString(this.easemobId);
        dest.writeString(this.patientType);
        dest.writeLong(this.birthDay);
        dest.writeString(this.birthDayStr);
        dest.writeByte(this.ipmtcUser ? (byte) 1 : (byte) 0);
    }

    public CariesPatient() {
    }

    /**
     * Reads exactly the sequence writeToParcel produced; it is reached through
     * CREATOR.createFromParcel.
     */
    protected CariesPatient(Parcel in) {
        this.activeConfirm = in.readByte() != 0;
        this.activate = in.readByte() != 0;
        this.age = in.readInt();
        this.apply = in.readInt();
        this.hospitalName = in.readString();
        this.guardianName = in.readString();
        this.headerImage = in.readString();
        this.idCardNo = in.readString();
        // readValue returns null when null was written, otherwise a Long; the class loader
        // argument resolves the stored type.
        this.lastTime = (Long) in.readValue(Long.class.getClassLoader());
        this.mobile = in.readString();
        this.name = in.readString();
        this.objectId = in.readLong();
        this.orderNo = in.readString();
        this.orderOverdueTime = in.readLong();
        this.serviceExpire = in.readByte() != 0;
        this.serviceOverdueTime = in.readLong();
        this.sex = in.readString();

        this.orderItemId = in.readLong();

        this.productId = in.readLong();
        this.orderId = in.readLong();
        this.changeHospital = in.readInt();
        this.changeHospitalIds = in.readString();
        this.allergy = in.readString();
        this.boyStatus = in.readString();
        this.historyOfDisease = in.readString();
        this.historyOfOralDiseases = in.readString();
        this.pregnancy = in.readByte() != 0;
        this.gestation = in.readByte() != 0;
        this.cariesType = in.readInt();
        this.easemobId = in.readString();
        this.patientType = in.readString();
        this.birthDay = in.readLong();
        this.birthDayStr = in.readString();
        this.ipmtcUser = in.readByte() != 0;
    }
}
