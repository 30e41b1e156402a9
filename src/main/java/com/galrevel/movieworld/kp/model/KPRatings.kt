/*
 * Holds a film's two ratings for TikXml, each one a text value plus an optional vote count, with
 * helpers that turn loose strings into numbers and return a fallback instead of throwing.
 */
package com.galrevel.movieworld.kp.model

import android.text.TextUtils
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.TextContent
import com.tickaroo.tikxml.annotation.Xml
import java.io.Serializable

@Xml
class KPRatings {

    /**
     * It has no XML annotation, so the type adapter neither reads nor writes it.
     */
    var filmId: String? = null

    @Element(name = "kp_rating")
    var kp_rating: KPRating? = null

    @Element(name = "imdb_rating")
    var imdb_rating: KPRating? = null

    @Xml
    class KPRating() : Serializable {
        @TextContent
        var rating: String? = null

        @Attribute(name = "num_vote")
        var votes: Long? = null

        constructor(v: Float, votesCount: Long) : this() {
            rating = v.toString()
            votes = votesCount
        }

        fun getRatingVal(): Float {
            var v = 0f
            // Null, empty or non-numeric text yields 0, so "7.5" gives 7.5f and "n/a" gives 0f.
            if (!TextUtils.isEmpty(rating)) {
                try {
                    v = rating!!.toFloat()
                } catch (ignored: Exception) {
                }
            }
            return v
        }

        companion object {
            fun parseRating(rating: String?, votes: String?): KPRating? {
                // A null or empty rating returns null, whatever the votes are.
                if (!TextUtils.isEmpty(rating)) {
                    val rt = KPRating()
                    try {
                        rt.rating = rating
                        if (!TextUtils.isEmpty(votes)) {
                            // Spaces are removed first, so "12 345" becomes 12345, while a count
                            // toLong rejects, such as "1,234", makes the whole result null.
                            rt.votes = votes!!.replace(" ", "").toLong()
                        }
                    } catch (ignored: Exception) {
                        return null
                    }
                    return rt
                }
                return null
            }
        }
    }
}
