/*
 * Copies only String values out of a Bundle; keys whose value is null or of another type are
 * dropped.
 */
package com.galrevel.mwanalytics

import android.os.Bundle

fun Bundle.toMap(): Map<String, String> {
    val map = mutableMapOf<String, String>()
    val keys = this.keySet()
    for (key in keys) {
        val value = this.getString(key)
        if (value != null) {
            map[key] = value
        }
    }
    return map
}
