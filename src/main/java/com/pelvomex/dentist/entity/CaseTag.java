/*
 * Parcelable tag holding an id and a name; writeToParcel and the Parcel constructor use the same
 * order, id then name, and CREATOR rebuilds instances through that constructor.
 */
package com.pelvomex.dentist.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CaseTag implements Parcelable {
    public long objectId;
    public String name;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.objectId);
        dest.writeString(this.name);
    }

    public CaseTag() {
    }

    /**
     * Must read in the order writeToParcel wrote, a long and then a string.
     */
    protected CaseTag(Parcel in) {
        this.objectId = in.readLong();
        this.name = in.readString();
    }

    public static final Creator<CaseTag> CREATOR = new Creator<CaseTag>() {
        @Override
        public CaseTag createFromParcel(Parcel source) {
            return new CaseTag(source);
        }

        @Override
        public CaseTag[] newArray(int size) {
            return new CaseTag[size];
        }
    };
}
