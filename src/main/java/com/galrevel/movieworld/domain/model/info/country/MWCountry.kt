/*
 * Pairs a numeric country id with its country name text.
 */
package com.galrevel.movieworld.domain.model.info.country

data class MWCountry(
    val id: Int,
    val country: String
)
