/*
 * Defines a mutable patient record that Android can pass between components inside a Parcel.
 * writeToParcel flattens every constructor field into the parcel in declaration order.
 * CREATOR.createFromParcel reads the values back by position into the constructor, so the two
 * sequences must stay in lockstep. Nullable numbers travel as a presence flag followed by the
 * value, and booleans as 0 or 1 ints. Nested objects go through their own Parcelable code.
 */
package com.pelvomex.dentist.entity

import android.os.Parcel
import android.os.Parcelable
import com.pelvomex.baselibrary.entities.Hospital

/**
 * Every field has a default, so Patient() builds an empty record. The data class equals, hashCode
 * and copy cover every constructor field, including the nested hospital, dictionary and doctor
 * objects.
 */
data class Patient(
		var address: String? = null,
		var age: Int = 0,
		var birthDayStr: String? = null,
		var createTime: Long = 0,
		var hospital: Hospital? = null,
		var id: Long? = null,
		var objectId: Long? = null,
		var mobile: String? = null,
		var name: String? = null,
		var nurseId: Long = 0,
		var nurseName: String? = null,
		var headerImage: String? = null,
		var patientSource: String? = null,
		var patientSourceDic: DictionaryBean? = null,
		var referrer: String? = null,
		var sex: String? = null,
		var vipStatus: Boolean = false,
		var doctor: Doctor? = null,
		var salesId: Long = 0,
		var salesName: String? = null,
		var allergicSource: String? = null,
		var allergy: String? = null,
		var historyOfDisease: String? = null,
		var historyOfOralDiseases: String? = null,
		var historyOfOtherTreatment: String? = null,
		var pregnancy: Boolean = false,
		var gestation: Boolean = false,
		var firstClinicalTime: Long? = null,
		var firstClinicalTimeStr: String? = null,
		var organizationId: Long? = null,
		var organizationName: String? = null,
		var patientTags: String? = null,    //病人标签
		var personType: Int? = null
        ) :Parcelable {

    /**
     * Each write here pairs with the read at the same position in createFromParcel. Adding,
     * removing or reordering a field in only one of them makes every later read land on the wrong
     * bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeInt(age)
        parcel.writeString(birthDayStr)
        parcel.writeLong(createTime)
        // writeParcelable accepts null, so an absent hospital comes back as null; doctor and
        // patientSourceDic behave the same way.
        parcel.writeParcelable(hospital, flags)
        // A nullable Long is written as a flag and then the value. With id = 42 the parcel gets 1
        // then 42; with id = null it gets only 0, and the reader skips the value when it sees 0.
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
        parcel.writeString(mobile)
        parcel.writeString(name)
        parcel.writeLong(nurseId)
        parcel.writeString(nurseName)
        parcel.writeString(headerImage)
        parcel.writeString(patientSource)
        parcel.writeParcelable(patientSourceDic, flags)
        parcel.writeString(referrer)
        parcel.writeString(sex)
        // Booleans are stored as ints because the reader compares them against 0, so any nonzero
        // int reads back as true.
        parcel.writeInt(if (vipStatus) 1 else 0)
        parcel.writeParcelable(doctor, flags)
        parcel.writeLong(salesId)
        parcel.writeString(salesName)
        parcel.writeString(allergicSource)
        parcel.writeString(allergy)
        parcel.writeString(historyOfDisease)
        parcel.writeString(historyOfOralDiseases)
        parcel.writeString(historyOfOtherTreatment)
        parcel.writeInt(if (pregnancy) 1 else 0)
        parcel.writeInt(if (gestation) 1 else 0)
        if (firstClinicalTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(firstClinicalTime!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(firstClinicalTimeStr)
        if (organizationId != null) {
            parcel.writeInt(1)
            parcel.writeLong(organizationId!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(organizationName)
        parcel.writeString(patientTags)
        // personType uses the same flag scheme, but its value is an Int, so the reader must call
        // readInt, not readLong, after a nonzero flag.
        if (personType != null) {
            parcel.writeInt(1)
            parcel.writeInt(personType!!)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Returning 0 declares that the flattened data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }


    /**
     * Android finds this creator through the name CREATOR when it unparcels Patient values or
     * arrays.
     */
    companion object CREATOR : Parcelable.Creator<Patient> {
        /**
         * The arguments match constructor parameters by position, not by name, so their order must
         * equal the constructor's. Nested objects are loaded with Patient's class loader.
         */
        override fun createFromParcel(parcel: Parcel): Patient {
            return Patient(
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readParcelable(Patient::class.java.classLoader),
                    if (parcel.readInt() != 0)
                        parcel.readLong()
                    else null,
                    if (parcel.readInt() != 0)
                        parcel.readLong()
                    else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable(Patient::class.java.classLoader),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readParcelable(Patient::class.java.classLoader),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    if (parcel.readInt() != 0)
                        parcel.readLong()
                    else null,
                    parcel.readString(),
                    if (parcel.readInt() != 0)
                        parcel.readLong()
                    else null,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0)
                        parcel.readInt()
                    else null)
        }

        /**
         * Returns an array of the requested size with every slot null, ready for the framework to
         * fill.
         */
        override fun newArray(size: Int): Array<Patient?> {
            return arrayOfNulls(size)
        }
    }


}
