/*
 * Carries an organization's name and numeric id, and implements Parcelable by hand so Android can
 * pass it between components.
 */
package com.pelvomex.dentist.entity

data class Organization(
    var name: String = "",
    var objectId: Long = 0L
): android.os.Parcelable {
    override fun describeContents() = 0

    /**
     * Writes name first, then objectId; createFromParcel below must read them back in exactly this
     * order.
     */
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) = with(parcel) {
        writeString(name)
        writeLong(objectId)
    }

    companion object CREATOR :
        android.os.Parcelable.Creator<Organization> {
        /**
         * The name property is non-null, so a string is always written first, which is why
         * readString is asserted non-null here.
         */
        override fun createFromParcel(parcel: android.os.Parcel): Organization = with(parcel) {
            Organization(
                readString()!!,
                readLong()
            )
        }

        override fun newArray(size: Int): Array<Organization?> = arrayOfNulls(size)
    }
}
