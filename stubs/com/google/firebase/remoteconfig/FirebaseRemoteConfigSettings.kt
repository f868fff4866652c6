// Stand-in for Firebase Remote Config settings (not served by any registry): not acted on, since
// the stand-in never fetches.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 43200

        fun build(): FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings()
    }
}
