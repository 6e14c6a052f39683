/*
 * Sends a form-encoded POST on a new thread for each call. A 2xx JSON reply is mapped with Gson,
 * and the outcome goes to an HttpListener on the main looper.
 */
package com.http

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

object HttpHelper {

    /**
     * Posts params form-encoded on a background thread. A 2xx reply is parsed into clazz; the
     * listener is called on the main looper either way.
     */
    fun <T> post(context: Context?, url: String, params: Map<String, Any>, clazz: Class<T>, listener: HttpListener<T>) {
        // Bound to the main looper, so listeners, which may show a Toast, never run on the worker
        // thread.
        val handler = Handler(Looper.getMainLooper())
        Thread {
            try {
                val body = params.entries.joinToString("&") {
                    // Keys and values are URL-encoded and joined by &: a map of code to "4 2"
                    // gives code=4+2, and an empty map sends an empty body.
                    URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value.toString(), "UTF-8")
                }
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                connection.outputStream.use { it.write(body.toByteArray()) }
                val code = connection.responseCode
                if (code in 200..299) {
                    val bean = Gson().fromJson(connection.inputStream.reader().use { it.readText() }, clazz)
                    handler.post { listener.onSuccess(bean) }
                } else {
                    val msg = connection.errorStream?.reader()?.use { it.readText() }
                    // A missing or empty error body falls back to the status, e.g. "HTTP 500".
                    handler.post { listener.onError(if (msg.isNullOrEmpty()) "HTTP $code" else msg) }
                }
            } catch (e: Exception) {
                handler.post { listener.onError(e.message ?: e.toString()) }
            }
        }.start()
    }
}
