/*
 * Carries one scan user's ids, nickname, picture and video paths and a personal flag as public
 * fields, and moves them through an Android Parcel. writeToParcel and the protected constructor
 * handle the same seven values in the same order, and CREATOR connects that constructor to
 * unparcelling.
 */
package com.pelvomex.dentist.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Deprecated, so each use draws a compiler warning, but the class still parcels normally.
 */
@Deprecated
public class EndoscopyDoctorScanUser implements Parcelable {
    public long objectId;
    public String patientId;
    public long userId;
    public String nickName;
    public String picPath;
    public String vidPath;
    public boolean isPersonal;

    /**
     * Null string fields print as null inside the quotes, for example nickName='null'.
     */
    public String toString() {
        return "EndoscopyDoctorScanUser{objectId=" + this.objectId + ", patientId='" + this.patientId + '\'' + ", userId=" + this.userId + ", nickName='" + this.nickName + '\'' + ", picPath='" + this.picPath + '\'' + ", vidPath='" + this.vidPath + '\'' + ", isPersonal=" + this.isPersonal + '}';
    }

    public EndoscopyDoctorScanUser() {
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.objectId);
        dest.writeString(this.patientId);
        dest.writeLong(this.userId);
        dest.writeString(this.nickName);
        dest.writeString(this.picPath);
        dest.writeString(this.vidPath);
        // Written as one byte, 1 or 0; the constructor treats any non-zero byte as true.
        dest.writeByte((byte)(this.isPersonal ? 1 : 0));
    }

    protected EndoscopyDoctorScanUser(Parcel in) {
        this.objectId = in.readLong();
        this.patientId = in.readString();
        this.userId = in.readLong();
        this.nickName = in.readString();
        this.picPath = in.readString();
        this.vidPath = in.readString();
        this.isPersonal = in.readByte() != 0;
    }

    public static final Creator<EndoscopyDoctorScanUser> CREATOR = new Creator<EndoscopyDoctorScanUser>() {
        public EndoscopyDoctorScanUser createFromParcel(Parcel source) {
            return new EndoscopyDoctorScanUser(source);
        }

        public EndoscopyDoctorScanUser[] newArray(int size) {
            return new EndoscopyDoctorScanUser[size];
        }
    };
}
