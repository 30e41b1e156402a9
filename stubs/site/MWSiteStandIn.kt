// Stand-in for the movie site that the app reads its films from (the provider pref), which can't be
// had here. An HTTP server on loopback that builds its pages from catalog.json beside this file:
// listing pages by category and type, film pages, person pages, search pages, the streams of a
// film's voice or of a series' episode, a series' seasons per voice, and plain placeholder images
// for posters and photos. The markup is the one that rezkaa/models parses. Stream and subtitle
// addresses are only handed to other apps, never fetched.
package stubs.site

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

class MWSiteStandIn(catalogFile: File) {

    class Voice(val id: String, val name: String, val seasons: Map<String, Int>?)

    class Subtitle(val lang: String, val file: String)

    class Film(
        val id: Int, val title: String, val type: String, val series: Boolean, val year: String,
        val runtime: String, val description: String, val genres: List<String>, val countries: List<String>,
        val ratingImdb: String, val ratingKp: String, val ratingHr: String, val views: Int, val added: String,
        val actors: List<Int>, val directors: List<Int>, val related: List<Int>, val voices: List<Voice>,
        val trailer: String, val qualities: List<String>, val subtitles: List<Subtitle>
    )

    class Person(
        val id: Int, val name: String, val age: String, val careers: String,
        val birthday: String, val birthplace: String
    )

    class Catalog(val films: List<Film>, val people: List<Person>)

    private val catalog = Gson().fromJson(catalogFile.readText(), Catalog::class.java)
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** The address to put in the provider pref. */
    val address: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
    }

    fun start() = server.start()

    fun stop() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { "=" in it }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        LISTING.matchEntire(path)?.let { match ->
            val (category, type, page) = match.destructured
            return listing(exchange, category, type, page.toInt())
        }
        FILM.matchEntire(path)?.let { match ->
            return catalog.films.find { it.id == match.groupValues[1].toInt() }?.let { send(exchange, filmPage(it)) }
                ?: notFound(exchange)
        }
        PERSON.matchEntire(path)?.let { match ->
            return catalog.people.find { it.id == match.groupValues[1].toInt() }?.let { send(exchange, personPage(it)) }
                ?: notFound(exchange)
        }
        IMAGE.matchEntire(path)?.let { match ->
            val color = if (match.groupValues[1] == "person") 0x607D8B else when (catalog.films.find { it.id == match.groupValues[2].toInt() }?.type) {
                "Сериал" -> 0x43A047
                "Мультфильм" -> 0xFB8C00
                "Аниме" -> 0xE53935
                else -> 0x1E88E5
            }
            return send(exchange, png(color), "image/png")
        }
        STREAMS.matchEntire(path)?.let { match ->
            val (id, voiceId, season, episode) = match.destructured
            val film = catalog.films.find { it.id == id.toInt() } ?: return notFound(exchange)
            val voice = film.voices.find { it.id == voiceId } ?: return notFound(exchange)
            val isEpisode = season.isNotEmpty()
            if (isEpisode != film.series || (isEpisode && (voice.seasons?.get(season) ?: 0) < episode.toInt())) return notFound(exchange)
            return send(exchange, page(streams(film, voice, if (isEpisode) "$season/$episode/" else "")))
        }
        SEASONS.matchEntire(path)?.let { match ->
            val film = catalog.films.find { it.id == match.groupValues[1].toInt() } ?: return notFound(exchange)
            val seasons = film.voices.find { it.id == match.groupValues[2] }?.seasons ?: return notFound(exchange)
            return send(exchange, page("<ul class=\"seasons\">" + seasons.entries.joinToString("") { (season, count) ->
                "<li data-season=\"$season\">" + (1..count).joinToString("") { "<span class=\"episode\">$it</span>" } + "</li>"
            } + "</ul>"))
        }
        if (path == "/search/") {
            val words = query["q"].orEmpty().lowercase()
            val found = catalog.films.filter { words.isNotBlank() && words in it.title.lowercase() }
            return send(exchange, page(items(pageOf(found, query["page"]?.toIntOrNull() ?: 1))))
        }
        notFound(exchange)
    }

    private fun listing(exchange: HttpExchange, category: String, type: String, page: Int) {
        val typeName = if (type.isEmpty()) null else TYPES[type] ?: return notFound(exchange)
        val films = catalog.films.filter { typeName == null || it.type == typeName }
        val sorted = when (category) {
            "last" -> films.sortedByDescending { it.added }
            "popular" -> films.sortedByDescending { it.ratingKp.toDoubleOrNull() ?: 0.0 }
            "watching" -> films.sortedByDescending { it.views }
            else -> return notFound(exchange)
        }
        send(exchange, page(items(pageOf(sorted, page))))
    }

    private fun <T> pageOf(list: List<T>, page: Int): List<T> = list.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE)

    private fun items(films: List<Film>) = films.joinToString("\n") {
        """<div class="item" data-id="${it.id}"><a class="item-link" href="/film/${it.id}/">""" +
            """<img class="item-poster" src="/img/film/${it.id}.png"></a>""" +
            """<div class="item-title">${esc(it.title)}</div><div class="item-type">${it.type}</div></div>"""
    }

    private fun streams(film: Film, voice: Voice, episode: String): String {
        val base = "http://cdn.stream.example/${film.id}/${voice.id}/$episode"
        return "<ul class=\"streams\">" + film.qualities.joinToString("") { quality ->
            "<li data-quality=\"$quality\" data-url=\"$base$quality.mp4\">" + film.subtitles.joinToString("") {
                "<span class=\"subtitle\" data-lang=\"${it.lang}\" data-url=\"$base${it.file}\"></span>"
            } + "</li>"
        } + "</ul>"
    }

    private fun people(ids: List<Int>) = ids.mapNotNull { id -> catalog.people.find { it.id == id } }
        .joinToString("") { """<a class="person" href="/person/${it.id}/">${esc(it.name)}</a>""" }

    private fun filmPage(film: Film) = page(
        """<div id="film" data-id="${film.id}" data-type="${film.type}" data-series="${film.series}">
<h1 class="title">${esc(film.title)}</h1><img class="poster" src="/img/film/${film.id}.png">
<div class="year">${film.year}</div><div class="runtime">${film.runtime}</div>
<span class="rating-imdb">${film.ratingImdb}</span><span class="rating-kp">${film.ratingKp}</span><span class="rating-hr">${film.ratingHr}</span>
<div class="description">${esc(film.description)}</div>
<ul class="genres">${film.genres.joinToString("") { "<li>${esc(it)}</li>" }}</ul>
<ul class="countries">${film.countries.joinToString("") { "<li>${esc(it)}</li>" }}</ul>
<div class="actors">${people(film.actors)}</div><div class="directors">${people(film.directors)}</div>
<ul class="voices">${film.voices.joinToString("") { """<li data-voice-id="${it.id}">${esc(it.name)}</li>""" }}</ul>
<div class="trailer" data-youtube="${film.trailer}"></div>
<div class="related">${items(film.related.mapNotNull { id -> catalog.films.find { it.id == id } })}</div>
</div>"""
    )

    private fun personPage(person: Person) = page(
        """<div id="person" data-id="${person.id}"><h1 class="name">${esc(person.name)}</h1>
<img class="photo" src="/img/person/${person.id}.png"><div class="age">${person.age}</div>
<div class="careers">${esc(person.careers)}</div><div class="birthday">${esc(person.birthday)}</div>
<div class="birthplace">${esc(person.birthplace)}</div>
<div class="films">${items(catalog.films.filter { person.id in it.actors || person.id in it.directors })}</div></div>"""
    )

    private fun page(body: String) = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>\n$body\n</body></html>"

    private fun esc(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

    private fun send(exchange: HttpExchange, body: String) = send(exchange, body.toByteArray(), "text/html; charset=utf-8")

    private fun send(exchange: HttpExchange, body: ByteArray, type: String, code: Int = 200) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(code, body.size.toLong())
        exchange.responseBody.write(body)
    }

    private fun notFound(exchange: HttpExchange) = send(exchange, page("Not found").toByteArray(), "text/html; charset=utf-8", 404)

    /** A 40 x 56 PNG of one colour. */
    private fun png(rgb: Int): ByteArray {
        val width = 40
        val height = 56
        val pixels = ByteArrayOutputStream()
        DeflaterOutputStream(pixels).use { out ->
            repeat(height) {
                out.write(0)
                repeat(width) { out.write(byteArrayOf((rgb shr 16).toByte(), (rgb shr 8).toByte(), rgb.toByte())) }
            }
        }
        val png = ByteArrayOutputStream()
        png.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        fun chunk(type: String, data: ByteArray) {
            png.write(int(data.size))
            val typed = type.toByteArray() + data
            png.write(typed)
            png.write(int(CRC32().apply { update(typed) }.value.toInt()))
        }
        chunk("IHDR", int(width) + int(height) + byteArrayOf(8, 2, 0, 0, 0))
        chunk("IDAT", pixels.toByteArray())
        chunk("IEND", ByteArray(0))
        return png.toByteArray()
    }

    private fun int(value: Int) = byteArrayOf((value shr 24).toByte(), (value shr 16).toByte(), (value shr 8).toByte(), value.toByte())

    companion object {
        const val PAGE_SIZE = 10
        private val TYPES = mapOf("films" to "Фильм", "series" to "Сериал", "cartoons" to "Мультфильм", "animation" to "Аниме")
        private val LISTING = Regex("/(\\w+)/(?:(\\w+)/)?page/(\\d+)/")
        private val FILM = Regex("/film/(\\d+)/")
        private val PERSON = Regex("/person/(\\d+)/")
        private val STREAMS = Regex("/streams/(\\d+)/(\\w+)/(?:(\\d+)/(\\d+)/)?")
        private val SEASONS = Regex("/seasons/(\\d+)/(\\w+)/")
        private val IMAGE = Regex("/img/(film|person)/(\\d+)\\.png")
    }
}
