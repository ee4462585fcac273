/*
 * Carries one inspection report's clinic, doctor, nurse, patient and resource fields between
 * Android components as a Parcelable. writeToParcel flattens the fields in constructor order, and
 * CREATOR.createFromParcel reads them back in exactly that order to rebuild the object, so both
 * sides must change together. Nullable Long ids and the patient are each preceded by an int flag,
 * 1 for present and 0 for null.
 */
package com.pelvomex.dentist.entity.inspectionreport

import android.os.Parcel
import android.os.Parcelable
import com.pelvomex.dentist.entity.Doctor
import com.pelvomex.dentist.entity.Patient

data class InspectionReportInfo(
    var clinicTime: String? = null,
    var acceptDoctorId: Long? = 0,
    var nurseId: Long? = 0,
    var checkBelong: String? = null,
    var patientDescribe: String? = null,
    var patientId: Long? = null,
    var patientName: String? = null,
    var objectId: String? = null,
    var nurseName: String? = null,
    var patient: Patient? = null,
    var acceptDoctor: Doctor? = null,
    var resource: String? = null,
    var resourceString: String? = null,
    var id: String? = null,
    var createTime: String? = null
) : Parcelable {

    override fun describeContents() = 0
    /**
     * Each nullable Long is written as a flag int, followed by the value only when it is present.
     * Strings go through writeString, which accepts null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(clinicTime)
        if (acceptDoctorId != null){
            dest.writeInt(1)
            dest.writeLong(acceptDoctorId as Long)
        }else dest.writeInt(0)

        if (nurseId != null){
            dest.writeInt(1)
            dest.writeLong(nurseId as Long)
        }else dest.writeInt(0)

        dest.writeString(checkBelong)
        dest.writeString(patientDescribe)

        if (patientId != null){
            dest.writeInt(1)
            dest.writeLong(patientId as Long)
        }else dest.writeInt(0)

        dest.writeString(patientName)
        dest.writeString(objectId)
        dest.writeString(nurseName)
        // The patient is written inline without a class header, so the reader must call
        // Patient.CREATOR directly after seeing the 1 flag rather than using readParcelable.
        if (patient != null){
            dest.writeInt(1)
            patient?.writeToParcel(dest, 0)
        }else dest.writeInt(0)
        // writeParcelable records the doctor's class so readParcelable can find its creator, and
        // the reading side passes this class's class loader for that lookup.
        dest.writeParcelable(acceptDoctor, flags)
        dest.writeString(resource)
        dest.writeString(resourceString)
        dest.writeString(id)
        dest.writeString(createTime)
    }

    companion object CREATOR : Parcelable.Creator<InspectionReportInfo> {
        override fun createFromParcel(parcel: Parcel): InspectionReportInfo {
            return InspectionReportInfo(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Patient.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(InspectionReportInfo::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns a sized array of nulls for unparcelling arrays of reports.
         */
        override fun newArray(size: Int): Array<InspectionReportInfo?> {
            return arrayOfNulls(size)
        }
    }

}
