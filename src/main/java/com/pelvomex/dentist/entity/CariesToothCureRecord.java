/*
 * Treatment record, marked deprecated, that carries codes, diagnosis, advice, images, a nested
 * patient, and doctor and hospital details between components as a Parcelable. writeToParcel and
 * the protected Parcel constructor walk the parcelled fields in one shared order, and CREATOR
 * routes unparceling through that constructor.
 */
package com.pelvomex.dentist.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvomex.baselibrary.entities.QiNiuImage;

import java.util.List;

@Deprecated
public class CariesToothCureRecord implements Parcelable {

    public String treatmentCode;
    public String treatmentName;
    public int treatmentType;
    public long createTime;
    public boolean commentAble;
    public String medicalAdvice;
    public String diagnosis;
    public long objectId;
    public int seed;
    public List<QiNiuImage> images;
    public CariesPatient patient;
    public String adultCode;//类型
    public String treatmentStage;//学龄
    public String mainAppeal;//主诉
    public String treatment;//现病史
    public int age;
    public String doctorHeaderImage;
    public String doctorName;
    public String hospitalName;
    public int doctorId;
    public int hospitalId;


    public static final Creator<CariesToothCureRecord> CREATOR = new Creator<CariesToothCureRecord>() {
        @Override
        public CariesToothCureRecord createFromParcel(Parcel in) {
            return new CariesToothCureRecord(in);
        }

        @Override
        public CariesToothCureRecord[] newArray(int size) {
            return new CariesToothCureRecord[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the parcel format; the constructor below must read the same types at
     * the same positions.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.treatmentCode);
        dest.writeString(this.treatmentName);
        dest.writeInt(this.treatmentType);
        dest.writeLong(this.createTime);
        dest.writeString(this.medicalAdvice);
        dest.writeString(this.diagnosis);
        dest.writeLong(this.objectId);
        dest.writeInt(this.seed);
        // writeTypedList writes the element count and then each QiNiuImage; a null list is written
        // as -1, and createTypedArrayList later returns null for it.
        dest.writeTypedList(this.images);
        // Nests the patient through CariesPatient's own writeToParcel, preceded by its class name,
        // so a null patient is also accepted and reads back as null.
        dest.writeParcelable(this.patient, flags);
        dest.writeInt(this.age);
        dest.writeString(this.doctorHeaderImage);
        dest.writeString(this.doctorName);
        dest.writeString(this.hospitalName);
        dest.writeInt(this.doctorId);
        dest.writeInt(this.hospitalId);
    }

    public CariesToothCureRecord() {
    }

    protected CariesToothCureRecord(Parcel in) {
        this.treatmentCode = in.readString();
        this.treatmentName = in.readString();
        this.treatmentType = in.readInt();
        this.createTime = in.readLong();
        this.medicalAdvice = in.readString();
        this.diagnosis = in.readString();
        this.objectId = in.readLong();
        this.seed = in.readInt();
        this.images = in.createTypedArrayList(QiNiuImage.CREATOR);
        // The CariesPatient class loader lets readParcelable find the class named in the parcel
        // and reach its CREATOR.
        this.patient = in.readParcelable(CariesPatient.class.getClassLoader());
        this.age = in.readInt();
        this.doctorHeaderImage = in.readString();
        this.doctorName = in.readString();
        this.hospitalName = in.readString();
        this.doctorId = in.readInt();
        this.hospitalId = in.readInt();
    }
}
