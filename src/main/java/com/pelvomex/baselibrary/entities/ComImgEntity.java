/*
 * Image record with an id, a numeric type, a URL and an OSS URL that can pass between Android
 * components as a Parcelable. writeToParcel, readFromParcel and the Parcel constructor all use one
 * order: long, int, string, string. CREATOR builds new instances through the constructor, while
 * readFromParcel refills one that already exists.
 */
package com.pelvomex.baselibrary.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class ComImgEntity implements Parcelable {

    private long objectId;
    private int imageType;
    private String url;
    //oss 图片url
    private String ossUrl;

    public long getObjectId() {
        return objectId;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public int getImageType() {
        return imageType;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getOssUrl() {
        return ossUrl;
    }

    public void setOssUrl(String ossUrl) {
        this.ossUrl = ossUrl;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The read order must match this exactly, since a Parcel stores values by position and not
        // by field name.
        dest.writeLong(objectId);
        dest.writeInt(imageType);
        dest.writeString(url);
        dest.writeString(ossUrl);
    }

    /**
     * Overwrites every field of this instance, so an existing object can be reused instead of
     * allocating one through CREATOR.
     */
    public void readFromParcel(Parcel in) {
        objectId = in.readLong();
        imageType = in.readInt();
        url = in.readString();
        ossUrl = in.readString();
    }

    public ComImgEntity() {
    }

    protected ComImgEntity(Parcel in) {
        objectId = in.readLong();
        imageType = in.readInt();
        url = in.readString();
        ossUrl = in.readString();
    }


    /**
     * Android finds this by reflection under the exact name CREATOR, so it must stay public,
     * static and final.
     */
    public static final Parcelable.Creator<ComImgEntity> CREATOR = new Parcelable.Creator<ComImgEntity>() {
        @Override
        public ComImgEntity createFromParcel(Parcel source) {
            return new ComImgEntity(source);
        }

        @Override
        public ComImgEntity[] newArray(int size) {
            return new ComImgEntity[size];
        }
    };

    /**
     * 0 means none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
