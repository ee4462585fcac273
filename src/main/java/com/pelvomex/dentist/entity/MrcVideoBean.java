/*
 * Describes one video, with its cover image, url, version and creation time, plus two extra
 * fields. It flattens all of them into an Android Parcel in declaration order and rebuilds them
 * through CREATOR in the same order.
 */
package com.pelvomex.dentist.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MrcVideoBean implements Parcelable {

    /**
     * mainImage : string
     * objectId : 1
     * url : string
     * version : string
     * createTime : 1489440974000
     */

    public String mainImage;
    public long objectId;
    public String url;
    public String version;
    public long createTime;
    public String videoVersionString; //作者借用来存放 影片对应的版本信息
    public boolean isLocalVideo; //作者借用字段 用来标示 是不是离线视频

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mainImage);
        dest.writeLong(this.objectId);
        dest.writeString(this.url);
        dest.writeString(this.version);
        dest.writeLong(this.createTime);
        dest.writeString(this.videoVersionString);
        // The flag is stored as byte 1 or 0, and the constructor maps any non-zero byte back to
        // true.
        dest.writeByte(this.isLocalVideo ? (byte) 1 : (byte) 0);
    }

    public MrcVideoBean() {
    }

    protected MrcVideoBean(Parcel in) {
        this.mainImage = in.readString();
        this.objectId = in.readLong();
        this.url = in.readString();
        this.version = in.readString();
        this.createTime = in.readLong();
        this.videoVersionString = in.readString();
        this.isLocalVideo = in.readByte() != 0;
    }

    /**
     * Android finds this under the exact name CREATOR. createFromParcel delegates to the protected
     * constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<MrcVideoBean> CREATOR = new Parcelable
            .Creator<MrcVideoBean>() {
        @Override
        public MrcVideoBean createFromParcel(Parcel source) {
            return new MrcVideoBean(source);
        }

        @Override
        public MrcVideoBean[] newArray(int size) {
            return new MrcVideoBean[size];
        }
    };
}
