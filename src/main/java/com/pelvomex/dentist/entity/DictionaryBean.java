/*
 * Parcelable dictionary entry with code, detail, kind, mark, name and id, also usable as a picker
 * item. writeToParcel and the Parcel constructor must keep the same field order, five strings
 * followed by the long id, so that CREATOR can rebuild an equal entry from the parcel.
 */
package com.pelvomex.dentist.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.contrarywind.interfaces.IPickerViewData;

public class DictionaryBean implements Parcelable, IPickerViewData {

    public String code;
    public String detail;
    public String kind;
    public String mark;
    public String name;
    public long objectId;

    /**
     * The picker label is detail, not name; it is returned as is, so a null detail yields a null
     * label.
     */
    @Override
    public String getPickerViewText() {
        return detail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.detail);
        dest.writeString(this.kind);
        dest.writeString(this.mark);
        dest.writeString(this.name);
        dest.writeLong(this.objectId);
    }

    public DictionaryBean() {
    }

    /**
     * Reads the five strings and the id in the exact order writeToParcel wrote them; a mismatch
     * would shift every later value.
     */
    protected DictionaryBean(Parcel in) {
        this.code = in.readString();
        this.detail = in.readString();
        this.kind = in.readString();
        this.mark = in.readString();
        this.name = in.readString();
        this.objectId = in.readLong();
    }

    public static final Parcelable.Creator<DictionaryBean> CREATOR = new Parcelable.Creator<DictionaryBean>() {
        @Override
        public DictionaryBean createFromParcel(Parcel source) {
            return new DictionaryBean(source);
        }

        @Override
        public DictionaryBean[] newArray(int size) {
            return new DictionaryBean[size];
        }
    };
}
