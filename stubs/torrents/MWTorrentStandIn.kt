// Stand-in for the torrent site, which can't be had here: an HTTP server on loopback that the JVM's
// http.proxyHost and http.proxyPort point the app's requests at. It answers the search path that
// MWRutorSearchModel sends, searching the titles of torrents.json beside this file, with rows in the
// markup that MWRutorTorrentsModel reads, and an empty table when nothing matches.
package stubs.torrents

import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

class MWTorrentStandIn(catalogFile: File) {

    class Torrent(
        val id: Int, val title: String, val date: String, val size: String,
        val seeds: Int, val leeches: Int, val magnet: String, val torrent: String
    )

    private val torrents = Gson().fromJson(catalogFile.readText(), Array<Torrent>::class.java).toList()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    val port: Int get() = server.address.port

    init {
        server.createContext("/") { exchange ->
            exchange.use {
                val match = SEARCH.matchEntire(it.requestURI.rawPath)
                if (match == null) {
                    it.sendResponseHeaders(404, -1)
                    return@use
                }
                val page = match.groupValues[1].toInt()
                val words = URLDecoder.decode(match.groupValues[2], "UTF-8").lowercase().split(" ").filter { word -> word.isNotBlank() }
                val found = torrents.filter { torrent -> words.isNotEmpty() && words.all { word -> word in torrent.title.lowercase() } }
                val body = page(found.drop(page * PAGE_SIZE).take(PAGE_SIZE)).toByteArray()
                it.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
                it.sendResponseHeaders(200, body.size.toLong())
                it.responseBody.write(body)
            }
        }
    }

    fun start() = server.start()

    fun stop() = server.stop(0)

    private fun page(found: List<Torrent>) = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>\n" +
        "<div id=\"index\"><table>\n<tr><th>Дата</th><th>Название</th><th>Размер</th><th>Пиры</th></tr>\n" +
        found.withIndex().joinToString("") { (index, torrent) ->
            val magnet = if (torrent.magnet.isEmpty()) "" else "<a href=\"${torrent.magnet}\">M</a>"
            "<tr class=\"${if (index % 2 == 0) "gai" else "tum"}\"><td>${torrent.date}</td>" +
                "<td><a class=\"downgif\" href=\"${torrent.torrent}\">T</a>$magnet" +
                "<a href=\"/torrent/${torrent.id}/\">${torrent.title}</a></td>" +
                "<td align=\"right\">${torrent.size}</td>" +
                "<td><span class=\"green\">${torrent.seeds}</span> <span class=\"red\">${torrent.leeches}</span></td></tr>\n"
        } + "</table></div>\n</body></html>"

    private companion object {
        const val PAGE_SIZE = 50
        val SEARCH = Regex("/+search/(\\d+)/0/000/0/(.+)")
    }
}
