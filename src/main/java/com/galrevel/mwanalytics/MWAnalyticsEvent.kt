/*
 * Names an event and carries its string params, empty by default.
 */
package com.galrevel.mwanalytics

data class MWAnalyticsEvent(
    @MWAnalyticsEventType val name: String,
    val params: Map<String, String> = hashMapOf()
)
