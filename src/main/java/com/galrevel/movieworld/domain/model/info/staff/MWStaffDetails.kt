/*
 * Holds a person's details and film list; birthday is the only reassignable field and deathPlace
 * the only nullable one.
 */
package com.galrevel.movieworld.domain.model.info.staff

data class MWStaffDetails(
    val personId: Int,
    val nameRu: String,
    val sex: String,
    val posterUrl: String,
    var birthday: String,
    val age: Int,
    val birthplace: String,
    val deathPlace: String?,
    val profession: String,
    val films: ArrayList<MWStaffMovie>
)
