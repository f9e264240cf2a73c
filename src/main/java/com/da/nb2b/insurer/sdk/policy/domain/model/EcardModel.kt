/*
 * Represents one member's e-card for a policy: eight string fields, then a list of ECardDetail
 * entries, each nesting its own ECardLimit list. Parcelling recurses through this tree, and every
 * list is written as a count followed by its elements, so the reading constructor and
 * writeToParcel must keep the same order.
 */
package com.da.nb2b.insurer.sdk.policy.domain.model

import android.os.Parcel
import android.os.Parcelable

data class EcardModel(
    val memberName: String,
    val policyNumber: String,
    val companyName: String,
    val policyName: String,
    val nric: String,
    val ecardClassification: String,
    val ecardEffectiveDate: String,
    val ecardExpireDate: String,
    val cardDetails: List<ECardDetail>) : Parcelable{

    /**
     * Reads eight strings, then a count. For example, a count of 2 calls ECardDetail.CREATOR
     * twice, and each call consumes its own strings and limit list from the current parcel
     * position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        List(parcel.readInt()) { ECardDetail.CREATOR.createFromParcel(parcel) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(memberName)
        parcel.writeString(policyNumber)
        parcel.writeString(companyName)
        parcel.writeString(policyName)
        parcel.writeString(nric)
        parcel.writeString(ecardClassification)
        parcel.writeString(ecardEffectiveDate)
        parcel.writeString(ecardExpireDate)
        parcel.writeInt(cardDetails.size)
        // Each detail writes itself inline rather than through writeParcelable, so no class name
        // is stored and the reader must already know the type.
        cardDetails.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EcardModel> {
        override fun createFromParcel(parcel: Parcel): EcardModel {
            return EcardModel(parcel)
        }

        override fun newArray(size: Int): Array<EcardModel?> {
            return arrayOfNulls(size)
        }
    }



}
