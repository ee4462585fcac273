/*
 * Staff member record of five strings that can be written to and read from a Parcel.
 * writeToParcel, readFromParcel and the Parcel constructor share one order. CREATOR builds new
 * instances, while readFromParcel refills one that already exists.
 */
package com.pelvomex.baselibrary.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class HospitalStaff implements Parcelable {
    public String ossHeadImage;
    //员工职位id
    public String id;
    //员工职位
    public String job;
    //员工名称
    public String name;
    /**
     * A String here, unlike the long objectId in Hospital and ComImgEntity.
     */
    public String objectId;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is ossHeadImage, id, job, name, objectId; because all five are strings, a
        // swapped read still succeeds but puts values in the wrong fields.
        dest.writeString(ossHeadImage);
        dest.writeString(id);
        dest.writeString(job);
        dest.writeString(name);
        dest.writeString(objectId);
    }

    public void readFromParcel(Parcel in) {
        ossHeadImage = in.readString();
        id = in.readString();
        job = in.readString();
        name = in.readString();
        objectId = in.readString();
    }

    public HospitalStaff() {
    }

    protected HospitalStaff(Parcel in) {
        ossHeadImage = in.readString();
        id = in.readString();
        job = in.readString();
        name = in.readString();
        objectId = in.readString();
    }

    public static final Parcelable.Creator<HospitalStaff> CREATOR = new Parcelable.Creator<HospitalStaff>() {
        @Override
        public HospitalStaff createFromParcel(Parcel source) {
            return new HospitalStaff(source);
        }

        @Override
        public HospitalStaff[] newArray(int size) {
            return new HospitalStaff[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
