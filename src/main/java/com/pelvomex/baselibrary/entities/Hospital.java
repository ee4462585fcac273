/*
 * Hospital profile flattened into a Parcel so it can be passed on its own or nested inside another
 * Parcelable such as User. Every field is public and has no logic. The three Parcel methods share
 * one field order, and CREATOR rebuilds a Hospital through the protected constructor. Each boolean
 * travels as one byte, strings may be null, and doubles and floats keep their exact binary value.
 */
package com.pelvomex.baselibrary.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 医院基础信息
 */
public class Hospital implements Parcelable {

    /**
     * Declared first but written and read last, so the declaration order of fields is no guide to
     * their order in the Parcel.
     */
    public boolean authentication;
    public long hospitalId;
    public String hospitalName;
    public String showName;
    public String address;
    public String number;
    public int consultation;
    public String contact;
    /**
     * Kept as text rather than a number, so it travels through writeString like the other text
     * fields.
     */
    public String distance;
    public int hospitalUserId;
    /**
     * latitude and longitude are written as two doubles in that order; swapping the two reads
     * would silently exchange them, because both have the same size.
     */
    public double latitude;
    public double longitude;
    public String name;
    public long objectId;
    public int regionId;
    public String regionPath;
    /**
     * Written with writeFloat, so it must be read back with readFloat; readDouble would consume
     * the wrong number of bytes and misalign every later field.
     */
    public float score;
    public String testId;
    public String code;
    public String logoPath;
    //医院案例个数
    public int caseNum;
    // 是否连锁
    public boolean chain;
    //是否主店
    public boolean main;
    //医院二维码
    public String qrCodeUrl;
    //微信公众号二维码
    public String weChatQrCodeUrl;
    //微信公众号的个人档案
    public String weChatArchivesUrl;

    /**
     * Parcel layout: 26 fields in this fixed order. readFromParcel and the Parcel constructor
     * repeat it exactly; adding, removing or moving a field means changing all three, or every
     * later field reads the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(hospitalId);
        dest.writeString(hospitalName);
        dest.writeString(showName);
        dest.writeString(address);
        dest.writeString(number);
        dest.writeInt(consultation);
        dest.writeString(contact);
        dest.writeString(distance);
        dest.writeInt(hospitalUserId);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(name);
        dest.writeLong(objectId);
        dest.writeInt(regionId);
        dest.writeString(regionPath);
        dest.writeFloat(score);
        dest.writeString(testId);
        dest.writeString(code);
        dest.writeString(logoPath);
        dest.writeInt(caseNum);
        // Each flag becomes byte 1 or 0, and the readers treat any nonzero byte as true.
        dest.writeByte(chain ? (byte) 1 : (byte) 0);
        dest.writeByte(main ? (byte) 1 : (byte) 0);
        dest.writeString(qrCodeUrl);
        dest.writeString(weChatQrCodeUrl);
        dest.writeString(weChatArchivesUrl);
        dest.writeByte(authentication ? (byte) 1 : (byte) 0);
    }

    /**
     * Fills this existing instance from the Parcel's current position, which must hold a Hospital
     * written by writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        hospitalId = in.readLong();
        hospitalName = in.readString();
        showName = in.readString();
        address = in.readString();
        number = in.readString();
        consultation = in.readInt();
        contact = in.readString();
        distance = in.readString();
        hospitalUserId = in.readInt();
        latitude = in.readDouble();
        longitude = in.readDouble();
        name = in.readString();
        objectId = in.readLong();
        regionId = in.readInt();
        regionPath = in.readString();
        score = in.readFloat();
        testId = in.readString();
        code = in.readString();
        logoPath = in.readString();
        caseNum = in.readInt();
        chain = in.readByte() != 0;
        main = in.readByte() != 0;
        qrCodeUrl = in.readString();
        weChatQrCodeUrl = in.readString();
        weChatArchivesUrl = in.readString();
        authentication = in.readByte() != 0;
    }

    public Hospital() {
    }

    /**
     * Used by CREATOR; it must repeat readFromParcel field for field.
     */
    protected Hospital(Parcel in) {
        hospitalId = in.readLong();
        hospitalName = in.readString();
        showName = in.readString();
        address = in.readString();
        number = in.readString();
        consultation = in.readInt();
        contact = in.readString();
        distance = in.readString();
        hospitalUserId = in.readInt();
        latitude = in.readDouble();
        longitude = in.readDouble();
        name = in.readString();
        objectId = in.readLong();
        regionId = in.readInt();
        regionPath = in.readString();
        score = in.readFloat();
        testId = in.readString();
        code = in.readString();
        logoPath = in.readString();
        caseNum = in.readInt();
        chain = in.readByte() != 0;
        main = in.readByte() != 0;
        qrCodeUrl = in.readString();
        weChatQrCodeUrl = in.readString();
        weChatArchivesUrl = in.readString();
        authentication = in.readByte() != 0;
    }

    /**
     * Looked up by the name CREATOR whenever a Hospital is read back, including when User reads it
     * through readParcelable with Hospital's class loader.
     */
    public static final Parcelable.Creator<Hospital> CREATOR = new Parcelable.Creator<Hospital>() {
        @Override
        public Hospital createFromParcel(Parcel source) {
            return new Hospital(source);
        }

        @Override
        public Hospital[] newArray(int size) {
            return new Hospital[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
