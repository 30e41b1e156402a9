/*
 * Holds a movie's worldwide gross and budget text as a Parcelable. writeToParcel writes the Long
 * and then the String, and Creator.createFromParcel must read them back in that same order.
 */
package com.galrevel.movieworld.domain.model.info.details

import android.os.Parcel
import android.os.Parcelable

data class MWMovieBudget(
    val grossWorld: Long,
    val budget: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(grossWorld)
        parcel.writeString(budget)
    }

    class Creator : Parcelable.Creator<MWMovieBudget> {
        override fun createFromParcel(parcel: Parcel): MWMovieBudget {
            // readString returns a nullable String, and !! throws NullPointerException if that
            // slot holds null.
            return MWMovieBudget(parcel.readLong(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MWMovieBudget?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MWMovieBudget> = Creator()
    }
}
