package com.galrevel.mwmodels

import android.os.Parcel
import android.os.Parcelable

/** One subtitle track of a stream: its language and the address of its file. */
data class MWSubtitle(
    var lang: String,
    var url: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lang)
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MWSubtitle> {
        override fun createFromParcel(parcel: Parcel): MWSubtitle = MWSubtitle(parcel.readString()!!, parcel.readString())

        override fun newArray(size: Int): Array<MWSubtitle?> = arrayOfNulls(size)
    }
}
