/*
 * Holds mutable filter values that can be parcelled to save or pass between screens.
 */
package com.galrevel.movieworld.presentation.home.data

import android.os.Parcelable
import com.galrevel.movieworld.components.constants.RezkaConstants
import kotlinx.parcelize.Parcelize

@Parcelize
data class MWFilterData(
    var country: String? = null,
    var genre: String? = null,
    var year: String? = null,
    var type: String? = null,
    var sort: String = RezkaConstants.NEWEST_CATEGORY,
    var maxProgress: String? = null,
    var minProgress: String? = null,
) : Parcelable
