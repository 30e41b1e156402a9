/*
 * Wraps a single country name as a Parcelable. writeToParcel writes it as one String, the nested
 * Creator reads it back, and the platform reaches that Creator through the CREATOR field.
 */
package com.galrevel.movieworld.domain.model.info.details

import android.os.Parcel
import android.os.Parcelable

data class MWMovieCountry(
    val country: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(country)
    }

    class Creator : Parcelable.Creator<MWMovieCountry> {
        override fun createFromParcel(parcel: Parcel): MWMovieCountry {
            // !! throws NullPointerException if a null String is read.
            return MWMovieCountry(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MWMovieCountry?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MWMovieCountry> = Creator()
    }
}
