/*
 * Holds the default provider base address and the category identifiers as compile-time string
 * constants, available without an instance.
 */
package com.galrevel.movieworld.components.constants

object RezkaConstants {
    const val DEFAULT_PROVIDER = "http://hdrezka.co"
    const val NEWEST_CATEGORY = "last"
    const val POPULAR_CATEGORY = "popular"
    const val FILMS_CATEGORY = "films"
    const val SERIES_CATEGORY = "series"
    const val WATCHING_CATEGORY = "watching"
    const val CARTOONS_CATEGORY = "cartoons"
    const val ANIME_CATEGORY = "animation"
}
