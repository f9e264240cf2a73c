/*
 * Holds one e-card detail entry (a name/value pair, an extra name/value pair, nested limits and
 * remarks) and flattens it to and from an Android Parcel. Writing and reading follow one fixed
 * order: four strings, a limit count, each limit, then the remarks.
 */
package com.da.nb2b.insurer.sdk.policy.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.welvizo.lib.core.base.BaseModel

data class ECardDetail constructor(
    val name: String,
    val value: String,
    val extraName: String,
    val extraValue: String,
    val limits: List<ECardLimit>,
    val specialRemarks: String
    ) : BaseModel(name), Parcelable {

    /**
     * Data-class copy is shallow, so the duplicate shares the same limits list.
     */
    override fun duplicate(): BaseModel {
        return this.copy()
    }

    /**
     * Reads fields in the same order writeToParcel writes them. The int read first sizes the list,
     * so a count of 0 gives an empty limits list, and a null string read fails the !! check.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        List(parcel.readInt()) { ECardLimit.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
        parcel.writeString(extraName)
        parcel.writeString(extraValue)
        parcel.writeInt(limits.size)
        limits.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(specialRemarks)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ECardDetail> {
        override fun createFromParcel(parcel: Parcel): ECardDetail {
            return ECardDetail(parcel)
        }

        override fun newArray(size: Int): Array<ECardDetail?> {
            return arrayOfNulls(size)
        }
    }
}
