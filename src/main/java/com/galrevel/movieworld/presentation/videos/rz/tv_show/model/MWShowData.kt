/*
 * Parcelable holder for an optional translation name and code, so the pair can be passed in an
 * Intent or Bundle.
 */
package com.galrevel.movieworld.presentation.videos.rz.tv_show.model

import android.os.Parcel
import android.os.Parcelable

data class MWShowData(val translateName: String? = null,
                      val translateCode: String? = null) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them; swapping either side would put
     * the name into the code field.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(translateName)
        parcel.writeString(translateCode)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MWShowData> {
        override fun createFromParcel(parcel: Parcel): MWShowData = MWShowData(parcel)
        override fun newArray(size: Int): Array<MWShowData?> = arrayOfNulls(size)
    }
}
