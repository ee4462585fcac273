/*
 * Holds one advert record as eight nullable fields with getters and setters, and lets it cross
 * Android component boundaries as a Parcelable. writeToParcel writes the fields in a fixed order.
 * Both the Parcel constructor (used by CREATOR) and readFromParcel read them back in that same
 * order. The three sequences must stay aligned, since a Parcel carries no field names.
 */
package com.pelvomex.moduleshop.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AdInfoEntity implements Parcelable {
    /**
     * adContent : string
     * adLink : string
     * adTitle : string
     * adType : 0
     * id : string
     * imageOssUrl : string
     * url : string
     * objectId : string
     */

    private String adContent;
    private String adLink;
    private String adTitle;
    /**
     * Boxed so it can be null, which is why it goes through writeValue/readValue instead of
     * writeInt.
     */
    private Integer adType;
    private String id;
    private String imageOssUrl;
    private String url;
    private String objectId;

    public String getAdContent() {
        return adContent;
    }

    public void setAdContent(String adContent) {
        this.adContent = adContent;
    }

    public String getAdLink() {
        return adLink;
    }

    public void setAdLink(String adLink) {
        this.adLink = adLink;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    public Integer getAdType() {
        return adType;
    }

    public void setAdType(Integer adType) {
        this.adType = adType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImageOssUrl() {
        return imageOssUrl;
    }

    public void setImageOssUrl(String imageOssUrl) {
        this.imageOssUrl = imageOssUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.adContent);
        dest.writeString(this.adLink);
        dest.writeString(this.adTitle);
        // writeValue records a type tag before the value, so a null adType is written as null and
        // comes back as null rather than 0.
        dest.writeValue(this.adType);
        dest.writeString(this.id);
        dest.writeString(this.imageOssUrl);
        dest.writeString(this.url);
        dest.writeString(this.objectId);
    }

    /**
     * Overwrites every field of this existing instance from the parcel, reading in writeToParcel's
     * order. It gives the same result as the Parcel constructor, but on an object that already
     * exists.
     */
    public void readFromParcel(Parcel source) {
        this.adContent = source.readString();
        this.adLink = source.readString();
        this.adTitle = source.readString();
        // The cast matches the Integer written above; readValue returns null when null was
        // written.
        this.adType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.id = source.readString();
        this.imageOssUrl = source.readString();
        this.url = source.readString();
        this.objectId = source.readString();
    }

    public AdInfoEntity() {
    }

    protected AdInfoEntity(Parcel in) {
        this.adContent = in.readString();
        this.adLink = in.readString();
        this.adTitle = in.readString();
        this.adType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.id = in.readString();
        this.imageOssUrl = in.readString();
        this.url = in.readString();
        this.objectId = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild an instance from a parcel and newArray to allocate
     * typed arrays of this class.
     */
    public static final Creator<AdInfoEntity> CREATOR = new Creator<AdInfoEntity>() {
        @Override
        public AdInfoEntity createFromParcel(Parcel source) {
            return new AdInfoEntity(source);
        }

        @Override
        public AdInfoEntity[] newArray(int size) {
            return new AdInfoEntity[size];
        }
    };
}
