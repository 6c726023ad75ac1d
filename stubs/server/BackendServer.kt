// Stand-in for the app's own backend, which can't be had here: a small HTTP server on loopback.
// It registers devices for its project, tells a caller its IP and country, and serves the template
// catalogue (stubs/server/catalogue.json) and the images it names (stubs/server/images/). The app
// reaches it through the api_base_url setting.
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class BackendServer(private val port: Int, private val projectId: String = "99702") {
    /** Registered devices by device id, each with the fields it was registered with. */
    val devices = ConcurrentHashMap<String, Map<String, String>>()
    private var server: HttpServer? = null

    /** The image names asked for, in order. */
    val imageRequests = CopyOnWriteArrayList<String>()

    // Read from the project root, the working directory of the tests and the start command.
    private val catalogueFile = File("stubs/server/catalogue.json")
    private val imageDir = File("stubs/server/images")

    fun start() {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            createContext("/device/register", ::register)
            createContext("/ip-info", ::ipInfo)
            createContext("/templates", ::templates)
            createContext("/images/", ::image)
            start()
        }
        println("Backend stand-in listening on port $port")
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun register(exchange: HttpExchange) {
        if (exchange.requestMethod != "POST") return answer(exchange, 405, """{"error":"method not allowed"}""")
        val form = exchange.requestBody.readBytes().decodeToString().split("&").filter { it.isNotEmpty() }
            .associate { field ->
                val (name, value) = (field.split("=", limit = 2) + "").map { URLDecoder.decode(it, "UTF-8") }
                name to value
            }
        when {
            form["project_id"] != projectId -> answer(exchange, 404, """{"error":"unknown project"}""")
            form["app_version"].isNullOrEmpty() -> answer(exchange, 400, """{"error":"app_version is required"}""")
            else -> {
                val deviceId = form["device_id"] ?: "anonymous-${exchange.remoteAddress.address.hostAddress}"
                devices[deviceId] = form
                println("Backend stand-in: registered device $deviceId (${devices.size} in all)")
                answer(exchange, 200, """{"registered":true}""")
            }
        }
    }

    private fun ipInfo(exchange: HttpExchange) {
        val address = exchange.remoteAddress.address
        // This machine's own and private addresses are placed in this machine's country.
        val country = if (address.isLoopbackAddress || address.isSiteLocalAddress) Locale.getDefault().country else ""
        answer(exchange, 200, """{"ip":"${address.hostAddress}","country":"$country"}""")
    }

    /** The template categories; the catalogue's relative image paths become this server's addresses. */
    private fun templates(exchange: HttpExchange) {
        if (exchange.requestMethod != "GET") return answer(exchange, 405, """{"error":"method not allowed"}""")
        answer(exchange, 200, catalogueFile.readText().replace("\"/images/", "\"http://localhost:$port/images/"))
    }

    /** A PNG from the images folder; a query such as ?w=<width> is ignored. */
    private fun image(exchange: HttpExchange) {
        if (exchange.requestMethod != "GET") return answer(exchange, 405, """{"error":"method not allowed"}""")
        val name = exchange.requestURI.path.removePrefix("/images/")
        imageRequests += name
        val file = File(imageDir, name)
        if (!name.matches(Regex("[A-Za-z0-9_-]+\\.png")) || !file.isFile) {
            return answer(exchange, 404, """{"error":"no such image"}""")
        }
        answer(exchange, 200, file.readBytes(), "image/png")
    }

    private fun answer(exchange: HttpExchange, status: Int, json: String) =
        answer(exchange, status, json.toByteArray(), "application/json")

    private fun answer(exchange: HttpExchange, status: Int, body: ByteArray, contentType: String) {
        exchange.responseHeaders.add("Content-Type", contentType)
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }
}
