/*
 * Holds one doctor entry as a non-null domain model, built from a network DoctorDataResponse by
 * the companion's converters and carried between Android components as a Parcelable. writeToParcel
 * and the nested Creator must keep the same field order, and duplicate returns a data-class copy.
 */
package com.welvizo.insurer.sdk.appointment.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.welvizo.insurer.sdk.appointment.data.network.model.response.DoctorBySpecialityApiResponse
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.utils.orDefault

data class DoctorBySpecialityDetailModel(
    val clinicCode: String,
    val clinicName: String,
    val dcmId: String,
    val dcmTaskRefId: Long,
    val id: Int,
    val mcr: String,
    val name: String,
    val speciality: String
) : BaseModel(id), Parcelable {

    override fun duplicate(): BaseModel {
        return copy()
    }

    /**
     * Writes in a fixed order: three strings, the long, the int, then three strings.
     * createFromParcel reads back in exactly this sequence, so a reorder or a new field must
     * change both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clinicCode)
        parcel.writeString(clinicName)
        parcel.writeString(dcmId)
        parcel.writeLong(dcmTaskRefId)
        parcel.writeInt(id)
        parcel.writeString(mcr)
        parcel.writeString(name)
        parcel.writeString(speciality)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DoctorBySpecialityDetailModel> {
        override fun createFromParcel(parcel: Parcel): DoctorBySpecialityDetailModel {
            // The !! reads hold because every String property is non-null, so writeToParcel never
            // writes a null string.
            return DoctorBySpecialityDetailModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DoctorBySpecialityDetailModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DoctorBySpecialityDetailModel> = Creator()

        /**
         * Null strings from the response become empty; the numeric fields go through orDefault
         * with 0L and 0.
         */
        private fun convertToDoctorModel(response: DoctorBySpecialityApiResponse.MobileResponse.DoctorDataResponse): DoctorBySpecialityDetailModel {
            return DoctorBySpecialityDetailModel(
                clinicCode = response.clinicCode ?: "",
                clinicName = response.clinicName ?: "",
                dcmId = response.dcmId ?: "",
                dcmTaskRefId = response.dcmTaskRefId.orDefault(0L),
                id = response.id.orDefault(0),
                mcr = response.mcr ?: "",
                name = response.name ?: "",
                speciality = response.speciality ?: ""
            )
        }

        /**
         * A null list yields an empty ArrayList rather than null; otherwise each element is
         * converted one to one, so an empty input gives an empty output.
         */
        fun convertToDoctorListModel(listResponse: List<DoctorBySpecialityApiResponse.MobileResponse.DoctorDataResponse>?): List<DoctorBySpecialityDetailModel> {
            if (listResponse != null) {
                return listResponse.map {
                    convertToDoctorModel(it)
                }
            } else {
                return ArrayList()
            }
        }
    }
}
