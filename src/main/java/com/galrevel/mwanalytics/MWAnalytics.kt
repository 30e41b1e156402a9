/*
 * Fans each analytics call out to the trackers named in a Config, looking each name up in the
 * trackers map and skipping names with no entry. Stable params build up in one map shared across
 * calls, and each update pushes the whole merged map, not just the change, to the selected
 * trackers.
 */
package com.galrevel.mwanalytics

class MWAnalytics(
    val trackers: Map<String, MWAnalyticsTracker>
) {

    data class Config(
        val usedTrackers: List<String> = MWAnalyticsTrackers.trackers,
    )

    private val defaultConfig = Config()
    /**
     * Stored even when a call's config selects only some trackers, so the others receive these
     * keys at the next push that reaches them.
     */
    private val stableParams: HashMap<String, String> = hashMapOf()

    fun userName(userName: String, config: Config = defaultConfig) {
        config.usedTrackers.forEach {
            trackers[it]?.userName(userName)
        }
    }

    fun userCreate(userName: String, config: Config = defaultConfig) {
        config.usedTrackers.forEach {
            trackers[it]?.userCreate(userName)
        }
    }

    fun userReset(config: Config = defaultConfig) {
        config.usedTrackers.forEach {
            trackers[it]?.userReset()
        }
    }

    fun flush(config: Config = defaultConfig) {
        config.usedTrackers.forEach {
            trackers[it]?.flush()
        }
    }

    fun updateStableParams(key: String, value: String, config: Config = defaultConfig) {
        stableParams[key] = value
        setStableParams(stableParams, config)
    }

    /**
     * Later values win: holding {a=1}, adding {a=2, b=3} pushes {a=2, b=3}.
     */
    fun updateStableParams(params: Map<String, String>, config: Config = defaultConfig) {
        params.forEach {
            stableParams[it.key] = it.value
        }
        setStableParams(stableParams, config)
    }

    private fun setStableParams(stableParams: Map<String, String>, config: Config = defaultConfig) {
        config.usedTrackers.forEach {
            trackers[it]?.setStableParams(stableParams)
        }
    }

    private fun trackAnalyticsEvent(event: MWAnalyticsEvent, config: Config = defaultConfig) {
        config.usedTrackers.forEach {
            trackers[it]?.track(event)
        }
    }

    fun trackEvent(event: MWAnalyticsEvent, config: Config = defaultConfig) {
        trackAnalyticsEvent(event = event, config = config)
    }
}
