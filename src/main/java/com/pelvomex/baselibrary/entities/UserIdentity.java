/*
 * Role flags and a doctor id for a user, made Parcelable so User can embed it through
 * writeParcelable. writeToParcel, readFromParcel and the constructor share one order: three flag
 * bytes, a long, then one more flag byte.
 */
package com.pelvomex.baselibrary.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户身份信息
 */
public class UserIdentity implements Parcelable {

    /**
     * 是否是分享者
     */
    public boolean isSharer;
    /**
     * 是否是医生
     */
    public boolean isDoctor;
    /**
     * 是否是CT医生 (已废弃)
     */
    @Deprecated
    public boolean isCTDoctor;
    /**
     * 医生id
     * 无医生身份时，值为0
     */
    public long doctorId;
    /**
     * 是否有工作台
     */
    public boolean hasWorkbench;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(isSharer ? (byte) 1 : (byte) 0);
        dest.writeByte(isDoctor ? (byte) 1 : (byte) 0);
        // Deprecated but still written and read, which keeps its byte slot so doctorId and
        // hasWorkbench stay at the same positions for every reader.
        dest.writeByte(isCTDoctor ? (byte) 1 : (byte) 0);
        dest.writeLong(doctorId);
        dest.writeByte(hasWorkbench ? (byte) 1 : (byte) 0);

    }

    /**
     * Refills this instance and must read in the same order as writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        isSharer = in.readByte() != 0;
        isDoctor = in.readByte() != 0;
        isCTDoctor = in.readByte() != 0;
        doctorId = in.readLong();
        hasWorkbench = in.readByte() != 0;
    }

    public UserIdentity() {
    }

    protected UserIdentity(Parcel in) {
        isSharer = in.readByte() != 0;
        isDoctor = in.readByte() != 0;
        isCTDoctor = in.readByte() != 0;
        doctorId = in.readLong();
        hasWorkbench = in.readByte() != 0;
    }

    /**
     * Found by name when User calls readParcelable with UserIdentity's class loader.
     */
    public static final Parcelable.Creator<UserIdentity> CREATOR = new Parcelable.Creator<UserIdentity>() {
        @Override
        public UserIdentity createFromParcel(Parcel source) {
            return new UserIdentity(source);
        }

        @Override
        public UserIdentity[] newArray(int size) {
            return new UserIdentity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
