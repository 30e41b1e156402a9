/*
 * Picks which of four package names should receive a view intent. It returns an ACTION_VIEW intent
 * bound to the first installed package, or null when none of the four is present. Only the action
 * and target package are set here; no data URI is attached.
 */
package com.galrevel.movieworld.third_party.torrents

import android.content.Context
import android.content.Intent
import com.galrevel.movieworld.components.extensions.isPackageExists

object AceStreamMedia {
    private const val AS_CORE_ATV = "org.acestream.core.atv"
    private const val AS_MEDIA_ATV = "org.acestream.media.atv"
    private const val AS_CORE = "org.acestream.core"
    private const val AS_MEDIA = "org.acestream.media"

    /**
     * All four install checks run before choosing, even when an earlier package already matched.
     */
    fun openAStream(context: Context): Intent? {
        val isCoreAtvInstalled = context.isPackageExists(AS_CORE_ATV)
        val isMediaAtvInstalled = context.isPackageExists(AS_MEDIA_ATV)
        val isCoreInstalled = context.isPackageExists(AS_CORE)
        val isMediaInstalled = context.isPackageExists(AS_MEDIA)
        val intent = Intent(Intent.ACTION_VIEW)
        // The priority order is core ATV, media ATV, core, then media. For example, with both
        // AS_CORE and AS_MEDIA installed, the intent targets AS_CORE.
        return when {
            isCoreAtvInstalled -> intent.apply {
                setPackage(AS_CORE_ATV)
            }

            isMediaAtvInstalled -> intent.apply {
                setPackage(AS_MEDIA_ATV)
            }

            isCoreInstalled -> intent.apply {
                setPackage(AS_CORE)
            }

            isMediaInstalled -> intent.apply {
                setPackage(AS_MEDIA)
            }

            else -> null
        }

    }
}
