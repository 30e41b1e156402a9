/*
 * Holds a filter query: a nullable list of genre ids plus a page number.
 */
package com.galrevel.movieworld.domain.model.info.filter

data class MWFilterRequest(
    val genre: List<Int>?,
    val page: Int
)
