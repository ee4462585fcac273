/*
 * Image record holding a creation time, a type as text, an id and a URL, sent through a Parcel.
 * CREATOR rebuilds it through the protected constructor, which reads long, string, long, string in
 * writeToParcel's order.
 */
package com.pelvomex.baselibrary.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class QiNiuImage implements Parcelable {
    //创建时间
    public long createTime;
    /**
     * Text here, whereas ComImgEntity keeps its image type as an int.
     */
    public String imageType;
    public long objectId;
    public String url;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(createTime);
        dest.writeString(imageType);
        dest.writeLong(objectId);
        dest.writeString(url);
    }

    public QiNiuImage() {
    }

    /**
     * Must mirror writeToParcel's order exactly.
     */
    protected QiNiuImage(Parcel in) {
        createTime = in.readLong();
        imageType = in.readString();
        objectId = in.readLong();
        url = in.readString();
    }

    public static final Parcelable.Creator<QiNiuImage> CREATOR = new Parcelable.Creator<QiNiuImage>() {
        @Override
        public QiNiuImage createFromParcel(Parcel source) {
            return new QiNiuImage(source);
        }

        @Override
        public QiNiuImage[] newArray(int size) {
            return new QiNiuImage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
