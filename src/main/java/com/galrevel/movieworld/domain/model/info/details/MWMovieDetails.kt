/*
 * Bundles a movie's info, rating and budget into one Parcelable by delegating to each part's own
 * writeToParcel and CREATOR. The three parts sit back to back in one parcel, so createFromParcel
 * must read them in exactly the order they were written. Swapping either side misreads every later
 * field.
 */
package com.galrevel.movieworld.domain.model.info.details

import android.os.Parcel
import android.os.Parcelable

data class MWMovieDetails(
    val data: MWMovieInfo,
    val rating: MWMovieRating,
    val budget: MWMovieBudget
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nested models are written inline, without class names
        data.writeToParcel(parcel, flags)
        rating.writeToParcel(parcel, flags)
        budget.writeToParcel(parcel, flags)
    }

    class Creator : Parcelable.Creator<MWMovieDetails> {
        override fun createFromParcel(parcel: Parcel): MWMovieDetails {
            return MWMovieDetails(
                MWMovieInfo.CREATOR.createFromParcel(parcel),
                MWMovieRating.CREATOR.createFromParcel(parcel),
                MWMovieBudget.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MWMovieDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MWMovieDetails> = Creator()
    }
}
