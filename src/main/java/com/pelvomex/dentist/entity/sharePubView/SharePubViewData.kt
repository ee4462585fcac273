/*
 * Carries a share view's visibility flag, optional self-check report and three link strings across
 * a Parcel; createFromParcel reads fields in exactly the order writeToParcel writes them, so both
 * must change together.
 */
package com.pelvomex.dentist.entity.sharePubView

import android.os.Parcel
import android.os.Parcelable
import com.pelvomex.dentist.entity.SelfCheckReport

data class SharePubViewData(
    var isShow: Boolean = false,
    var report: SelfCheckReport?,
    var coverImageUrl: String ?,
    var h5Url: String ?,
    var miniProgramPath: String?,
): Parcelable {
  companion object CREATOR : Parcelable.Creator<SharePubViewData> {
    override fun createFromParcel(parcel: Parcel): SharePubViewData {
      return SharePubViewData(
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) {
          SelfCheckReport.CREATOR.createFromParcel(parcel)
        } else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
      )
    }

    override fun newArray(size: Int): Array<SharePubViewData?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flag: Int) {
    // The Boolean travels as an int, 1 or 0.
    parcel.writeInt(if (isShow) 1 else 0)
    // A presence marker precedes the optional report
    if (report != null) {
      parcel.writeInt(1)
      report?.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeString(coverImageUrl)
    parcel.writeString(h5Url)
    parcel.writeString(miniProgramPath)
  }
}
