/*
 * Groups the genre and country options as two ArrayLists, which holders can change in place.
 */
package com.galrevel.movieworld.domain.model.info.filter

import com.galrevel.movieworld.domain.model.info.country.MWCountry
import com.galrevel.movieworld.domain.model.info.genre.MWGenre

data class MWFilters(
    val genres: ArrayList<MWGenre>,
    val countries: ArrayList<MWCountry>
)
