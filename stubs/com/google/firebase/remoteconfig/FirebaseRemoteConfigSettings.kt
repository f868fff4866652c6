// Stand-in for Firebase Remote Config settings (not served by any registry): kept, not acted on,
// since the stand-in never fetches.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor(builder: Builder) {
    val minimumFetchIntervalInSeconds: Long = builder.minimumFetchIntervalInSeconds

    class Builder {
        var minimumFetchIntervalInSeconds: Long = 43200

        fun build(): FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings(this)
    }
}
