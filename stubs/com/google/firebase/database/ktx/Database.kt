// Stand-in for the Firebase Realtime Database Kotlin extensions (not served by any registry).
package com.google.firebase.database.ktx

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase

val Firebase.database: FirebaseDatabase
    get() = FirebaseDatabase.getInstance()

/**
 * The snapshot's value converted to T, as DataSnapshot.getValue(Class) does. Called with a type
 * argument (getValue<T>()), which the member getValue() does not take, so this one is chosen.
 */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
inline fun <reified T> DataSnapshot.getValue(): T? = getValue(T::class.java)
