/*
 * Holds one check record with its patient, status flags and display strings, and passes it between
 * Android components through a Parcel. writeToParcel writes the fields in a fixed sequence, and
 * Creator.createFromParcel reads them back in that same sequence as positional constructor
 * arguments. Any added, removed or reordered property must therefore change both methods together.
 */
package com.pelvomex.dentist.entity

import android.os.Parcel
import android.os.Parcelable

data class CheckInfo(
    var checkTime: Long? = null, //检测时间
    var objectId: Long = 0, //每条数据的objectID
    var patient: CariesPatient = CariesPatient(),
    var reported: Boolean = false,//是否上传
    var doctorReported: Boolean = false,//是否点击了报告 doctor_reprotable
    var isRead: Boolean = false,
    var dealt: Boolean = false,//是否点击了建议 doctor_Actionable
    var resource: String = "",//检测来源
    var resourceString: String = "",
    var selfCheckType: String = "",//检测数据来源
    var selfCheckTypeString: String = "",
    var age: Int = 0,
    var checkDate: Long = 0,
    var mobile: String = "",
    var patientName: String = "",
    var sex: String = "",
    var patientId: Long = 0,
    var virtualUserId: Long = 0,
    var createdByName: String = "",
    var patientAge: String? = null,
    var organizations: Organization? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // A nullable long is written as a marker int, either 1 followed by the value or 0
            // alone, and the reader takes the long only after a nonzero marker.
            if (checkTime != null) {
                writeInt(1)
                writeLong(checkTime!!)
            } else {
                writeInt(0)
            }
            writeLong(objectId)
            writeParcelable(patient, flags)
            // Booleans travel as 1 or 0, and the reader treats any nonzero int as true.
            writeInt(if (reported) 1 else 0)
            writeInt(if (doctorReported) 1 else 0)
            writeInt(if (isRead) 1 else 0)
            writeInt(if (dealt) 1 else 0)
            writeString(resource)
            writeString(resourceString)
            writeString(selfCheckType)
            writeString(selfCheckTypeString)
            writeInt(age)
            writeLong(checkDate)
            writeString(mobile)
            writeString(patientName)
            writeString(sex)
            writeLong(patientId)
            writeLong(virtualUserId)
            writeString(createdByName)
            // patientAge is written with no marker, and its read has no !!, so a null value comes
            // back as null.
            writeString(patientAge)
            if (organizations != null) {
                writeInt(1)
                // Organization is written inline without a class name, so the reader must call
                // Organization.CREATOR directly after a nonzero marker.
                organizations!!.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
        }
    }

    class Creator : Parcelable.Creator<CheckInfo> {
        override fun createFromParcel(parcel: Parcel): CheckInfo {
            return CheckInfo(
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readLong(),
                parcel.readParcelable<CariesPatient>(CheckInfo::class.java.classLoader)!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    Organization.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<out CheckInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckInfo> = Creator()
    }
}
