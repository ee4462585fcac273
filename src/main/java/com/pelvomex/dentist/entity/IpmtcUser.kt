/*
 * Holds a user's profile and linked device details and implements Parcelable by hand.
 * writeToParcel writes the fields in constructor order. Creator.createFromParcel reads them back
 * in exactly that order, and CREATOR exposes the creator to Android.
 */
package com.pelvomex.dentist.entity

import android.os.Parcel
import android.os.Parcelable

data class IpmtcUser(
    val birthDate: String?,
    val days: Int?,
    val deviceCode: String?,
    val deviceId: String?,
    val lastUseTime: Long?,
    val mobile: String?,
    val nickName: String?,
    val sex: String?,
    val userId: String?,
    val userName: String?,
    val deviceName: String?,
    val age: String?
) : Parcelable {
    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null directly, so only the Int and Long fields need the presence-flag
     * scheme.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.birthDate)
        // Nullable numbers are preceded by a presence flag (1 = value follows, 0 = null)
        if (this.days == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.days)
        }
        parcel.writeString(this.deviceCode)
        parcel.writeString(this.deviceId)
        if (this.lastUseTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(this.lastUseTime)
        }
        parcel.writeString(this.mobile)
        parcel.writeString(this.nickName)
        parcel.writeString(this.sex)
        parcel.writeString(this.userId)
        parcel.writeString(this.userName)
        parcel.writeString(this.deviceName)
        parcel.writeString(this.age)
    }

    /**
     * Reads values in the same sequence that writeToParcel wrote them. Reordering either side, or
     * adding a field to only one side, shifts every later read onto the wrong data.
     */
    class Creator : Parcelable.Creator<IpmtcUser> {
        override fun createFromParcel(parcel: Parcel): IpmtcUser {
            // Each flag read decides whether the next slot is read. For days = 7 the parcel holds
            // 1 then 7, which gives 7. For null it holds only 0, which gives null.
            return IpmtcUser(
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an all-null array of the requested length.
         */
        override fun newArray(size: Int): Array<IpmtcUser?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<IpmtcUser> = Creator()
    }
}
