// Stand-in for the Firebase Kotlin entry point (not served by any registry): the receiver of the
// ktx extension properties Firebase.auth, Firebase.database, Firebase.remoteConfig, Firebase.messaging.
package com.google.firebase.ktx

object Firebase
