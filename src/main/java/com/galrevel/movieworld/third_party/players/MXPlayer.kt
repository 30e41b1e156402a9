/*
 * Builds an explicit ACTION_VIEW intent for the first installed player edition, preferring pro,
 * then beta, then the ad build, and targets its ActivityScreen.
 */
package com.galrevel.movieworld.third_party.players

import android.content.Context
import android.content.Intent
import com.galrevel.movieworld.components.extensions.isPackageExists

object MXPlayer {

    const val MX_PLAYER_PRO = "com.mxtech.videoplayer.pro"
    const val MX_PLAYER_BETA = "com.mxtech.videoplayer.beta"
    const val MX_PLAYER_AD = "com.mxtech.videoplayer.ad"

    /**
     * Returns null when no edition is installed; the intent carries no data or type at this point.
     */
    fun openMXPlayer(context: Context): Intent? {
        val pro = context.isPackageExists(MX_PLAYER_PRO)
        val beta = context.isPackageExists(MX_PLAYER_BETA)
        val ad = context.isPackageExists(MX_PLAYER_AD)

        val intent = Intent(Intent.ACTION_VIEW)
        when {
            pro -> {
                intent.setClassName(MX_PLAYER_PRO, "$MX_PLAYER_PRO.ActivityScreen")
                // The package is set alongside the class name, pinning resolution to this edition.
                intent.setPackage(MX_PLAYER_PRO)
            }
            beta -> {
                intent.setClassName(MX_PLAYER_BETA, "$MX_PLAYER_BETA.ActivityScreen")
                intent.setPackage(MX_PLAYER_BETA)
            }
            ad -> {
                intent.setClassName(MX_PLAYER_AD, "$MX_PLAYER_AD.ActivityScreen")
                intent.setPackage(MX_PLAYER_AD)
            }
            else -> return null
        }
        return intent
    }

}
