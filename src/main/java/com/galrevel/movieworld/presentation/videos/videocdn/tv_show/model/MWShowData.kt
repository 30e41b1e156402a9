/*
 * Carries an optional translation name and code as a Parcelable, so it fits in a Bundle.
 */
package com.galrevel.movieworld.presentation.videos.videocdn.tv_show.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MWShowData(
    val translateName : String? = null,
    val translateCode: String? = null
) : Parcelable
