/*
 * Builds a launch intent for the first installed download manager among four packages, trying them
 * in declared order and opening that app's AEditor activity.
 */
package com.galrevel.movieworld.third_party.managers

import android.content.Context
import android.content.Intent
import com.galrevel.movieworld.components.extensions.isPackageExists

object ADM {

    const val DV_ADM = "com.dv.adm"
    const val DV_ADM_PRO = "com.dv.adm.pay"
    const val DV_GET = "com.dv.get"
    const val DV_GET_PRO = "com.dv.get.pro"

    /**
     * All four lookups run up front; returns null when none is installed, so callers must check
     * before starting it.
     */
    fun openADM(context: Context): Intent? {
        val adm = context.isPackageExists(DV_ADM)
        val adm_pro = context.isPackageExists(DV_ADM_PRO)
        val dv_get = context.isPackageExists(DV_GET)
        val dv_get_pro = context.isPackageExists(DV_GET_PRO)

        val intent = Intent(Intent.ACTION_MAIN)
        when {
            adm -> intent.setClassName(DV_ADM, "$DV_ADM.AEditor")
            adm_pro -> intent.setClassName(DV_ADM_PRO, "$DV_ADM_PRO.AEditor")
            dv_get -> intent.setClassName(DV_GET, "$DV_GET.AEditor")
            dv_get_pro -> intent.setClassName(DV_GET_PRO, "$DV_GET_PRO.AEditor")
            else -> return null
        }
        return intent
    }

}
