/*
 * Parcels a voice name with its optional stream list. The 0 or 1 flag written before the list lets
 * createFromParcel give back null rather than an empty list, so both sides must keep the order of
 * name, flag, list.
 */
package com.galrevel.mwmodels

import android.os.Parcel
import android.os.Parcelable

/** The streams of one voice (or one episode), under the name the lists show for it. */
data class MWSource(
    var translationName: String,
    var streams: ArrayList<MWStream>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(translationName)
        parcel.writeInt(if (streams == null) 0 else 1)
        streams?.let { parcel.writeTypedList(it) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MWSource> {
        /**
         * readString is asserted non-null because translationName is a non-null String, so
         * writeToParcel has always written a value here.
         */
        override fun createFromParcel(parcel: Parcel): MWSource = MWSource(
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.createTypedArrayList(MWStream)
        )

        override fun newArray(size: Int): Array<MWSource?> = arrayOfNulls(size)
    }
}
