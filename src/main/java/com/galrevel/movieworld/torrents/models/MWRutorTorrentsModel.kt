/*
 * Turns a parsed results page into a list of MWRutorData, one entry per table row matched by
 * TORRENTS. Each row's download link, magnet, title, date, size and peer counts are read with CSS
 * selectors. A null document gives an empty list.
 */
package com.galrevel.movieworld.torrents.models

import android.text.TextUtils
import com.galrevel.movieworld.torrents.TorrentUtils
import com.galrevel.mwmodels.torrents.rutor.MWRutorData
import org.jsoup.nodes.Document

class MWRutorTorrentsModel {

    fun getTorrentsFromPage(doc: Document?): ArrayList<MWRutorData> {
        val torrents = ArrayList<MWRutorData>()
        if (doc == null) {
            return torrents
        }

        // Rows of both classes in TORRENTS come back in document order, so the list keeps the
        // page's order.
        for (div in doc.select(TORRENTS)) {
            val torrent = MWRutorData()
            torrent.apply {
                // Jsoup's attr gives an empty string when no matching link exists, so these fields
                // are never null from a missing link.
                this.torrent = div.select("a.downgif").attr("href")
                this.magnet = div.select("a[href^=magnet]").attr("href")
                this.title = div.select("a[href^=/torrent/]").text()

                div.selectFirst("tr > td")?.let {
                    this.date = TorrentUtils.getTextFromTorrent(it)
                }

                // The last right-aligned cell is taken as the size, so a row with two such cells
                // uses the second one.
                val sizes = div.select("tr > td[align=right]")
                if (sizes.size > 0) {
                    this.size = TorrentUtils.getTextFromTorrent(sizes.last())
                }
                val seed = TorrentUtils.getTextFromElements(div.select("span.green"))
                // Seed and leech keep MWRutorData's defaults unless the text is all digits. For
                // example, "12" becomes 12, while an empty text leaves the field untouched.
                if (seed.isNotEmpty() && TextUtils.isDigitsOnly(seed)) {
                    this.seed = seed.toInt()
                }

                val leech = TorrentUtils.getTextFromElements(div.select("span.red"))
                if (leech.isNotEmpty() && TextUtils.isDigitsOnly(leech)) {
                    this.leech = leech.toInt()
                }
            }
            torrents.add(torrent)
        }

        return torrents
    }

    companion object {
        val INSTANCE = MWRutorTorrentsModel()

        private const val TORRENTS = "#index tr.gai,#index tr.tum"
    }
}
