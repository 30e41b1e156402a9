/*
 * Update details that Gson builds from the update server's JSON body.
 */
package com.galrevel.movieworld.components.extensions

data class AppUpdateData(
    val latestVersion: String,
    val latestVersionCode: Int,
    val url: String,
    val releaseNotes: List<String>
)
