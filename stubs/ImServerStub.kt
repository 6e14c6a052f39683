/*
 * Stand-in for the IM sign-in server that home_url points at (not the real server): a plain JDK
 * HttpServer on this machine, compiled and started by the tests.
 * api/im/gettoken issues a fresh random token on each call; api/im/userinfo answers for the
 * posted code and refuses an empty code with a 400 and a message.
 */
package stubs

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID

class ImServerStub(port: Int = 18080) {

    val issuedTokens = mutableListOf<String>()

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    init {
        server.createContext("/api/im/gettoken") { exchange ->
            val token = UUID.randomUUID().toString()
            issuedTokens += token
            reply(exchange, 200, Gson().toJson(mapOf("token" to token)))
        }
        server.createContext("/api/im/userinfo") { exchange ->
            val code = form(exchange)["code"].orEmpty()
            if (code.isEmpty()) {
                reply(exchange, 400, "code is empty")
            } else {
                reply(exchange, 200, Gson().toJson(mapOf("user_id" to "user_$code", "nickname" to "User $code")))
            }
        }
    }

    fun start() = server.start()

    fun stop() = server.stop(0)

    private fun form(exchange: HttpExchange): Map<String, String> =
        exchange.requestBody.reader().readText().split("&").filter { "=" in it }.associate {
            val (key, value) = it.split("=", limit = 2)
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }

    private fun reply(exchange: HttpExchange, status: Int, body: String) {
        val bytes = body.toByteArray()
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
