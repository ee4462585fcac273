/*
 * A plain bean with getters and setters and no checks, so any field may stay null, 0 or false
 * until it is set. Parcelable lets it travel in an Intent or Bundle; CREATOR rebuilds an instance
 * through the Parcel constructor and makes typed arrays. Province, city and district are each held
 * both as a name and as a long id, next to the string regionId and the display areaName.
 */
package com.pelvomex.moduleshop.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 收货地址。The same object is sent to add and save and comes back from the receiver list, so
 * receiverId carries the id of an address being edited. Parcel data is positional: writeToParcel
 * and the Parcel constructor list the fields in the same order.
 */
public class AddressModel implements Parcelable {

    private String id;
    private String receiverId;
    private String consignee;           //收货人
    private String phone;               //联系电话
    private String province;
    /**
     * Primitive ids read 0 when never set, and a parcel round trip keeps that 0.
     */
    private long provinceId;
    private String city;
    private long cityId;
    private String district;
    private long districtId;
    private String regionId;            //地区选择器给出的区域id
    private String areaName;            //所在地区
    private String address;             //详细地址
    private boolean isDefault;          //是否默认地址

    public AddressModel() {
    }

    protected AddressModel(Parcel in) {
        // Adding a field to only one of the two sides shifts every later read, so the values end
        // up in the wrong fields or reading fails.
        id = in.readString();
        receiverId = in.readString();
        consignee = in.readString();
        phone = in.readString();
        province = in.readString();
        provinceId = in.readLong();
        city = in.readString();
        cityId = in.readLong();
        district = in.readString();
        districtId = in.readLong();
        regionId = in.readString();
        areaName = in.readString();
        address = in.readString();
        // Any non-zero byte reads back as true, and writeToParcel writes only 1 or 0.
        isDefault = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings survive the round trip, because readString gives back the null that
        // writeString wrote.
        dest.writeString(id);
        dest.writeString(receiverId);
        dest.writeString(consignee);
        dest.writeString(phone);
        dest.writeString(province);
        dest.writeLong(provinceId);
        dest.writeString(city);
        dest.writeLong(cityId);
        dest.writeString(district);
        dest.writeLong(districtId);
        dest.writeString(regionId);
        dest.writeString(areaName);
        dest.writeString(address);
        dest.writeByte((byte) (isDefault ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    public static final Creator<AddressModel> CREATOR = new Creator<AddressModel>() {
        @Override
        public AddressModel createFromParcel(Parcel in) {
            return new AddressModel(in);
        }

        @Override
        public AddressModel[] newArray(int size) {
            // Parcel uses this when it reads arrays of addresses; the slots start as null and are
            // filled one by one.
            return new AddressModel[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public long getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(long provinceId) {
        this.provinceId = provinceId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public long getCityId() {
        return cityId;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public long getDistrictId() {
        return districtId;
    }

    public void setDistrictId(long districtId) {
        this.districtId = districtId;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isDefault() {
        return isDefault;
    }

    /**
     * The setter takes aDefault so the field name isDefault is assigned without needing this.
     */
    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }
}
