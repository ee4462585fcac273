/*
 * Carries one treatment plan's dates, diagnosis, score, status, last comment and doctor details as
 * public fields, and lets Android pass it between components as a Parcelable. writeToParcel
 * flattens the fields in a fixed sequence, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same sequence, so the two lists must stay in step.
 */
package com.pelvomex.dentist.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 矫治计划对象
 */

public class MrcTreatPlan implements Parcelable {

    /**
     * diagnoseTime : 1489654942000
     * startTime : 1489456813000
     * diagnosis : string
     * objectId : 1
     * score : 0
     * status : string
     * "displayDay": "string",
     * "doctorHeaderImage": "string",
     * "doctorName": "string",
     * "lastComment": "string",
     */

    public long diagnoseTime;        // 诊断时间
    public long startTime;           // 开始时间
    public String diagnosis;         // 诊断
    public long objectId;
    public int score;               // 总分
    public String status;            // 矫治状态
    public String lastComment;        // 最后医生评语

    public String displayDay;        // 矫治次日
    public String doctorHeaderImage; // 头像
    public String doctorName;        // 医生名字
    /**
     * doctorId : 0
     */

    public long doctorId;        // 医生ID

    /**
     * Returns 0 because none of the written values is a file descriptor, so no content flags
     * apply.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel values carry no names and are read back by position: doctorName goes before
        // doctorHeaderImage here and in the reader, and swapping them on only one side would
        // silently trade the two strings.
        dest.writeLong(this.diagnoseTime);
        dest.writeLong(this.startTime);
        dest.writeString(this.diagnosis);
        dest.writeLong(this.objectId);
        dest.writeInt(this.score);
        dest.writeString(this.status);
        dest.writeString(this.lastComment);
        dest.writeString(this.displayDay);
        dest.writeString(this.doctorName);
        dest.writeString(this.doctorHeaderImage);
        dest.writeLong(this.doctorId);
    }

    /**
     * Leaves every field at its Java default of 0, false or null.
     */
    public MrcTreatPlan() {
    }

    protected MrcTreatPlan(Parcel in) {
        this.diagnoseTime = in.readLong();
        this.startTime = in.readLong();
        this.diagnosis = in.readString();
        this.objectId = in.readLong();
        this.score = in.readInt();
        this.status = in.readString();
        this.lastComment = in.readString();
        this.displayDay = in.readString();
        this.doctorName = in.readString();
        this.doctorHeaderImage = in.readString();
        this.doctorId = in.readLong();
    }

    /**
     * Android looks up this public static field by the name CREATOR when rebuilding the object, so
     * it must keep that name and type.
     */
    public static final Parcelable.Creator<MrcTreatPlan> CREATOR = new Parcelable
            .Creator<MrcTreatPlan>() {
        @Override
        public MrcTreatPlan createFromParcel(Parcel source) {
            return new MrcTreatPlan(source);
        }

        @Override
        public MrcTreatPlan[] newArray(int size) {
            return new MrcTreatPlan[size];
        }
    };
}
