package com.welvizo.lib.core.model

import android.os.Parcel
import android.os.Parcelable
import com.welvizo.lib.core.base.BaseModel

/**
 * ImageModel
 * Data class representing an image with selection state.
 *
 * @param id Unique identifier for the image
 * @param name Display name of the image file
 * @param path URI string pointing to the image location
 * @param isSelected Whether this image is currently selected in the picker
 */
data class ImageModel(
    var id: Long,
    var name: String,
    var path: String,
    var isSelected: Boolean = false
) : BaseModel(id), Parcelable {

    /**
     * Returns a new instance, so changing isSelected on the copy leaves the original untouched.
     */
    override fun duplicate(): BaseModel = this.copy()

    /**
     * Fields must be written in the same order createFromParcel reads them, or values land in the
     * wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(path)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ImageModel> {
        /**
         * The non-null assertions throw if a null string arrives.
         */
        override fun createFromParcel(parcel: Parcel): ImageModel = ImageModel(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<ImageModel?> = arrayOfNulls(size)
    }
}
