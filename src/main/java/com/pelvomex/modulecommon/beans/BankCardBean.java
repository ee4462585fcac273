/*
 * Bank card data that can travel in a Parcel. writeToParcel and the Parcel constructor handle the
 * same five fields in the same order, and CREATOR rebuilds instances from that stream.
 */
package com.pelvomex.modulecommon.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class BankCardBean implements Parcelable {

    public String account;
    public String accountName;
    public String bankCode;
    public String bankName;
    public long objectId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.account);
        dest.writeString(this.accountName);
        dest.writeString(this.bankCode);
        dest.writeString(this.bankName);
        dest.writeLong(this.objectId);
    }

    public BankCardBean() {
    }

    /**
     * Reads must follow the write order exactly: four strings, then the long. Reordering either
     * side shifts values into the wrong fields.
     */
    protected BankCardBean(Parcel in) {
        this.account = in.readString();
        this.accountName = in.readString();
        this.bankCode = in.readString();
        this.bankName = in.readString();
        this.objectId = in.readLong();
    }

    /**
     * Parcelable classes expose a static CREATOR, which Android uses to rebuild single objects and
     * arrays from a Parcel.
     */
    public static final Creator<BankCardBean> CREATOR = new Creator<BankCardBean>() {
        @Override
        public BankCardBean createFromParcel(Parcel source) {
            return new BankCardBean(source);
        }

        @Override
        public BankCardBean[] newArray(int size) {
            return new BankCardBean[size];
        }
    };
}
