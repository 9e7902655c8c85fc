/*
 * Checks how failures map to a code and message through getCode and getMsg. It first tests a
 * CustomException directly. It then makes real RxHttp calls to a local HttpServer that answers
 * with either 404 or 200 and an HTML body. Finally it calls a port that nothing listens on.
 */
package com.game.base.http

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rxhttp.RxHttp
import rxhttp.RxHttpPlugins
import rxhttp.toParser
import rxhttp.wrapper.exception.ParseException

// Robolectric：android-all 在类路径上，普通 JUnit 中协程调度器初始化 android.os.Build 会失败并影响其后的测试
@RunWith(RobolectricTestRunner::class)
class HttpResponseErrorTest {

    // 回环地址上的服务器：ac=missing 回 404，其余回 200 与非 JSON 内容
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        // Every path goes to this root handler; only the query decides the status code.
        createContext("/") { exchange ->
            val missing = exchange.requestURI.query.orEmpty().contains("ac=missing")
            val body = "<html>维护中</html>".toByteArray()
            // The length sent is the byte count of the UTF-8 body, not its character count.
            exchange.sendResponseHeaders(if (missing) 404 else 200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        // Port 0 lets the system choose a free port, which is read later from server.address.port.
        start()
    }

    @After
    fun stop() = server.stop(0)

    private fun failureOf(path: String): Throwable = runBlocking {
        // The !! requires the call to fail; if the parse succeeded, the test would end with a
        // NullPointerException.
        runCatching { RxHttp.postForm(path).toParser<HttpResponseDataT<String>>().await() }.exceptionOrNull()!!
    }

    @Test
    fun customExceptionGivesTheEnvelopeCodeAndMessage() {
        val error = CustomException("401", "登录已过期")
        assertEquals(401, error.getCode())
        assertEquals("登录已过期", error.getMsg())
        // A code that is not a number gives -1, and with no message the code text itself is
        // returned as the message.
        assertEquals(-1, CustomException("x", null).getCode())
        assertEquals("x", CustomException("x", null).getMsg())
    }

    @Test
    fun statusAndParseErrorsFromTheServer() {
        // Relative paths passed to failureOf resolve against this domain.
        RxHttpPlugins.setDomain("http://127.0.0.1:${server.address.port}")

        val status = failureOf("/?ct=user&ac=missing")
        assertEquals(404, status.getCode())
        assertEquals("Http状态码异常404", status.getMsg())

        val parse = failureOf("/?ct=user&ac=getUserInfo")
        assertTrue(parse is ParseException)
        // The parse error keeps the 200 status as its code, because the HTML body cannot be read
        // as the response envelope.
        assertEquals(200, parse.getCode())
        assertEquals(parse.message, parse.getMsg())
    }

    @Test
    fun refusedConnectionIsReportedAsAWeakNetwork() {
        // The socket is opened and closed at once, leaving a port with no listener, so the
        // connection is refused.
        val port = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        val error = failureOf("http://127.0.0.1:$port/?ct=user&ac=getUserInfo")
        assertEquals(-1, error.getCode())
        // ConnectException 是 SocketException 的子类，须先于它匹配
        assertEquals("网络不给力，请稍候重试！", error.getMsg())
    }
}
