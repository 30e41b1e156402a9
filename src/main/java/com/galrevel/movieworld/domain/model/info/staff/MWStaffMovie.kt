/*
 * Pairs a film id with a name and builds the poster URL from that id.
 */
package com.galrevel.movieworld.domain.model.info.staff

data class MWStaffMovie(
    val filmId: Int,
    val nameRu: String
){
    /**
     * Computed on each read rather than stored, so equals, hashCode and copy ignore it.
     */
    val posterUrl: String
        get() = "https://kinopoiskapiunofficial.tech/images/posters/kp/${this.filmId}.jpg"
}
