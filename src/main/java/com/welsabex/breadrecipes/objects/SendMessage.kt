/*
 * Sends a topic push notification through the FCM HTTP v1 send endpoint on a background IO
 * coroutine, so callers return at once and get no result back. Each call fetches a bearer token
 * from AccessToken, builds a JSON message with a visible notification and chat data, and POSTs it.
 * The outcome or any exception is only logged.
 */
package com.welsabex.breadrecipes.objects

import android.content.Context
import android.util.Log
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

object SendMessage {
    /**
     * One scope is shared across all calls and nothing here cancels it; the IO dispatcher keeps
     * the token fetch and network I/O off the main thread.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    fun sendMessage(
        context: Context,
        topic: String,
        title: String,
        message: String,
        userPic: String,
        chatRoot: String,
        userId: String,
    ) {
        coroutineScope.launch {
            try {
                // The token is fetched inside try, so a failure to get it is logged like any other
                // error.
                val firebaseAccessToken = AccessToken.getAccessToken(context)
                val jsonObject = JSONObject().apply {
                    put("message", JSONObject().apply {
                        put("topic", topic)
                        put("notification", JSONObject().apply {
                            put("title", title)
                            put("body", message)
                        })
                        // The data block is sent alongside the notification and carries the fixed
                        // destination "chat" plus the caller's chat identifiers.
                        put("data", JSONObject().apply {
                            put("destination", "chat")
                            put("chatRoot", chatRoot)
                            put("userId", userId)
                            put("userPic", userPic)
                        })
                    })
                }

                val url =
                    URL("https://fcm.googleapis.com/v1/projects/YOUR_PROJECT_ID/messages:send")
                val httpURLConnection = url.openConnection() as HttpURLConnection
                httpURLConnection.apply {
                    requestMethod = "POST"
                    setRequestProperty("Content-Type", "application/json")
                    setRequestProperty("Authorization", "Bearer $firebaseAccessToken")
                    // doOutput must be true before outputStream is requested, or HttpURLConnection
                    // refuses to write a request body.
                    doOutput = true
                }

                // use closes the writer and its stream, which finishes the body before
                // responseCode is read.
                OutputStreamWriter(httpURLConnection.outputStream).use { writer ->
                    writer.write(jsonObject.toString())
                    writer.flush()
                }

                val responseCode = httpURLConnection.responseCode
                // Error responses carry their body in the error stream
                val responseStream =
                    if (responseCode >= HttpURLConnection.HTTP_BAD_REQUEST) httpURLConnection.errorStream
                    else httpURLConnection.inputStream
                // errorStream can be null, so the elvis operator yields an empty message instead
                // of throwing.
                val responseMessage =
                    responseStream?.bufferedReader()?.use { it.readText() } ?: ""

                // Only exactly 200 counts as success; any other code, including other 2xx codes,
                // is logged as an error.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    Log.d("FCM", "Response: $responseMessage")
                } else {
                    Log.e("FCM", "Error: HTTP $responseCode - $responseMessage")
                }
            } catch (e: Exception) {
                Log.e("FCM", "Exception: ${e.localizedMessage}", e)
            }
        }
    }
}
