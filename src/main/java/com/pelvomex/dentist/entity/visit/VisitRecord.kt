/*
 * Carries one follow-up visit's data between Android components as a Parcelable. writeToParcel
 * writes the fields in a fixed order, and the private constructor, reached through
 * CREATOR.createFromParcel, reads them back in that same order. Any field that is added, removed
 * or reordered must therefore be changed in both places together. Nested Patient and VisitProject
 * values are written by their own writeToParcel and rebuilt by their own creators.
 */
package com.pelvomex.dentist.entity.visit

import android.os.Parcel
import android.os.Parcelable
import com.pelvomex.dentist.entity.Patient

data class VisitRecord(
        var content: String? = null,
        var method: String? = null,
        var methodStr: String? = null,
        var patient: Patient?,
        var visitorName: String? = null,
        var type: String? = null,
        var typeStr: String? = null,
        var state: Int,
        var planVisitTime: Long,
        var treatmentProject: String? = null,
        var satisfactionStr: String? = null,
        var satisfaction: String? = null,
        var id: Long? = null,
        var objectId: Long? = null,
        var planTimeExpired: Boolean? = null,
        var result: String? = null,
        var remark: String? = null,
        var items: ArrayList<VisitProject>? = null
) : Parcelable {
    // Nullable values are preceded by a presence flag (1 = present, 0 = null)
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) Patient.CREATOR.createFromParcel(parcel) else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0)  parcel.readLong() else null,
            if (parcel.readInt() != 0)  parcel.readLong() else null,
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0)  arrayListOf<VisitProject>().apply { for (i in 0 until parcel.readInt()) add(VisitProject.CREATOR.createFromParcel(parcel)) } else null
    )

    /**
     * Strings go straight through writeString with no flag, and every write here must match the
     * constructor's reads one for one.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(method)
        parcel.writeString(methodStr)
        // A present patient is written as flag 1 followed by its own fields, while an absent one
        // is written as just 0, so the reader skips Patient.CREATOR.
        if (patient != null) {
            parcel.writeInt(1)
            patient!!.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        parcel.writeString(visitorName)
        parcel.writeString(type)
        parcel.writeString(typeStr)
        // state and planVisitTime are non-null, so they are written with no flag.
        parcel.writeInt(state)
        parcel.writeLong(planVisitTime)
        parcel.writeString(treatmentProject)
        parcel.writeString(satisfactionStr)
        parcel.writeString(satisfaction)

        if (id!=null) { parcel.writeInt(1); parcel.writeLong(id!!) } else parcel.writeInt(0)
        if(objectId!=null){parcel.writeInt(1); parcel.writeLong(objectId!!)} else parcel.writeInt(0)
        // The Boolean is written as two ints, a flag and then 1 or 0, so false becomes 1, 0 and
        // null becomes just 0.
        if (planTimeExpired!=null) { parcel.writeInt(1); parcel.writeInt(if(planTimeExpired!!) 1 else 0) } else parcel.writeInt(0)

        parcel.writeString(result)
        parcel.writeString(remark)
        // The list is written as a flag, the size, then each element; an empty list is written as
        // 1, 0 and reads back as an empty list, not null.
        if (items!=null) {parcel.writeInt(1); parcel.writeInt(items!!.size); items!!.forEach { i -> i.writeToParcel(parcel,0) }} else parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel readers use CREATOR to rebuild records, and newArray returns a null-filled array of
     * the requested size.
     */
    companion object CREATOR : Parcelable.Creator<VisitRecord> {
        override fun createFromParcel(parcel: Parcel): VisitRecord {
            return VisitRecord(parcel)
        }

        override fun newArray(size: Int): Array<VisitRecord?> {
            return arrayOfNulls(size)
        }
    }


}
