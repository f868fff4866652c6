package com.welsabex.breadrecipes.objects

import android.content.Context
import com.google.auth.oauth2.GoogleCredentials
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import java.io.ByteArrayInputStream
import java.nio.charset.StandardCharsets

object AccessToken {
    val firebaseMessagingScope = "https://www.googleapis.com/auth/firebase.messaging"

    // Generate the OAuth 2 access token using the service account
    fun getAccessToken(context: Context): String {
        return try {
            // Load the encrypted service account JSON from remote config
            val key =Firebase.remoteConfig.getString("notification_key")
            val jsonString = CryptoUtil.decrypt(key)
            val stream = ByteArrayInputStream(jsonString.toByteArray(StandardCharsets.UTF_8))

            // Create GoogleCredentials using the stream and the Firebase Messaging scope
            val googleCredentials = GoogleCredentials.fromStream(stream)
                .createScoped(listOf(firebaseMessagingScope))

            // Refresh the credentials to get a valid access token
            googleCredentials.refreshIfExpired()

            // Return the access token
            googleCredentials.accessToken.tokenValue
        } catch (e: Exception) {
            ""  // Return an empty string in case of failure
        }
    }
}
