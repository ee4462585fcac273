/*
 * Holds a patient's membership card data and flattens it to and from an Android Parcel so it can
 * move between components. writeToParcel writes every field in a fixed order, and createFromParcel
 * reads them back in that same order, so the two must always change together. Nullable numbers and
 * booleans are preceded by a 1/0 presence int. Each list is preceded by a presence int and its
 * size, and each list element by its own presence int. Gift and ItemDiscount elements use their
 * own parcel code.
 */
package com.pelvomex.dentist.entity

import android.os.Parcel
import android.os.Parcelable

data class MemberInfo(
        var discount: Int,//折扣系数
        var discountType: String? = null,//折扣类型
        var expiration: Long? = null,//到期时间
        var expired: Boolean? = null,//是否过期
        var giftList: List<Gift?>? = emptyList(),
        var holder: Boolean? = null,
        var hospitalId: Long? = null,
        var id: Long? = null,//卡id
        var membershipSetName: String? = null,//卡名称
        var number: String? = null,
        var objectId: Long? = null,//数据标识
        var patientId: Long? = null,//患者id
        var patientName: String? = null,//患者
        var pointRatio: String? = null,//积分转换率
        var itemDiscountList: List<ItemDiscount?>? = emptyList(),
        var cardName: String? = null,
        var cardNumber: String? = null,
        var hospitalName: String? = null//门店名称
) : Parcelable {

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android looks
     * up to rebuild parceled objects.
     */
    companion object CREATOR : Parcelable.Creator<MemberInfo> {
        override fun createFromParcel(parcel: Parcel): MemberInfo {
            return with(parcel) {
                val discount = readInt()
                val discountType = readString()
                // The presence flag is read first, and a 0 means no long follows, so the next read
                // belongs to expired; for example, the ints 0,1,1 give expiration null and expired
                // true.
                val expiration =if (readInt() != 0) readLong() else null
                val expired =if (readInt() != 0) readInt() != 0 else null
                // A null list stays null, while a written list, even one that started as an
                // immutable list, comes back as an ArrayList holding null wherever a null element
                // was sent.
                val giftList =if (readInt() != 0) arrayListOf<Gift?>().apply {
                    repeat(readInt()) {
                        // this@with passes the same parcel, so Gift reads from the current
                        // position.
                        add(if (readInt() != 0) Gift.CREATOR.createFromParcel(this@with) else null)
                    }
                } else null
                val holder =if (readInt() != 0) readInt() != 0 else null
                val hospitalId =if (readInt() != 0) readLong() else null
                val id =if (readInt() != 0) readLong() else null
                val membershipSetName = readString()
                val number = readString()
                val objectId =if (readInt() != 0) readLong() else null
                val patientId =if (readInt() != 0) readLong() else null
                val patientName = readString()
                val pointRatio = readString()
                val itemDiscountList =if (readInt() != 0) arrayListOf<ItemDiscount?>().apply {
                    repeat(readInt()) {
                        add(if (readInt() != 0) ItemDiscount.CREATOR.createFromParcel(this@with) else null)
                    }
                } else null
                val cardName = readString()
                val cardNumber = readString()
                val hospitalName = readString()
                // Arguments are positional and follow the constructor's declared order.
                MemberInfo(discount, discountType, expiration, expired, giftList, holder, hospitalId, id, membershipSetName, number, objectId, patientId, patientName, pointRatio, itemDiscountList, cardName, cardNumber, hospitalName)
            }
        }

        /**
         * Parcelable.Creator requires this for parceling arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<MemberInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 signals that no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            // discount is non-nullable, so it is written bare with no presence flag.
            writeInt(discount)
            writeString(discountType)
            if (expiration != null) {
                writeInt(1)
                writeLong(expiration!!)
            } else {
                writeInt(0)
            }
            if (expired != null) {
                writeInt(1)
                writeInt(if (expired!!) 1 else 0)
            } else {
                writeInt(0)
            }
            // For giftList [g, null] this writes 1, 2, 1, g's fields, then 0.
            if (giftList != null) {
                writeInt(1)
                writeInt(giftList!!.size)
                giftList!!.forEach {
                    if (it != null) {
                        writeInt(1)
                        it.writeToParcel(this, 0)
                    } else {
                        writeInt(0)
                    }
                }
            } else {
                writeInt(0)
            }
            if (holder != null) {
                writeInt(1)
                writeInt(if (holder!!) 1 else 0)
            } else {
                writeInt(0)
            }
            if (hospitalId != null) {
                writeInt(1)
                writeLong(hospitalId!!)
            } else {
                writeInt(0)
            }
            if (id != null) {
                writeInt(1)
                writeLong(id!!)
            } else {
                writeInt(0)
            }
            // writeString accepts null itself, so String fields need no presence flag.
            writeString(membershipSetName)
            writeString(number)
            if (objectId != null) {
                writeInt(1)
                writeLong(objectId!!)
            } else {
                writeInt(0)
            }
            if (patientId != null) {
                writeInt(1)
                writeLong(patientId!!)
            } else {
                writeInt(0)
            }
            writeString(patientName)
            writeString(pointRatio)
            // This uses the same layout as giftList; reading must mirror it exactly or every later
            // field shifts.
            if (itemDiscountList != null) {
                writeInt(1)
                writeInt(itemDiscountList!!.size)
                itemDiscountList!!.forEach {
                    if (it != null) {
                        writeInt(1)
                        it.writeToParcel(this, 0)
                    } else {
                        writeInt(0)
                    }
                }
            } else {
                writeInt(0)
            }
            writeString(cardName)
            writeString(cardNumber)
            writeString(hospitalName)
        }
    }

}
