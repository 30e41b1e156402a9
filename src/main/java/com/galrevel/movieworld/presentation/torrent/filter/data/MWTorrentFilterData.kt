/*
 * Parcelable pair of nullable integer size bounds, so it fits a Bundle.
 */
package com.galrevel.movieworld.presentation.torrent.filter.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MWTorrentFilterData(
    var minSize: Int? = null,
    var maxSize: Int? = null
) : Parcelable
