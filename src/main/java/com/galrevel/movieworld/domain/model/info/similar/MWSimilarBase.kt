/*
 * Holds a total count beside a list of similar films; nothing ties total to the list's size.
 */
package com.galrevel.movieworld.domain.model.info.similar

data class MWSimilarBase(
    val total: Int,
    val items: List<MWSimilarData>
)
