/*
 * A Parcelable film record. writeToParcel writes the fields in declaration order, and
 * Creator.createFromParcel reads them back in that same order. A field added to one must be added
 * at the same place in the other.
 */
package com.galrevel.movieworld.domain.model.info.details

import android.os.Parcel
import android.os.Parcelable

/** The main data of a film in the details answer. */
data class MWMovieInfo(
    val filmId: Int,
    val nameRu: String?,
    val nameEn: String?,
    val year: String?,
    val filmLength: String?,
    val description: String?,
    val posterUrl: String?,
    val genres: List<MWMovieGenre>,
    val countries: List<MWMovieCountry>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable strings survive as null through writeString and readString.
        parcel.writeInt(filmId)
        parcel.writeString(nameRu)
        parcel.writeString(nameEn)
        parcel.writeString(year)
        parcel.writeString(filmLength)
        parcel.writeString(description)
        parcel.writeString(posterUrl)
        // Each list is written as a count followed by its items, each through its own
        // writeToParcel.
        parcel.writeTypedList(genres)
        parcel.writeTypedList(countries)
    }

    class Creator : Parcelable.Creator<MWMovieInfo> {
        override fun createFromParcel(parcel: Parcel): MWMovieInfo {
            // Non-null lists come back non-null, which the !! on each list relies on.
            return MWMovieInfo(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createTypedArrayList(MWMovieGenre.CREATOR)!!,
                parcel.createTypedArrayList(MWMovieCountry.CREATOR)!!
            )
        }

        override fun newArray(size: Int): Array<MWMovieInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MWMovieInfo> = Creator()
    }
}
