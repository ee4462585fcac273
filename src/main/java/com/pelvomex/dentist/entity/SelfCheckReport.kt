/*
 * Holds one entry of the check report lists and carries it between screens as a Parcelable written
 * by hand. writeToParcel and Creator must agree field by field: ten values in the primary
 * constructor's order, booleans as 0 or 1 ints, and the patient as a nested Parcelable. On
 * reading, a null patient or string falls back to the same empty defaults the constructor uses, so
 * an unparcelled report never holds null in these non-null fields.
 */
package com.pelvomex.dentist.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 自查/检查报告列表项（checkInfoList、checkInfoListForIpmtc、checkInfoListByDevice 的 content）。
 *
 * A report can also be made from an id alone, as SelfCheckReport(checkId = id) or
 * SelfCheckReport(checkReportId = id): objectId, the id the detail views load the report with,
 * then defaults to that id. checkId is only a constructor argument, not a member, so a caller's own
 * checkId inside `SelfCheckReport().apply { }` is not hidden by one of the report's.
 */
data class SelfCheckReport(
    var checkReportId: Long = 0,
    var objectId: Long = checkReportId, //检查ID
    var checkTime: Long = 0, //检测时间
    var patient: CariesPatient = CariesPatient(),
    var reported: Boolean = false, //是否已生成报告
    var isRead: Boolean = false,
    var resource: String = "", //检测来源
    var resourceString: String = "",
    var selfCheckType: String = "", //检测类型
    var selfCheckTypeString: String = ""
) : Parcelable {

    /**
     * Only objectId takes the id; checkReportId stays 0. A call with one positional Long picks
     * this constructor, because it needs no default arguments.
     */
    constructor(checkId: Long) : this(objectId = checkId)

    override fun describeContents(): Int {
        // 0 means no file descriptors are written.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Read back in the same order by Creator.
        parcel.writeLong(checkReportId)
        parcel.writeLong(objectId)
        parcel.writeLong(checkTime)
        parcel.writeParcelable(patient, flags)
        parcel.writeInt(if (reported) 1 else 0)
        parcel.writeInt(if (isRead) 1 else 0)
        parcel.writeString(resource)
        parcel.writeString(resourceString)
        parcel.writeString(selfCheckType)
        parcel.writeString(selfCheckTypeString)
    }

    class Creator : Parcelable.Creator<SelfCheckReport> {
        override fun createFromParcel(parcel: Parcel): SelfCheckReport {
            // The argument order is the order of the writes; adding or moving a field means
            // changing both places.
            return SelfCheckReport(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readParcelable<CariesPatient>(SelfCheckReport::class.java.classLoader) ?: CariesPatient(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<SelfCheckReport?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelfCheckReport> = Creator()
    }
}
