// Stand-in for the ad service (banner, interstitial and rewarded ads), which can't be had here.
// A banner is a plain placeholder in its container, an interstitial shows nothing, and a rewarded
// ad reports at once that its reward was earned.
package stubs.ads

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

object MWAdsStandIn {

    fun showBanner(placement: String, container: ViewGroup) {
        container.removeAllViews()
        container.addView(TextView(container.context).apply {
            text = "Реклама: $placement"
            gravity = Gravity.CENTER
            setTextColor(Color.BLACK)
            setBackgroundColor(Color.LTGRAY)
            tag = placement
        }, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (50 * container.resources.displayMetrics.density).toInt()))
    }

    @Suppress("UNUSED_PARAMETER")
    fun showInterstitial(activity: Activity) {}

    @Suppress("UNUSED_PARAMETER")
    fun showRewarded(activity: Activity, onFinish: (Boolean) -> Unit) = onFinish(true)
}
