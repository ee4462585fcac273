/*
 * Holds one enterprise account record: name, unit price, count and total, goods, contact, address,
 * dates both as strings and as long values, a booked flag and three further counters. As a
 * Parcelable, writeToParcel flattens every field into a Parcel, and the protected constructor,
 * called from CREATOR, reads them back by position.
 */
package com.pelvomex.dentist.entity.consultcenter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 企业账户查询Bean
 */
public class EnterpriseBean implements Parcelable {

    /**
     * objectId : 1
     * enterpriseName : string
     * unitPrice : 0
     * count : 0
     * totalPrice : 0
     * goodsId : 0
     * goodsName : string
     * contact : string
     * contactMobile : string
     * memo : string
     * checkAddress : string
     * createtime : string
     * createtimeL : 1567777
     * startDate : string
     * endDate : string
     * startDateL : 1666666
     * endDateL : 888777
     * booked : false
     */

    public long objectId;
    public String enterpriseName;
    public int unitPrice;
    public int count;
    public int totalPrice;
    public int goodsId;
    public String goodsName;
    public String contact;
    public String contactMobile;
    public String memo;
    public String checkAddress;
    public String createtime;
    public long createtimeL;
    public String startDate;
    public String endDate;
    public long startDateL;
    public long endDateL;
    public boolean booked;
    /**
     * These three counters are absent from the sample payload above but still travel through the
     * parcel, right after count.
     */
    public int activeCount;
    public int endoscopyCount;
    public int ctCount;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence here differs from field declaration order: activeCount, endoscopyCount and
        // ctCount follow count and come before totalPrice. The constructor reads in the same
        // sequence, and because values are positional, reordering only one side would load one
        // counter's value into another field, for example activeCount's into totalPrice.
        dest.writeLong(this.objectId);
        dest.writeString(this.enterpriseName);
        dest.writeInt(this.unitPrice);
        dest.writeInt(this.count);
        dest.writeInt(this.activeCount);
        dest.writeInt(this.endoscopyCount);
        dest.writeInt(this.ctCount);
        dest.writeInt(this.totalPrice);
        dest.writeInt(this.goodsId);
        dest.writeString(this.goodsName);
        dest.writeString(this.contact);
        dest.writeString(this.contactMobile);
        dest.writeString(this.memo);
        dest.writeString(this.checkAddress);
        dest.writeString(this.createtime);
        dest.writeLong(this.createtimeL);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeLong(this.startDateL);
        dest.writeLong(this.endDateL);
        // booked goes as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.booked ? (byte) 1 : (byte) 0);
    }

    public EnterpriseBean() {
    }

    /**
     * Reads must match writeToParcel one for one in type and position, or every later field picks
     * up the wrong value.
     */
    protected EnterpriseBean(Parcel in) {
        this.objectId = in.readLong();
        this.enterpriseName = in.readString();
        this.unitPrice = in.readInt();
        this.count = in.readInt();
        this.activeCount = in.readInt();
        this.endoscopyCount = in.readInt();
        this.ctCount = in.readInt();
        this.totalPrice = in.readInt();
        this.goodsId = in.readInt();
        this.goodsName = in.readString();
        this.contact = in.readString();
        this.contactMobile = in.readString();
        this.memo = in.readString();
        this.checkAddress = in.readString();
        this.createtime = in.readString();
        this.createtimeL = in.readLong();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.startDateL = in.readLong();
        this.endDateL = in.readLong();
        // Any non-zero byte reads back as true.
        this.booked = in.readByte() != 0;
    }

    /**
     * Must stay public, static and named CREATOR, since Android reflects on that name to rebuild
     * the object.
     */
    public static final Parcelable.Creator<EnterpriseBean> CREATOR = new Parcelable.Creator<EnterpriseBean>() {
        @Override
        public EnterpriseBean createFromParcel(Parcel source) {
            return new EnterpriseBean(source);
        }

        @Override
        public EnterpriseBean[] newArray(int size) {
            return new EnterpriseBean[size];
        }
    };
}
