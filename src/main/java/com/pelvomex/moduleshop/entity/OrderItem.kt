/*
 * An order line item that Android can pass between components as a Parcelable. writeToParcel
 * writes every property in declaration order, and CREATOR.createFromParcel reads the same sequence
 * back, passing each value by position into the primary constructor. Nothing in the stream names a
 * field, so the two methods must stay in lockstep: adding, removing or reordering a property means
 * editing both at the same position, or later values get read into the wrong fields. Nullable
 * numbers and the nullable boolean carry an int flag before their value, strings use Parcel's own
 * null handling, and the hospital list is written as a flag, a count and then each element.
 */
package com.pelvomex.moduleshop.entity

import android.os.Parcel
import android.os.Parcelable
import com.pelvomex.baselibrary.entities.Hospital

/**
 * Every property is a var with a default, so an instance can be built empty and filled in later.
 * The constructor parameter order is also the read order in createFromParcel. groupOrder and
 * groupId are non-null, so they are written without a presence flag.
 */
data class OrderItem(
    var commented: Boolean?= null,
    var confirmUserId: Long? = null,
    var confirmUserNickName: String? = null,
    var couponAmount: Float? = null,
    var distributionTypes:String? = null,
    var giftGrowth: Int? = null,
    var giftIntegration: Int? = null,
    var hospitalId: String? = null,
    var id: String? = null,
    var integrationAmount: Float? = null,
    var objectId: String? = null,
    var orderId: String? = null,
    var orderItemSn: String? = null,
    var orderType: Int? = null,
    var postage: Float? = null,
    var productAttr: String? = null,
    var productBrand: String? = null,
    var productCategoryId: String? = null,
    var productId: String? = null,
    var productName: String? = null,
    var productPic: String? = null,
    var productPicOssUrl: String? = null,
    var productPrice: Float? = null,
    var productQuantity: Int? = null,
    var productSkuCode: String? = null,
    var productSkuId: String? = null,
    var productSn: String? = null,
    var promotionAmount: Float? = null,
    var promotionName: String? = null,
    var realAmount: Float? = null,
    var refundStatusDesc: String? = null,
    var status: Int? = null,
    var statusString: String? = null,
    var usedHospital: String? = null,
    var groupOrder: Boolean = false,
    var groupId: Long = 0,
    var usableHospitalList: List<Hospital>? = null
) : Parcelable {

    // Nullable values are written as a presence flag (1/0) followed by the value when present.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Boolean takes two ints when present and one when absent: true writes 1,1,
        // false writes 1,0 and null writes just 0. The reader at 171 consumes the inner int only
        // after it sees a non-zero flag.
        if (commented != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (commented!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (confirmUserId != null) {
            parcel.writeInt(1)
            parcel.writeLong(confirmUserId!!)
        } else {
            parcel.writeInt(0)
        }
        // Strings need no flag because Parcel.writeString accepts null and readString returns null
        // for it.
        parcel.writeString(confirmUserNickName)
        if (couponAmount != null) {
            parcel.writeInt(1)
            parcel.writeFloat(couponAmount!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(distributionTypes)
        if (giftGrowth != null) {
            parcel.writeInt(1)
            parcel.writeInt(giftGrowth!!)
        } else {
            parcel.writeInt(0)
        }
        if (giftIntegration != null) {
            parcel.writeInt(1)
            parcel.writeInt(giftIntegration!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(hospitalId)
        parcel.writeString(id)
        if (integrationAmount != null) {
            parcel.writeInt(1)
            parcel.writeFloat(integrationAmount!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(objectId)
        parcel.writeString(orderId)
        parcel.writeString(orderItemSn)
        if (orderType != null) {
            parcel.writeInt(1)
            parcel.writeInt(orderType!!)
        } else {
            parcel.writeInt(0)
        }
        // Float fields follow the same pattern. A postage of 5.5 writes the int 1 and then the
        // float 5.5, while a null postage writes only 0.
        if (postage != null) {
            parcel.writeInt(1)
            parcel.writeFloat(postage!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(productAttr)
        parcel.writeString(productBrand)
        parcel.writeString(productCategoryId)
        parcel.writeString(productId)
        parcel.writeString(productName)
        parcel.writeString(productPic)
        parcel.writeString(productPicOssUrl)
        if (productPrice != null) {
            parcel.writeInt(1)
            parcel.writeFloat(productPrice!!)
        } else {
            parcel.writeInt(0)
        }
        if (productQuantity != null) {
            parcel.writeInt(1)
            parcel.writeInt(productQuantity!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(productSkuCode)
        parcel.writeString(productSkuId)
        parcel.writeString(productSn)
        if (promotionAmount != null) {
            parcel.writeInt(1)
            parcel.writeFloat(promotionAmount!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(promotionName)
        if (realAmount != null) {
            parcel.writeInt(1)
            parcel.writeFloat(realAmount!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(refundStatusDesc)
        if (status != null) {
            parcel.writeInt(1)
            parcel.writeInt(status!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(statusString)
        parcel.writeString(usedHospital)
        // groupOrder is a plain Boolean, so it is encoded as 1 or 0 with no presence flag. It is
        // read back at 257 as readInt() != 0.
        parcel.writeInt(if (groupOrder) 1 else 0)
        parcel.writeLong(groupId)

        // The list is written as flag 1, then its size, then each Hospital through
        // writeParcelable. For example, two hospitals produce 1, 2, hospital1, hospital2. An empty
        // list writes 1, 0 and comes back as an empty list, not null. A null list writes only 0.
        if (usableHospitalList != null) {
            parcel.writeInt(1)
            parcel.writeInt(usableHospitalList!!.size)
            for (entry in usableHospitalList!!) {
                parcel.writeParcelable(entry, flags)
            }
        } else {
            parcel.writeInt(0)
        }

    }

    /**
     * Returns 0 because none of the written values are file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds a Parcelable's factory through the static CREATOR field. Naming the companion
     * object CREATOR makes Kotlin expose that field.
     */
    companion object CREATOR : Parcelable.Creator<OrderItem> {
        override fun createFromParcel(`in`: Parcel): OrderItem {
            // The arguments are positional. Each one must match both the constructor parameter at
            // the same index and the write at the same point in writeToParcel.
            return OrderItem(
                if (`in`.readInt() != 0) {
                    `in`.readInt() != 0
                } else {
                    null
                },
                if (`in`.readInt() != 0) {
                    `in`.readLong()
                } else {
                    null
                },
                `in`.readString(),
                if (`in`.readInt() != 0) {
                    `in`.readFloat()
                } else {
                    null
                },
                `in`.readString(),
                if (`in`.readInt() != 0) {
                    `in`.readInt()
                } else {
                    null
                },
                if (`in`.readInt() != 0) {
                    `in`.readInt()
                } else {
                    null
                },
                `in`.readString(),
                `in`.readString(),
                if (`in`.readInt() != 0) {
                    `in`.readFloat()
                } else {
                    null
                },
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                if (`in`.readInt() != 0) {
                    `in`.readInt()
                } else {
                    null
                },
                if (`in`.readInt() != 0) {
                    `in`.readFloat()
                } else {
                    null
                },
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                if (`in`.readInt() != 0) {
                    `in`.readFloat()
                } else {
                    null
                },
                if (`in`.readInt() != 0) {
                    `in`.readInt()
                } else {
                    null
                },
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                if (`in`.readInt() != 0) {
                    `in`.readFloat()
                } else {
                    null
                },
                `in`.readString(),
                if (`in`.readInt() != 0) {
                    `in`.readFloat()
                } else {
                    null
                },
                `in`.readString(),
                if (`in`.readInt() != 0) {
                    `in`.readInt()
                } else {
                    null
                },
                `in`.readString(),
                `in`.readString(),
                `in`.readInt() != 0,
                `in`.readLong(),
                if (`in`.readInt() != 0) {
                    // The count written at 154 sizes the ArrayList up front and sets how many
                    // elements the loop reads.
                    val length = `in`.readInt()
                    val list: ArrayList<Hospital> = ArrayList(length)
                    repeat(length) {
                        // readParcelable reads the class name stored by writeParcelable and
                        // resolves it through the given class loader before building each
                        // Hospital. The !! turns a null result into an exception.
                        list.add(`in`.readParcelable(OrderItem::class.java.classLoader)!!)
                    }
                    list
                } else {
                    null
                }
            )
        }

        /**
         * Used by Parcel when it unpacks arrays of OrderItem. It allocates the slots, and the
         * entries stay null until they are filled.
         */
        override fun newArray(size: Int): Array<OrderItem?> {
            return arrayOfNulls(size)
        }
    }


}
