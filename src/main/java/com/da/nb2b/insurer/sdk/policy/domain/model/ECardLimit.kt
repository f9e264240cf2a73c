/*
 * A name/value limit line nested inside ECardDetail, parcelled as two strings in a fixed order.
 */
package com.da.nb2b.insurer.sdk.policy.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.welvizo.lib.core.base.BaseModel

data class ECardLimit constructor(
    val name: String,
    val value: String
) : BaseModel(name), Parcelable {

    override fun duplicate(): BaseModel {
        return this.copy()
    }

    /**
     * Private, so other classes rebuild it only through CREATOR, as ECardDetail does. A null
     * string in the parcel fails the !! check.
     */
    private constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ECardLimit> {
        override fun createFromParcel(parcel: Parcel): ECardLimit {
            return ECardLimit(parcel)
        }

        override fun newArray(size: Int): Array<ECardLimit?> {
            return arrayOfNulls(size)
        }
    }
}
