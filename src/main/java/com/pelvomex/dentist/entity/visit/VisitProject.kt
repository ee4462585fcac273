/*
 * Visit project record with optional ids, creation time, order number, platform flag and name,
 * made Parcelable so Android can pass it between components. writeToParcel and createFromParcel
 * must handle fields in the same order: createTime, hospitalId, id, objectId, orderNo, platform,
 * name.
 */
package com.pelvomex.dentist.entity.visit

import android.os.Parcel
import android.os.Parcelable

data class VisitProject(
    var createTime: Long? = null,
    var hospitalId: Long? = null,
    var id: Long? = null,
    var objectId: Long? = null,
    var orderNo: Int? = null,
    var platform: Boolean? = null,
    var name: String? = null,
) : Parcelable {

    // Each nullable field is written as a presence flag (1/0) followed by its value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val createTime = this.createTime
        // For example, createTime = 7 writes int 1 then long 7, while null writes only int 0, so
        // the reader skips readLong.
        if (createTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(createTime)
        } else {
            parcel.writeInt(0)
        }
        val hospitalId = this.hospitalId
        if (hospitalId != null) {
            parcel.writeInt(1)
            parcel.writeLong(hospitalId)
        } else {
            parcel.writeInt(0)
        }
        val id = this.id
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeLong(id)
        } else {
            parcel.writeInt(0)
        }
        val objectId = this.objectId
        if (objectId != null) {
            parcel.writeInt(1)
            parcel.writeLong(objectId)
        } else {
            parcel.writeInt(0)
        }
        val orderNo = this.orderNo
        if (orderNo != null) {
            parcel.writeInt(1)
            parcel.writeInt(orderNo)
        } else {
            parcel.writeInt(0)
        }
        val platform = this.platform
        if (platform != null) {
            parcel.writeInt(1)
            // The Boolean is stored as an int, 1 for true and 0 for false, after its presence
            // flag.
            parcel.writeInt(if (platform) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // name gets no flag because writeString can itself carry a null.
        parcel.writeString(name)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VisitProject> {
        override fun createFromParcel(parcel: Parcel): VisitProject {
            // Arguments follow constructor order, which matches the write order. Reordering either
            // side would shift every later read onto the wrong bytes.
            return VisitProject(
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
            )
        }

        /**
         * Returns an array of nulls that callers fill in.
         */
        override fun newArray(size: Int): Array<VisitProject?> {
            return arrayOfNulls(size)
        }
    }


}
