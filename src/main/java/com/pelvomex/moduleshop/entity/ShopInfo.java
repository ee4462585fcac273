/*
 * Describes a shop through location text, coordinates, business details, scores, logo paths, a VR
 * link and an image list, with getters and setters for every field except vrUrl, which is public.
 * It is a ShareParam and also a Parcelable. writeToParcel emits the 31 declared fields in
 * declaration order, and both the Parcel constructor (reached through CREATOR) and readFromParcel
 * read them back in exactly that order. No super call is made in either direction, so only the
 * fields declared here travel through the parcel. Strings use writeString, boxed values use
 * writeValue, and images uses the typed-list pair.
 */
package com.pelvomex.moduleshop.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvomex.baselibrary.entities.ComImgEntity;
import com.pelvomex.modulecommon.beans.ShareParam;

import java.util.List;

public class ShopInfo extends ShareParam implements Parcelable {

    private String address;
    private String businessCertificatePath;
    private String businessHours;
    /**
     * Numbers and flags are boxed so that an absent value stays null instead of defaulting to 0 or
     * false. Unboxing a null getter result, such as getChain() into a boolean, throws
     * NullPointerException.
     */
    private Boolean chain;
    private Long chainId;
    private String city;
    private String code;
    private Integer consultation;
    private String description;
    private String distance;
    private String district;
    private String expireDate;
    private Double latitude;
    private String logoPath;
    private String logoPathOssUrl;
    private Double longitude;
    private Boolean main;
    private String name;
    private Boolean night;
    private String number;
    private Long objectId;
    private Integer praise;
    private String province;
    private Integer region;
    private String regionPath;
    private Float score;
    private String showName;
    private Integer status;
    private String subMchId;
    /**
     * Public and without accessors, yet still parceled, between subMchId and images.
     */
    public String vrUrl;
    /**
     * Elements must be ComImgEntity instances, since the list is rebuilt with
     * ComImgEntity.CREATOR.
     */
    private List<ComImgEntity> images;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBusinessCertificatePath() {
        return businessCertificatePath;
    }

    public void setBusinessCertificatePath(String businessCertificatePath) {
        this.businessCertificatePath = businessCertificatePath;
    }

    public String getBusinessHours() {
        return businessHours;
    }

    public void setBusinessHours(String businessHours) {
        this.businessHours = businessHours;
    }

    /**
     * Returns a Boolean that is null when the value was never set or was parceled as null.
     */
    public Boolean getChain() {
        return chain;
    }

    public void setChain(Boolean chain) {
        this.chain = chain;
    }

    public Long getChainId() {
        return chainId;
    }

    public void setChainId(Long chainId) {
        this.chainId = chainId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getConsultation() {
        return consultation;
    }

    public void setConsultation(Integer consultation) {
        this.consultation = consultation;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    public String getLogoPathOssUrl() {
        return logoPathOssUrl;
    }

    public void setLogoPathOssUrl(String logoPathOssUrl) {
        this.logoPathOssUrl = logoPathOssUrl;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Boolean getMain() {
        return main;
    }

    public void setMain(Boolean main) {
        this.main = main;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getNight() {
        return night;
    }

    public void setNight(Boolean night) {
        this.night = night;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * objectId is a Long here and is parceled with writeValue, so a null id round-trips as null.
     */
    public Long getObjectId() {
        return objectId;
    }

    public void setObjectId(Long objectId) {
        this.objectId = objectId;
    }

    public Integer getPraise() {
        return praise;
    }

    public void setPraise(Integer praise) {
        this.praise = praise;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public Integer getRegion() {
        return region;
    }

    public void setRegion(Integer region) {
        this.region = region;
    }

    public String getRegionPath() {
        return regionPath;
    }

    public void setRegionPath(String regionPath) {
        this.regionPath = regionPath;
    }

    public Float getScore() {
        return score;
    }

    public void setScore(Float score) {
        this.score = score;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getSubMchId() {
        return subMchId;
    }

    public void setSubMchId(String subMchId) {
        this.subMchId = subMchId;
    }

    /**
     * Returns the stored list reference, not a copy, so changes to it show in this object.
     */
    public List<ComImgEntity> getImages() {
        return images;
    }

    public void setImages(List<ComImgEntity> images) {
        this.images = images;
    }

    /**
     * Leaves every field null, including images.
     */
    public ShopInfo() {
    }

    @Override
    public int describeContents() {
        // Zero: writeToParcel writes no file descriptors.
        return 0;
    }

    /**
     * The order here is the parcel layout. Inserting a field means adding a write and a matching
     * read at the same position in both readFromParcel and the Parcel constructor. For example,
     * swapping the city and code writes would not fail; each field would silently receive the
     * other's value. A mismatch between a writeString slot and a readValue slot instead misreads
     * the rest of the stream.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address);
        dest.writeString(this.businessCertificatePath);
        dest.writeString(this.businessHours);
        // writeValue writes a type tag first, so null survives the round trip and a Boolean comes
        // back as a Boolean.
        dest.writeValue(this.chain);
        dest.writeValue(this.chainId);
        dest.writeString(this.city);
        dest.writeString(this.code);
        dest.writeValue(this.consultation);
        dest.writeString(this.description);
        dest.writeString(this.distance);
        dest.writeString(this.district);
        dest.writeString(this.expireDate);
        dest.writeValue(this.latitude);
        dest.writeString(this.logoPath);
        dest.writeString(this.logoPathOssUrl);
        dest.writeValue(this.longitude);
        dest.writeValue(this.main);
        dest.writeString(this.name);
        dest.writeValue(this.night);
        dest.writeString(this.number);
        dest.writeValue(this.objectId);
        dest.writeValue(this.praise);
        dest.writeString(this.province);
        dest.writeValue(this.region);
        dest.writeString(this.regionPath);
        // score is a Float, so the read side must cast to Float; casting this slot to Double would
        // throw ClassCastException.
        dest.writeValue(this.score);
        dest.writeString(this.showName);
        dest.writeValue(this.status);
        dest.writeString(this.subMchId);
        dest.writeString(this.vrUrl);
        // writeTypedList handles a null list by writing a marker length, which
        // createTypedArrayList turns back into null; an empty list comes back as an empty
        // ArrayList.
        dest.writeTypedList(this.images);
    }

    /**
     * Refills this existing instance from a parcel positioned at the start of this object's data.
     * It overwrites every field, including replacing images with a new list.
     */
    public void readFromParcel(Parcel source) {
        this.address = source.readString();
        this.businessCertificatePath = source.readString();
        this.businessHours = source.readString();
        this.chain = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.chainId = (Long) source.readValue(Long.class.getClassLoader());
        this.city = source.readString();
        this.code = source.readString();
        this.consultation = (Integer) source.readValue(Integer.class.getClassLoader());
        this.description = source.readString();
        this.distance = source.readString();
        this.district = source.readString();
        this.expireDate = source.readString();
        this.latitude = (Double) source.readValue(Double.class.getClassLoader());
        this.logoPath = source.readString();
        this.logoPathOssUrl = source.readString();
        this.longitude = (Double) source.readValue(Double.class.getClassLoader());
        this.main = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.name = source.readString();
        this.night = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.number = source.readString();
        this.objectId = (Long) source.readValue(Long.class.getClassLoader());
        this.praise = (Integer) source.readValue(Integer.class.getClassLoader());
        this.province = source.readString();
        this.region = (Integer) source.readValue(Integer.class.getClassLoader());
        this.regionPath = source.readString();
        // readValue returns the boxed Float written earlier, or null if null was written.
        this.score = (Float) source.readValue(Float.class.getClassLoader());
        this.showName = source.readString();
        this.status = (Integer) source.readValue(Integer.class.getClassLoader());
        this.subMchId = source.readString();
        this.vrUrl = source.readString();
        // Produces a fresh ArrayList or null, never reusing the previous images list.
        this.images = source.createTypedArrayList(ComImgEntity.CREATOR);
    }

    /**
     * Used by CREATOR; reads the same 31 slots as readFromParcel, in the same order, to build a
     * new instance.
     */
    protected ShopInfo(Parcel in) {
        this.address = in.readString();
        this.businessCertificatePath = in.readString();
        this.businessHours = in.readString();
        this.chain = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.chainId = (Long) in.readValue(Long.class.getClassLoader());
        this.city = in.readString();
        this.code = in.readString();
        this.consultation = (Integer) in.readValue(Integer.class.getClassLoader());
        this.description = in.readString();
        this.distance = in.readString();
        this.district = in.readString();
        this.expireDate = in.readString();
        this.latitude = (Double) in.readValue(Double.class.getClassLoader());
        this.logoPath = in.readString();
        this.logoPathOssUrl = in.readString();
        this.longitude = (Double) in.readValue(Double.class.getClassLoader());
        this.main = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.name = in.readString();
        this.night = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.number = in.readString();
        this.objectId = (Long) in.readValue(Long.class.getClassLoader());
        this.praise = (Integer) in.readValue(Integer.class.getClassLoader());
        this.province = in.readString();
        this.region = (Integer) in.readValue(Integer.class.getClassLoader());
        this.regionPath = in.readString();
        this.score = (Float) in.readValue(Float.class.getClassLoader());
        this.showName = in.readString();
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.subMchId = in.readString();
        this.vrUrl = in.readString();
        this.images = in.createTypedArrayList(ComImgEntity.CREATOR);
    }

    /**
     * Android uses createFromParcel to rebuild a ShopInfo from a parcel and newArray to allocate
     * typed arrays of it.
     */
    public static final Parcelable.Creator<ShopInfo> CREATOR = new Parcelable.Creator<ShopInfo>() {
        @Override
        public ShopInfo createFromParcel(Parcel source) {
            return new ShopInfo(source);
        }

        @Override
        public ShopInfo[] newArray(int size) {
            // The returned array's elements are all null until filled.
            return new ShopInfo[size];
        }
    };
}
