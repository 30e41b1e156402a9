/*
 * Normalizes scraped strings: resolveUrlFrom makes links absolute, translations flags labels
 * containing any fixed marker, and ageFromRating turns a rating code into an age. The methods
 * share no state beyond the compiled patterns.
 */
package com.galrevel.movieworld.rezkaa.utils

import android.text.TextUtils
import java.util.regex.Pattern
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

object StringUtils {

    /**
     * First digit run; ageFromRating's fallback for codes it doesn't know.
     */
    private val digitPattern = Pattern.compile("(\\d+)", Pattern.DOTALL)
    private val resolutionPattern = Pattern.compile("(\\d{3,4})p\\.mp4", Pattern.DOTALL)

    fun resolveUrl(url: String?): String? {
        return resolveUrlFrom(url, null)
    }

    fun resolveUrlFrom(url: String?, host: String?): String? {
        // Null and empty input come back unchanged and untrimmed.
        if (url == null || (url.isEmpty())) return url
        val trimmedUrl = url.trim()
        return when {
            trimmedUrl.startsWith("//") -> "https:$trimmedUrl"
            trimmedUrl.startsWith("http") -> trimmedUrl
            host.isNullOrEmpty() -> "http://$trimmedUrl"
            else -> host?.toHttpUrlOrNull()?.resolve(trimmedUrl)?.toString() ?: "http://$trimmedUrl"
        }
    }

    /**
     * Branches run top to bottom and stop at the first match; null gives false.
     */
    fun translations(translations: String?): Boolean {
        return if (translations == null) false
        else {
            when {
                translations.toLowerCase().contains("(укр") -> true
                translations.toLowerCase().contains("(ukr") -> true
                translations.toLowerCase().contains("[укр") -> true
                translations.toLowerCase().contains("укр.") -> true
                translations.toLowerCase().contains("uateam") -> true
                translations.toLowerCase().contains("dniprofilm") -> true
                translations.toLowerCase().contains("незупиняй") -> true
                translations.toLowerCase().contains("ua team") -> true
                translations.toLowerCase().contains("украинский") -> true
                translations.toLowerCase().contains("украина") -> true
                translations.toLowerCase().contains("hurtom") -> true
                translations.toUpperCase().contains("C\u0422\u0420\u0423\u0490\u0410\u0427\u041a\u0410") -> true
                translations.equals("укр", ignoreCase = true) -> true
                // These two checks are case-sensitive single-character searches.
                translations.contains("\u0456") -> true
                translations.contains("\u0457") -> true
                else -> false
            }
        }
    }

    /**
     * Known codes map to fixed ages ignoring case; otherwise the first number is used, e.g. "16+"
     * gives 16, and no digits, empty or null give 0.
     */
    fun ageFromRating(rated: String?): Int {
        if (!TextUtils.isEmpty(rated)) {
            return if (rated.equals("G", ignoreCase = true) || rated.equals("Y", ignoreCase = true)) {
                0
            } else if ("Y-7".equals(rated, ignoreCase = true)) {
                7
            } else if ("PG".equals(rated, ignoreCase = true)) {
                6
            } else if ("PG-13".equals(rated, ignoreCase = true)) {
                12
            } else if ("M".equals(rated, ignoreCase = true)) {
                15
            } else if ("MA".equals(rated, ignoreCase = true)) {
                17
            } else if ("R".equals(rated, ignoreCase = true)) {
                16
            } else if ("X".equals(rated, ignoreCase = true)) {
                18
            } else if ("NC-17".equals(rated, ignoreCase = true)) {
                18
            } else {
                val m = digitPattern.matcher(rated)
                if (m.find()) {
                    m.group(1).toInt()
                } else {
                    0
                }
            }
        }
        return 0
    }

}
