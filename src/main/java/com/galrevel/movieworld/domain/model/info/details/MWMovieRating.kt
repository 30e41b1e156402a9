/*
 * A Parcelable pair of nullable rating strings. writeToParcel writes rating, then ratingImdb, and
 * createFromParcel reads them back in that order, so the two must stay matched.
 */
package com.galrevel.movieworld.domain.model.info.details

import android.os.Parcel
import android.os.Parcelable

/** The film's ratings in the details answer. */
data class MWMovieRating(
    val rating: String?,
    val ratingImdb: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rating)
        parcel.writeString(ratingImdb)
    }

    class Creator : Parcelable.Creator<MWMovieRating> {
        override fun createFromParcel(parcel: Parcel): MWMovieRating {
            return MWMovieRating(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<MWMovieRating?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MWMovieRating> = Creator()
    }
}
