/*
 * Runs ZenraToHelper's requests against a local ImServerStub and checks what the listeners
 * produce: a log line on success and a toast on failure. Replies are handled on a background
 * thread and posted to the main looper. Each check therefore polls until the log or toast appears.
 */
package com.zenrato.utils

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import stubs.ImServerStub

@RunWith(RobolectricTestRunner::class)
class ZenraToHelperTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun logs() = ShadowLog.getLogsForTag("===IM===").map { it.msg }

    /** Runs the main looper until [done] holds: the reply comes from a background thread. */
    private fun waitFor(done: () -> Boolean) {
        // Gives up after 10 s with an IllegalStateException instead of hanging.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "no reply in time" }
            Thread.sleep(20)
            // Runs callbacks posted to the main looper, such as the listener calls.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun withServer(block: (ImServerStub) -> Unit) {
        val server = ImServerStub().apply { start() }
        try {
            block(server)
        } finally {
            // Stopped in finally, even when the block fails, so the next test can bind the same
            // port.
            server.stop()
        }
    }

    @Test
    fun theIssuedTokenReachesGetTokenListener() = withServer { server ->
        ZenraToHelper.requestGetToken(context, "app-key")
        waitFor { logs().isNotEmpty() }
        // The single issued token shows that one request reached the server and that its parsed
        // reply reached GetTokenListener.
        assertEquals(listOf("===token===" + server.issuedTokens.single()), logs())
    }

    @Test
    fun userInfoReachesUserInfoListenerAndAnEmptyCodeIsToasted() = withServer {
        ZenraToHelper.requestUserInfo(context, "42")
        waitFor { logs().isNotEmpty() }
        assertEquals(listOf("===user_id===user_42===nickname===User 42"), logs())

        ZenraToHelper.requestUserInfo(context, "")
        // The server's 400 body, passed through HttpHelper's error path, becomes the toast text.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("code is empty", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withNoServerTheErrorIsToasted() {
        // No server is running, so the connection fails and only a toast appears, with no log
        // line.
        ZenraToHelper.requestGetToken(context, "app-key")
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(logs().isEmpty())
    }
}
