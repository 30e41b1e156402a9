/*
 * Parcels one stream as quality, then url, then its subtitle list, which is rebuilt through
 * MWSubtitle's creator; createFromParcel reads the same order back.
 */
package com.galrevel.mwmodels

import android.os.Parcel
import android.os.Parcelable

/** One video of a film or episode in one quality, with its subtitles. */
data class MWStream(
    var quality: String? = null,
    var url: String? = null,
    var subtitles: ArrayList<MWSubtitle> = arrayListOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(quality)
        parcel.writeString(url)
        // subtitles is never null, so a real list is always written, and createTypedArrayList can
        // be asserted non-null on the way back.
        parcel.writeTypedList(subtitles)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MWStream> {
        override fun createFromParcel(parcel: Parcel): MWStream =
            MWStream(parcel.readString(), parcel.readString(), parcel.createTypedArrayList(MWSubtitle)!!)

        override fun newArray(size: Int): Array<MWStream?> = arrayOfNulls(size)
    }
}
