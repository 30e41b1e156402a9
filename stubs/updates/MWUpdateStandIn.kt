// Stand-in for the app's update server, which can't be had here: an HTTP server on loopback that
// serves the update information of a data file (update.json beside this file) at the path that
// UpdateApi names.
package stubs.updates

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

class MWUpdateStandIn(private val dataFile: File) {

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** The address to put in the update server pref. */
    val address: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/update.json") { exchange ->
            exchange.use {
                val body = dataFile.readBytes()
                it.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
                it.sendResponseHeaders(200, body.size.toLong())
                it.responseBody.write(body)
            }
        }
    }

    fun start() = server.start()

    fun stop() = server.stop(0)
}
