package com.galrevel.movieworld.presentation.videos.rz.movie.extensions

import com.galrevel.movieworld.MWApp
import org.json.JSONException
import org.json.JSONObject
import java.io.ByteArrayOutputStream

/**
 * Helper class for VideoCDN source handling
 */
object MWVideoCDNDecode {
    // mapping between html entities and their characters
    private val htmlEntities = hashMapOf(
            Pair("&lt;", "<"),
            Pair("&gt;", ">"),
            Pair("&amp;", "&"),
            Pair("&quot;", "\""),
            Pair("&agrave;", "à"),
            Pair("&Agrave;", "À"),
            Pair("&acirc;", "â"),
            Pair("&auml;", "ä"),
            Pair("&Auml;", "Ä"),
            Pair("&Acirc;", "Â"),
            Pair("&aring;", "å"),
            Pair("&Aring;", "Å"),
            Pair("&aelig;", "æ"),
            Pair("&AElig;", "Æ"),
            Pair("&ccedil;", "ç"),
            Pair("&Ccedil;", "Ç"),
            Pair("&eacute;", "é"),
            Pair("&Eacute;", "É"),
            Pair("&egrave;", "è"),
            Pair("&Egrave;", "È"),
            Pair("&ecirc;", "ê"),
            Pair("&Ecirc;", "Ê"),
            Pair("&euml;", "ë"),
            Pair("&Euml;", "Ë"),
            Pair("&iuml;", "ï"),
            Pair("&Iuml;", "Ï"),
            Pair("&ocirc;", "ô"),
            Pair("&Ocirc;", "Ô"),
            Pair("&ouml;", "ö"),
            Pair("&Ouml;", "Ö"),
            Pair("&oslash;", "ø"),
            Pair("&Oslash;", "Ø"),
            Pair("&szlig;", "ß"),
            Pair("&ugrave;", "ù"),
            Pair("&Ugrave;", "Ù"),
            Pair("&ucirc;", "û"),
            Pair("&Ucirc;", "Û"),
            Pair("&uuml;", "ü"),
            Pair("&Uuml;", "Ü"),
            Pair("&nbsp;", " "),
            Pair("&copy;", "\u00a9"),
            Pair("&reg;", "\u00ae"),
            Pair("&euro;", "\u20ac")
    )

    /**
     * Decode escaped unicode characters (JS unescape() equivalent).
     */
    fun decodeEscapedUnicode(str: String): String {
        // prepare string - convert groups of 3 hex digits to '{"res":"\u0XXX\u0XXX..."}'
        val tempStr = str.substring(1) // remove first character
        val temp = buildString {
            for (index in tempStr.indices step 3) {
                // add and convert character
                append("\\u0${tempStr.substring(index, index + 3)}")
            }
        }.let { "{\"res\":\"$it\"}" }

        return try { // convert chars
            JSONObject(temp).getString("res")
        } catch (e: JSONException) { // fall back to manual decoding
            decodeUnicodeEscapes(temp)
        }
    }

    /**
     * Replaces \uXXXX escapes with the characters they stand for.
     */
    fun decodeUnicodeEscapes(str: String): String {
        var index = str.indexOf("\\u")
        var tempStr = str

        while (index > -1 && index <= tempStr.length - 6) {
            val startIndex = index + 2
            val endIndex = startIndex + 4
            val escapedChar = tempStr.substring(startIndex, endIndex).toInt(16)
            val part1 = tempStr.substring(0, index)
            val part2 = tempStr.substring(endIndex)
            // convert
            tempStr = part1 + escapedChar.toChar() + part2
            // Searches again from the start, so a decoded character can combine with the following
            // text into a new escape.
            index = tempStr.indexOf("\\u")
        }
        return tempStr
    }

    /**
     * Decode html entities.
     */
    fun decodeHtmlEntities(str: String): String {
        var partIdx = 0
        var tempStr = str
        var index: Int
        var endIndex = 0
        var entity: String

        // Stops when no '&' remains or no ';' follows it. Unknown entities such as "&foo;" are
        // left as they are, and the search resumes after their '&'.
        while (tempStr.indexOf("&", partIdx).also { index = it } > -1 &&
                tempStr.indexOf(";", index).also { endIndex = it } > index) {
            entity = tempStr.substring(index, endIndex + 1) // e.g &auml;
            val entityChar = htmlEntities[entity]
            if (entityChar != null) { // known entity: replace it and search again from the same position
                tempStr = tempStr.substring(0, index) + entityChar + tempStr.substring(endIndex + 1)
            } else {
                partIdx = index + 1
            }
        }
        return tempStr
    }

    /**
     * Read translations from a raw resource and return them as a string.
     */
    fun getVideoCDNTranslations(resId: Int): String? {
        val inputStream = MWApp.appContext.resources.openRawResource(resId)
        return try {
            val buffer = ByteArray(169811)

            // Reads until read() returns -1 or 0. The bytes are decoded as UTF-8 once, at the end,
            // so a character split between two chunks stays whole.
            val result = ByteArrayOutputStream().apply {
                while (true) {
                    val readBytes = inputStream.read(buffer, 0, 169811)
                    if (readBytes <= 0) break
                    write(buffer, 0, readBytes)
                }
            }.toString("UTF-8")
            inputStream.close()
            result
        } catch (ignored: Exception) {
            null
        }
    }
}
