/*
 * Forwards analytics calls to the Mixpanel SDK, fetching the MixpanelAPI instance for the fixed
 * project token on every call rather than holding it. Event params become string properties of a
 * JSONObject, and stable params are ignored.
 */
package com.galrevel.mwanalytics

import android.content.Context
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONObject

class MWMixpanelTracker(private val context: Context) : MWAnalyticsTracker {

    override fun track(event: MWAnalyticsEvent) {
        getMixpanel().track(
            event.name,
            JSONObject().apply {
                event.params.forEach { entry ->
                    put(entry.key, entry.value)
                }
            }
        )
    }

    override fun userName(name: String) {
        getMixpanel().identify(name)
        getMixpanel().people.identify(name);
        // setOnce keeps any name already on the profile, so a later call with a different name
        // does not overwrite it.
        getMixpanel().people.setOnce("name", name)
    }

    override fun userCreate(name: String) {
        getMixpanel().alias(name, getMixpanel().distinctId)
    }

    override fun userReset() {
        getMixpanel().reset()
    }

    override fun flush() {
        getMixpanel().flush()
    }

    override fun setStableParams(stableParams: Map<String, String>) {
        //not implemented for mixpanel
    }

    private fun getMixpanel(): MixpanelAPI =
        MixpanelAPI.getInstance(context, MIXPANEL_PROJECT_TOKEN, false)

    companion object {
        const val MIXPANEL_PROJECT_TOKEN = "YOUR_MIXPANEL_PROJECT_TOKEN"
    }
}
