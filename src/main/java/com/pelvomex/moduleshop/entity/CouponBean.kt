/*
 * Holds a coupon record as a Parcelable so it can be passed between Android components.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them back in
 * that same order. CREATOR rebuilds each instance through that constructor. Each nullable Long,
 * Int and list field is preceded by an int flag: 1 followed by the value, or 0 with nothing after
 * it.
 */
package com.pelvomex.moduleshop.entity

import android.os.Parcel
import android.os.Parcelable

data class CouponBean(
    var couponId: Long,
    var couponName: String? = null,
    var couponNote: String? = null,
    var endTime: String? = null,
    var id: Long? = null,
    var objectId: Long? = null,
    var useStatus: Int = 0,
    var useTime: String? = null,
    var userMobile: String? = null,
    var amount: Float = 0f,
    var name: String? = null,
    var note: String? = null,
    var productId: String? = null,
    var useType: Int? = null,
    var relationIds: ArrayList<String>? = null
) : Parcelable {
    /**
     * Reads must match writeToParcel one for one; if either side is reordered, every later field
     * decodes wrongly. For example, when id is null only its flag 0 was written, so the next read
     * is objectId's flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readLong() else null,
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readFloat(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.createStringArrayList() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(couponId)
        parcel.writeString(couponName)
        parcel.writeString(couponNote)
        parcel.writeString(endTime)
        // The !! is needed because id is a mutable var, so Kotlin cannot smart-cast it after the
        // null check.
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        } else {
            parcel.writeInt(0)
        }
        if (objectId != null) {
            parcel.writeInt(1)
            parcel.writeLong(objectId!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(useStatus)
        parcel.writeString(useTime)
        parcel.writeString(userMobile)
        parcel.writeFloat(amount)
        parcel.writeString(name)
        parcel.writeString(note)
        parcel.writeString(productId)
        if (useType != null) {
            parcel.writeInt(1)
            parcel.writeInt(useType!!)
        } else {
            parcel.writeInt(0)
        }
        // writeStringList pairs with createStringArrayList on the read side, which yields the
        // ArrayList type that relationIds declares.
        if (relationIds != null) {
            parcel.writeInt(1)
            parcel.writeStringList(relationIds)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Returning 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponBean> = object : Parcelable.Creator<CouponBean> {
            override fun createFromParcel(parcel: Parcel): CouponBean {
                return CouponBean(parcel)
            }

            override fun newArray(size: Int): Array<CouponBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
