/*
 * Lets an item's discount record cross Android Parcel boundaries. writeToParcel writes the ten
 * properties in constructor order, and Creator.createFromParcel reads them back in that same
 * order, so any change to either side's order or flags needs the same change on the other.
 */
package com.pelvomex.dentist.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * @description: item的折扣信息
 */
data class ItemDiscount(
        var bizId: Long?=null,
        var bizName: String?=null,
        var discount:Int,
        var frequency: String?=null,
        var id: Long?=null,
        var price: String?=null,
        var remain: Int?=null,
        var times: Int?=null,
        var type: String?=null,
        var usedTimes:Int?=null
) : Parcelable {
        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ItemDiscount> = Creator()
        }

        class Creator : Parcelable.Creator<ItemDiscount> {
                override fun createFromParcel(parcel: Parcel): ItemDiscount {
                        // Each nullable number reads its flag first, where 0 means null and no
                        // value follows. For example, remain = null was written as a lone 0, so
                        // this returns null and the next read is the flag for times.
                        return ItemDiscount(
                                if (parcel.readInt() == 0) null else parcel.readLong(),
                                parcel.readString(),
                                parcel.readInt(),
                                parcel.readString(),
                                if (parcel.readInt() == 0) null else parcel.readLong(),
                                parcel.readString(),
                                if (parcel.readInt() == 0) null else parcel.readInt(),
                                if (parcel.readInt() == 0) null else parcel.readInt(),
                                parcel.readString(),
                                if (parcel.readInt() == 0) null else parcel.readInt()
                        )
                }

                override fun newArray(size: Int): Array<ItemDiscount?> {
                        return arrayOfNulls(size)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Each nullable number gets a flag int: 1 followed by the value, or a lone 0 for
                // null. This matches the checks in createFromParcel.
                if (bizId != null) {
                        parcel.writeInt(1)
                        parcel.writeLong(bizId!!)
                } else {
                        parcel.writeInt(0)
                }
                parcel.writeString(bizName)
                // discount is non-null, so it is written with no flag, matching the plain readInt
                // on the reading side.
                parcel.writeInt(discount)
                parcel.writeString(frequency)
                if (id != null) {
                        parcel.writeInt(1)
                        parcel.writeLong(id!!)
                } else {
                        parcel.writeInt(0)
                }
                parcel.writeString(price)
                if (remain != null) {
                        parcel.writeInt(1)
                        parcel.writeInt(remain!!)
                } else {
                        parcel.writeInt(0)
                }
                if (times != null) {
                        parcel.writeInt(1)
                        parcel.writeInt(times!!)
                } else {
                        parcel.writeInt(0)
                }
                parcel.writeString(type)
                if (usedTimes != null) {
                        parcel.writeInt(1)
                        parcel.writeInt(usedTimes!!)
                } else {
                        parcel.writeInt(0)
                }
        }



}
