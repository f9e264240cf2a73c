/*
 * Holds one claim record (amounts, status, dates, remarks, flags and explanation-of-benefits link
 * pairs) and lets it travel between Android components as a Parcelable. writeToParcel writes every
 * field in constructor order, and CREATOR.createFromParcel reads them back in that same order. Any
 * field that is added, removed or reordered must change both sides together, or later values land
 * in the wrong fields.
 */
package com.da.nb2b.insurer.sdk.jellyfish.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.utils.emptyString
import com.da.nb2b.insurer.sdk.claim.domain.model.BaseClaimModel

data class JellyfishClaimModel(
    val claimId: String,
    val amountIncurred: String,
    val amountPaid: String,
    val claimCode: String,
    val claimStatus: String,
    val claimType: MigratedClaimType,
    val claimantName: String,
    val eobLinks: List<Pair<String, String>>,
    val providerName: String,
    override val submissionDate: String,
    val visitDate: String,
    val visitDateTo: String,
    val memberRemarks: String,
    val diagnosis: String,
    val claimOtherInsurer: Boolean,
    val party: String,
    val claimRemark: String = emptyString(),
    val isPanelClaim: Boolean = false,
    val submitClaimBenefitDescription: String
) : BaseClaimModel(claimId), Parcelable {

    /**
     * copy() with no arguments makes a shallow copy, so the new instance shares the same eobLinks
     * list.
     */
    override fun duplicate(): BaseModel {
        return copy()
    }

    /**
     * The companion object is named CREATOR because Android looks up that field to rebuild a
     * Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<JellyfishClaimModel> {
        override fun createFromParcel(parcel: Parcel): JellyfishClaimModel {
            // Arguments are positional and mirror the writes in writeToParcel one for one; each !!
            // assumes the string was written non-null.
            return JellyfishClaimModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(JellyfishClaimModel::class.java.classLoader)!!,
                parcel.readString()!!,
                mutableListOf<Pair<String, String>>().apply {
                    // The count comes from the size written just before the links; for example, a
                    // prefix of 2 reads exactly two serialized Pairs.
                    repeat(parcel.readInt()) {
                        add(parcel.readSerializable() as Pair<String, String>)
                    }
                },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<JellyfishClaimModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(claimId)
        parcel.writeString(amountIncurred)
        parcel.writeString(amountPaid)
        parcel.writeString(claimCode)
        parcel.writeString(claimStatus)
        // claimType is nested as its own Parcelable and is read back with this class's class
        // loader.
        parcel.writeParcelable(claimType, flags)
        parcel.writeString(claimantName)
        // A size prefix is needed so the reader knows how many Pair entries follow; kotlin.Pair is
        // Serializable.
        parcel.writeInt(eobLinks.size)
        eobLinks.forEach {
            parcel.writeSerializable(it)
        }
        parcel.writeString(providerName)
        parcel.writeString(submissionDate)
        parcel.writeString(visitDate)
        parcel.writeString(visitDateTo)
        parcel.writeString(memberRemarks)
        parcel.writeString(diagnosis)
        // Booleans are stored as ints, 1 for true and 0 for false.
        parcel.writeInt(if (claimOtherInsurer) 1 else 0)
        parcel.writeString(party)
        parcel.writeString(claimRemark)
        parcel.writeInt(if (isPanelClaim) 1 else 0)
        parcel.writeString(submitClaimBenefitDescription)
    }
}
