/*
 * Fetches one search-results page with Jsoup, sending the WebView cookies stored for the site and
 * the system user agent. It hands the parsed document to MWRutorTorrentsModel, which turns it into
 * rows.
 */
package com.galrevel.movieworld.torrents.models

import android.webkit.CookieManager
import com.galrevel.mwmodels.torrents.rutor.MWRutorData
import java.io.IOException
import java.net.URLEncoder
import org.jsoup.Jsoup

class MWRutorSearchModel {

    @Throws(IOException::class)
    fun searchTorrents(query: String?, page: Int = 0): ArrayList<MWRutorData> {
        // The query is URL-encoded as UTF-8 and the page number fills the first path segment. For
        // example, page 2 and query "a b" request search/2/0/000/0/a+b.
        val doc = Jsoup.connect("${RUTOR_URL}search/$page/0/000/0/${URLEncoder.encode(query, "UTF-8")}")
            .header("Cookie", CookieManager.getInstance().getCookie(RUTOR_URL))
            .userAgent(System.getProperty("http.agent"))
            .get()
        return MWRutorTorrentsModel.INSTANCE.getTorrentsFromPage(doc)
    }

    companion object {
        val INSTANCE = MWRutorSearchModel()

        private const val RUTOR_URL = "http://rutor.info/"
    }
}
