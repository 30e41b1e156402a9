/*
 * Wraps one genre name as a Parcelable stored as a single String. The nested Creator rebuilds it,
 * and newArray supplies arrays of nulls.
 */
package com.galrevel.movieworld.domain.model.info.details

import android.os.Parcel
import android.os.Parcelable

data class MWMovieGenre(
    val genre: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(genre)
    }

    class Creator : Parcelable.Creator<MWMovieGenre> {
        override fun createFromParcel(parcel: Parcel): MWMovieGenre {
            // !! turns a null String read from the parcel into a NullPointerException.
            return MWMovieGenre(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MWMovieGenre?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MWMovieGenre> = Creator()
    }
}
