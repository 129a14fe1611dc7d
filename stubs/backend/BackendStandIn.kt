// Stand-in for the app's backend, which can't be had here: a small HTTP server on 127.0.0.1 that does the
// work of the calls the app's data layer makes, over the servers and users of servers.json beside it.
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put

/**
 * Listens on 127.0.0.1 at the port given (0: a free one). Favourites, analytics events and rating
 * comments are kept in memory while it runs.
 */
class BackendStandIn(port: Int = 0) : AutoCloseable {

    private val data = Json.parseToJsonElement(
        javaClass.getResource("/backend/servers.json")!!.readText()
    ).jsonObject
    private val servers = data.getValue("servers").jsonArray.map { it.jsonObject }
    private val users = data.getValue("users").jsonArray.map { it.jsonObject }
    private val favoriteIds = mutableSetOf<Long>()

    /** Every analytics event received, as (kind, body), kind being connected, reconnected, ... */
    val events = CopyOnWriteArrayList<Pair<String, JsonObject>>()
    val comments = CopyOnWriteArrayList<String>()

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
        createContext("/") { exchange -> exchange.use { handle(it) } }
    }

    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    fun start(): BackendStandIn = apply { server.start() }

    override fun close() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/').split('/')
        val body = exchange.requestBody.readBytes().decodeToString()
        val (status, answer) = synchronized(this) { route(exchange.requestMethod, path, body, exchange) }
        val bytes = answer?.toString()?.encodeToByteArray() ?: ByteArray(0)
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    private fun route(method: String, path: List<String>, body: String, exchange: HttpExchange): Pair<Int, JsonElement?> =
        when {
            method == "GET" && path == listOf("servers") -> 200 to JsonArray(servers)
            method == "GET" && path == listOf("servers", "favorites") ->
                200 to JsonArray(servers.filter { it.id in favoriteIds })
            method == "GET" && path == listOf("servers", "no-favorites") ->
                200 to JsonArray(servers.filter { it.id !in favoriteIds })
            path.size == 3 && path[0] == "servers" && path[2] == "favorite" -> {
                val server = serverOf(path[1]) ?: return 404 to null
                if (method == "POST") favoriteIds += server.id else favoriteIds -= server.id
                204 to null
            }
            method == "GET" && path.size == 3 && path[0] == "servers" && path[2] == "config" -> {
                val server = serverOf(path[1]) ?: return 404 to null
                200 to config(server)
            }
            method == "GET" && path == listOf("user") -> {
                val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
                val user = users.firstOrNull { it.string("token") == token } ?: return 401 to null
                200 to buildJsonObject {
                    put("email", user.string("email"))
                    put("subscriptionEndDate", user.string("subscriptionEndDate"))
                }
            }
            method == "POST" && path.size == 2 && path[0] == "analytics" -> analytics(path[1], body)
            method == "POST" && path == listOf("rating", "comment") -> {
                comments += Json.parseToJsonElement(body).jsonObject.string("comment")
                204 to null
            }
            else -> 404 to null
        }

    /**
     * A connection is answered with the address of the server it names; other events are only kept.
     */
    private fun analytics(kind: String, body: String): Pair<Int, JsonElement?> {
        if (kind !in setOf("connected", "reconnected", "disconnected", "error")) return 404 to null
        val event = Json.parseToJsonElement(body).jsonObject
        events += kind to event
        if (kind != "connected") return 204 to null
        val server = servers.firstOrNull { it.string("country") == event.string("servername") } ?: return 404 to null
        return 200 to buildJsonObject { put("serverAddress", server.string("ip")) }
    }

    /**
     * Fresh credentials for each request, valid for a day.
     */
    private fun config(server: JsonObject) = buildJsonObject {
        put("user", "limp-${server.id}")
        put("password", UUID.randomUUID().toString())
        put("config", "client\ndev tun\nproto udp\nremote ${server.string("ip")} 1194\n")
        put("expiresIn", System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1))
    }

    private fun serverOf(id: String): JsonObject? = servers.firstOrNull { it.id == id.toLongOrNull() }

    private val JsonObject.id: Long get() = getValue("id").jsonPrimitive.long

    private fun JsonObject.string(key: String): String? = get(key)?.jsonPrimitive?.content

    companion object {
        /**
         * Runs the stand-in on the port given as the first argument (8080 when none) until stopped.
         */
        @JvmStatic
        fun main(args: Array<String>) {
            val backend = BackendStandIn(args.firstOrNull()?.toInt() ?: 8080).start()
            println("Backend stand-in listening at ${backend.url}")
        }
    }
}
