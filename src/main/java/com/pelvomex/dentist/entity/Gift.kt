/*
 * Holds one gifted cost item with its usage counters, and lets Android pass it between components
 * as a Parcelable. writeToParcel writes the fields in declaration order, and
 * Creator.createFromParcel reads them back in that same order, so the two methods must always be
 * changed together.
 */
package com.pelvomex.dentist.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 赠送相关的数据
 */
data class Gift(
    var costItemId : Long? = null,
    var costItemName : String? = null,
    var frequency : String? = null,
    var id : Long? = null,
    var remain: Int?= null,
    var times : Int? = null,
    var usedTimes : Int?= null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<Gift> = Creator()
    }


    override fun describeContents(): Int {
        return 0
    }

    // Each nullable number is written as a presence flag (1/0) followed by its value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            costItemId?.let {
                writeInt(1)
                writeLong(it)
            }?: writeInt(0)

            // Strings need no presence flag because writeString records null itself, and
            // readString gives it back.
            writeString(costItemName)
            writeString(frequency)

            id?.let {
                writeInt(1)
                writeLong(it)
            }?: writeInt(0)

            remain?.let {
                writeInt(1)
                writeInt(it)
            }?: writeInt(0)

            times?.let {
                writeInt(1)
                writeInt(it)
            }?: writeInt(0)

            usedTimes?.let {
                writeInt(1)
                writeInt(it)
            }?: writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<Gift>{
        override fun createFromParcel(source: Parcel): Gift =
            with(source) {
                // Each read must match the write order. For example, a null costItemId wrote only
                // a 0, so readLong is skipped and the next read lands on costItemName.
                Gift(
                    if (readInt() != 0) readLong() else null,
                    readString(),
                    readString(),
                    if (readInt() != 0) readLong() else null,
                    if (readInt() != 0) readInt() else null,
                    if (readInt() != 0) readInt() else null,
                    if (readInt() != 0) readInt() else null
                )
            }


        override fun newArray(size: Int): Array<Gift?> = arrayOfNulls(size)
    }
}
