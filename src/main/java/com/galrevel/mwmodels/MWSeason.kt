package com.galrevel.mwmodels

/** A season's number and the numbers of its episodes. */
data class MWSeason(
    val season: String,
    val episodes: ArrayList<String>
)
