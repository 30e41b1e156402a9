/*
 * Builds analytics events for opening a movie or an actor. The id and optional display name go
 * into a Bundle, which is converted with toMap to become the event's params.
 */
package com.galrevel.mwanalytics.events

import androidx.core.os.bundleOf
import com.galrevel.mwanalytics.MWAnalyticsEvent
import com.galrevel.mwanalytics.toMap

object MWHomeEvents {

    // event names
    private const val MOVIE_OPENED = "movie_opened"
    private const val ACTOR_OPENED = "actor_opened"

    /**
     * title may be null. bundleOf still stores the key with a null value.
     */
    fun movieOpened(title: String?, movieId: String): MWAnalyticsEvent =
        MWAnalyticsEvent(
            name = MOVIE_OPENED,
            params = bundleOf("title" to title, "movieId" to movieId).toMap()
        )

    fun actorOpened(name: String?, actorId: String): MWAnalyticsEvent =
        MWAnalyticsEvent(
            name = ACTOR_OPENED, params = bundleOf("name" to name, "actorId" to actorId).toMap()
        )
}
