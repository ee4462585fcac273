/*
 * Lets a check report travel between Android components as a Parcelable: writeToParcel writes the
 * fields in a fixed order, and the nested Creator, exposed through CREATOR, reads them back in
 * that same order.
 */
package com.pelvomex.dentist.entity

import android.os.Parcel
import android.os.Parcelable

data class CheckReport(
    var objectId: Long = 0,
    var patientId: Long? = 0,
    /**
     * 拍摄类型
     */
    var checkType: String = "",
    /**
     * 拍摄类型的描述
     */
    var checkTypeString: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(objectId)
        // 先写入标记位，表示 patientId 是否为空
        if (patientId != null) {
            dest.writeInt(1)
            dest.writeLong(patientId!!)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(checkType)
        dest.writeString(checkTypeString)
    }

    class Creator : Parcelable.Creator<CheckReport> {
        override fun createFromParcel(parcel: Parcel): CheckReport {
            return CheckReport(
                parcel.readLong(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CheckReport?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android's Parcelable machinery looks up
         * when rebuilding the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CheckReport> = Creator()
    }
}
