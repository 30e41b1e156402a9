/*
 * Marker annotation for event names, kept at runtime.
 */
package com.galrevel.mwanalytics

@Retention(AnnotationRetention.RUNTIME)
annotation class MWAnalyticsEventType
