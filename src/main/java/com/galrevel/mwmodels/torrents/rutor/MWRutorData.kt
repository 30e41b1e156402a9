/*
 * Holds one torrent listing's details as nullable strings, plus seed and leech counts that default
 * to zero.
 */
package com.galrevel.mwmodels.torrents.rutor

data class MWRutorData(
    var id: String? = null,
    var magnet: String? = null,
    var size: String? = null,
    var title: String? = null,
    var torrent: String? = null,
    var date: String? = null,
    var seed: Int = 0,
    var leech: Int = 0
)
