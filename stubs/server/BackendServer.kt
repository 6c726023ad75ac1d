// Stand-in for the app's own backend, which can't be had here: a small HTTP server on loopback.
// It registers devices for its project, tells a caller its IP and country, serves the template
// catalogue (stubs/server/catalogue.json) and the images it names (stubs/server/images/), and cuts an
// image out of its background (the real service does this by machine learning; here, the pixels
// close to the colour most common on the image's edge become transparent). The app reaches it
// through the api_base_url setting.
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.imageio.ImageIO
import kotlin.math.abs

class BackendServer(private val port: Int, private val projectId: String = "99702") {
    /** Registered devices by device id, each with the fields it was registered with. */
    val devices = ConcurrentHashMap<String, Map<String, String>>()
    private var server: HttpServer? = null

    /** The image names asked for, in order. */
    val imageRequests = CopyOnWriteArrayList<String>()

    /** The sizes in bytes of the images sent for cut-out, in order. */
    val cutoutRequests = CopyOnWriteArrayList<Int>()

    // Read from the project root, the working directory of the tests and the start command.
    private val catalogueFile = File("stubs/server/catalogue.json")
    private val imageDir = File("stubs/server/images")

    fun start() {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            createContext("/device/register", ::register)
            createContext("/ip-info", ::ipInfo)
            createContext("/templates", ::templates)
            createContext("/images/", ::image)
            createContext("/cutout", ::cutout)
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

    /**
     * The posted image (PNG or JPEG bytes) as a PNG of the same size without its background: every pixel
     * whose channels are each within [CUTOUT_TOLERANCE] of the background colour becomes transparent, every
     * other pixel keeps its colour, opaque. The background colour is the one most common on the image's
     * edge, with each channel rounded down to a multiple of 16 for counting; it is the average of the edge
     * pixels so counted.
     */
    private fun cutout(exchange: HttpExchange) {
        if (exchange.requestMethod != "POST") return answer(exchange, 405, """{"error":"method not allowed"}""")
        val bytes = exchange.requestBody.readBytes()
        cutoutRequests += bytes.size
        val image = try {
            ImageIO.read(ByteArrayInputStream(bytes))
        } catch (e: Exception) {
            null
        } ?: return answer(exchange, 400, """{"error":"unreadable image"}""")
        val width = image.width
        val height = image.height
        val pixels = image.getRGB(0, 0, width, height, null, 0, width)

        val edge = buildList {
            for (x in 0 until width) {
                add(pixels[x])
                if (height > 1) add(pixels[(height - 1) * width + x])
            }
            for (y in 1 until height - 1) {
                add(pixels[y * width])
                if (width > 1) add(pixels[y * width + width - 1])
            }
        }
        val background = edge.groupBy { it and 0xF0F0F0 }.values.maxBy { it.size }
        val red = background.sumOf { it shr 16 and 0xFF } / background.size
        val green = background.sumOf { it shr 8 and 0xFF } / background.size
        val blue = background.sumOf { it and 0xFF } / background.size

        for (i in pixels.indices) {
            val pixel = pixels[i]
            val isBackground = abs((pixel shr 16 and 0xFF) - red) <= CUTOUT_TOLERANCE &&
                abs((pixel shr 8 and 0xFF) - green) <= CUTOUT_TOLERANCE &&
                abs((pixel and 0xFF) - blue) <= CUTOUT_TOLERANCE
            pixels[i] = if (isBackground) 0 else pixel or (0xFF shl 24)
        }
        val cutout = BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB)
        cutout.setRGB(0, 0, width, height, pixels, 0, width)
        val png = ByteArrayOutputStream()
        ImageIO.write(cutout, "png", png)
        answer(exchange, 200, png.toByteArray(), "image/png")
    }

    private fun answer(exchange: HttpExchange, status: Int, json: String) =
        answer(exchange, status, json.toByteArray(), "application/json")

    private fun answer(exchange: HttpExchange, status: Int, body: ByteArray, contentType: String) {
        exchange.responseHeaders.add("Content-Type", contentType)
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    private companion object {
        /** How far each channel of a pixel may be from the background colour for the pixel to be cut out. */
        const val CUTOUT_TOLERANCE = 48
    }
}
