/*
 * Pairs a list of popular movies with a count of pages.
 */
package com.galrevel.movieworld.domain.model.info.popular

data class MWPopularBase(
    val pagesCount: Int,
    val films: List<MWPopularMovie>
)
