/*
 * Holds one doctor's suggestion with its doctor, hospital, creation time and id as public fields,
 * and makes it Parcelable. writeToParcel and the protected constructor move the seven fields in
 * one shared order, and CREATOR hands parcels to that constructor.
 */
package com.pelvomex.dentist.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MedicalSuggestion implements Parcelable {
    public int doctorId;
    public String doctorName;
    public String suggest;
    public int hospitalId;
    public String hospitalName;
    public long createTime;
    public long objectId;

    public MedicalSuggestion() {
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Each write width must match its read: the two ids are ints and createTime and objectId are
     * longs, so swapping a writeInt for a writeLong on one side would misalign every later value.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.doctorId);
        dest.writeString(this.doctorName);
        dest.writeString(this.suggest);
        dest.writeInt(this.hospitalId);
        dest.writeString(this.hospitalName);
        dest.writeLong(this.createTime);
        dest.writeLong(this.objectId);
    }

    protected MedicalSuggestion(Parcel in) {
        this.doctorId = in.readInt();
        this.doctorName = in.readString();
        this.suggest = in.readString();
        this.hospitalId = in.readInt();
        this.hospitalName = in.readString();
        this.createTime = in.readLong();
        this.objectId = in.readLong();
    }

    public static final Parcelable.Creator<MedicalSuggestion> CREATOR = new Parcelable.Creator<MedicalSuggestion>() {
        public MedicalSuggestion createFromParcel(Parcel source) {
            return new MedicalSuggestion(source);
        }

        public MedicalSuggestion[] newArray(int size) {
            return new MedicalSuggestion[size];
        }
    };
}
