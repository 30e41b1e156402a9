/*
 * Carries one schedule row between Android components as a Parcelable. A Parcel is read back by
 * position, so writeToParcel and createFromParcel must keep the same field order: episode, then
 * title, then date.
 */
package com.galrevel.mwmodels

import android.os.Parcel
import android.os.Parcelable

/** One row of a series' schedule: an episode, its title and its date. */
data class MWSchedule(
    var episode: String? = null,
    var title: String? = null,
    var date: String? = null
) : Parcelable {

    /**
     * Each field may be null, and writeString accepts null, so an empty row goes through the
     * parcel unchanged.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(episode)
        parcel.writeString(title)
        parcel.writeString(date)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MWSchedule> {
        override fun createFromParcel(parcel: Parcel): MWSchedule =
            MWSchedule(parcel.readString(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<MWSchedule?> = arrayOfNulls(size)
    }
}
