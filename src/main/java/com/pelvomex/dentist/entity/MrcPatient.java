/*
 * Holds one patient's profile, diagnosis text, last time and message, execution and video flags as
 * public fields, and moves them through Android parcels. The protected constructor and
 * writeToParcel handle all fourteen fields in the same order, with the three booleans as single
 * bytes.
 */
package com.pelvomex.dentist.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 诊断结果
 */

public class MrcPatient implements Parcelable {
    public int age;
    public String diagnosis;
    public String easemobId;
    public boolean execute;
    public String headerImage;
    public long lastTime;
    public String name;
    /**
     * Gson fills patientId from the JSON key objectId, so the class has no field of that name.
     */
    @SerializedName("objectId")
    public long patientId;
    public boolean sendMessage;
    public String mobile;
    public String sex;
    public long userId;
    public boolean videos;
    public long videosTime;

    public MrcPatient() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; any non-zero byte reads back as true.
     */
    protected MrcPatient(Parcel in) {
        age = in.readInt();
        diagnosis = in.readString();
        easemobId = in.readString();
        execute = in.readByte() != 0;
        headerImage = in.readString();
        lastTime = in.readLong();
        name = in.readString();
        patientId = in.readLong();
        sendMessage = in.readByte() != 0;
        mobile = in.readString();
        sex = in.readString();
        userId = in.readLong();
        videos = in.readByte() != 0;
        videosTime = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(age);
        dest.writeString(diagnosis);
        dest.writeString(easemobId);
        dest.writeByte((byte) (execute ? 1 : 0));
        dest.writeString(headerImage);
        dest.writeLong(lastTime);
        dest.writeString(name);
        dest.writeLong(patientId);
        dest.writeByte((byte) (sendMessage ? 1 : 0));
        dest.writeString(mobile);
        dest.writeString(sex);
        dest.writeLong(userId);
        dest.writeByte((byte) (videos ? 1 : 0));
        dest.writeLong(videosTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static field when unparcelling an MrcPatient, including as the
     * nested patient in MrcPatientTraining.
     */
    public static final Creator<MrcPatient> CREATOR = new Creator<MrcPatient>() {
        @Override
        public MrcPatient createFromParcel(Parcel in) {
            return new MrcPatient(in);
        }

        @Override
        public MrcPatient[] newArray(int size) {
            return new MrcPatient[size];
        }
    };
}
