/*
 * Holds a nullable search query and a mutable page number starting at 1.
 */
package com.galrevel.movieworld.domain.model.info

data class MWSearchRequest(
    val query: String?,
    var page: Int = 1
)
